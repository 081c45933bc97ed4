/*
 * Holds typed references to the views of the R.layout.activity_fenduanlianxi layout, so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * looks up every required id under the root in a fixed order and passes the results to the private
 * constructor. The constructor only stores those references, so each public field points at a view
 * inside the tree returned by getRoot. If any id is absent, bind stops at the first one and throws
 * a NullPointerException naming that field, so a partly filled instance is never produced.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

/**
 * Implements ViewBinding, so getRoot is the contract other code uses to reach the inflated tree.
 * Every field is final, so the references are fixed once bind has built the instance, although the
 * views they point to can still change.
 */
public final class ActivityFenduanlianxiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it receives to
   * RelativeLayout, so the outermost element of the layout must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled once, by bind, with a view found under rootView. None can be null,
   * because bind refuses to build the instance when any lookup returns null.
   */
  @NonNull
  public final TextView and;

  @NonNull
  public final TextView anniu;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btnPayRule;

  @NonNull
  public final TextView cbAgreePay;

  @NonNull
  public final TextView gonggu1;

  @NonNull
  public final TextView gongju2;

  @NonNull
  public final RelativeLayout gongjulayout1;

  @NonNull
  public final RelativeLayout gongjulayout2;

  @NonNull
  public final ProgressBar gongjuprogressBar11;

  @NonNull
  public final ProgressBar gongjuprogressBar22;

  @NonNull
  public final LinearLayout huiyuan;

  @NonNull
  public final TextView jichu;

  @NonNull
  public final TextView jichu1;

  @NonNull
  public final TextView jichu11;

  @NonNull
  public final TextView jichu2;

  @NonNull
  public final TextView jichu22;

  @NonNull
  public final TextView jichu221;

  @NonNull
  public final TextView jichu224;

  @NonNull
  public final TextView jichu3;

  @NonNull
  public final TextView jichu4;

  @NonNull
  public final TextView jichu5;

  @NonNull
  public final TextView jichu6;

  @NonNull
  public final TextView jichub2;

  @NonNull
  public final TextView jichub3;

  @NonNull
  public final RelativeLayout jichulayout1;

  @NonNull
  public final RelativeLayout jichulayout11;

  @NonNull
  public final RelativeLayout jichulayout2;

  @NonNull
  public final RelativeLayout jichulayout22;

  @NonNull
  public final RelativeLayout jichulayout221;

  @NonNull
  public final RelativeLayout jichulayout224;

  @NonNull
  public final RelativeLayout jichulayout3;

  @NonNull
  public final RelativeLayout jichulayout4;

  @NonNull
  public final RelativeLayout jichulayout5;

  @NonNull
  public final RelativeLayout jichulayout6;

  @NonNull
  public final RelativeLayout jichult1;

  @NonNull
  public final RelativeLayout jichult2;

  /**
   * Declared as plain View, so callers get only the View API for l1, l2 and l3 without a cast.
   */
  @NonNull
  public final View l1;

  @NonNull
  public final View l2;

  @NonNull
  public final View l3;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final LinearLayout line113;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line22;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final TextView memberVip;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar22;

  @NonNull
  public final ProgressBar progressBar221;

  @NonNull
  public final ProgressBar progressBar224;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView shuoming2;

  @NonNull
  public final TextView shuoming3;

  @NonNull
  public final TextView tifen;

  /**
   * Not a view but a nested binding, built from the view with id title, which gives typed access
   * to that subtree through ToolbarLayoutBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Also a plain View. Its field name is the same text bind reports when the view is missing.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to obtain an instance. The parameter order must match the
   * argument list at the end of bind; swapping two parameters of the same type would still compile
   * but would store the wrong views.
   */
  private ActivityFenduanlianxiBinding(@NonNull RelativeLayout rootView, @NonNull TextView and,
      @NonNull TextView anniu, @NonNull RelativeLayout bottom, @NonNull TextView btnPayRule,
      @NonNull TextView cbAgreePay, @NonNull TextView gonggu1, @NonNull TextView gongju2,
      @NonNull RelativeLayout gongjulayout1, @NonNull RelativeLayout gongjulayout2,
      @NonNull ProgressBar gongjuprogressBar11, @NonNull ProgressBar gongjuprogressBar22,
      @NonNull LinearLayout huiyuan, @NonNull TextView jichu, @NonNull TextView jichu1,
      @NonNull TextView jichu11, @NonNull TextView jichu2, @NonNull TextView jichu22,
      @NonNull TextView jichu221, @NonNull TextView jichu224, @NonNull TextView jichu3,
      @NonNull TextView jichu4, @NonNull TextView jichu5, @NonNull TextView jichu6,
      @NonNull TextView jichub2, @NonNull TextView jichub3, @NonNull RelativeLayout jichulayout1,
      @NonNull RelativeLayout jichulayout11, @NonNull RelativeLayout jichulayout2,
      @NonNull RelativeLayout jichulayout22, @NonNull RelativeLayout jichulayout221,
      @NonNull RelativeLayout jichulayout224, @NonNull RelativeLayout jichulayout3,
      @NonNull RelativeLayout jichulayout4, @NonNull RelativeLayout jichulayout5,
      @NonNull RelativeLayout jichulayout6, @NonNull RelativeLayout jichult1,
      @NonNull RelativeLayout jichult2, @NonNull View l1, @NonNull View l2, @NonNull View l3,
      @NonNull LinearLayout line1, @NonNull LinearLayout line11, @NonNull LinearLayout line113,
      @NonNull LinearLayout line2, @NonNull LinearLayout line22, @NonNull LinearLayout line3,
      @NonNull TextView memberVip, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar11, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar22, @NonNull ProgressBar progressBar221,
      @NonNull ProgressBar progressBar224, @NonNull ProgressBar progressBar3,
      @NonNull ProgressBar progressBar4, @NonNull ProgressBar progressBar5,
      @NonNull ProgressBar progressBar6, @NonNull TextView shuoming, @NonNull TextView shuoming2,
      @NonNull TextView shuoming3, @NonNull TextView tifen, @NonNull ToolbarLayoutBinding title,
      @NonNull RelativeLayout titleLayout, @NonNull View view) {
    // Only stores references and inspects or changes no view, so any text, visibility or listener
    // setup happens after construction.
    this.rootView = rootView;
    this.and = and;
    this.anniu = anniu;
    this.bottom = bottom;
    this.btnPayRule = btnPayRule;
    this.cbAgreePay = cbAgreePay;
    this.gonggu1 = gonggu1;
    this.gongju2 = gongju2;
    this.gongjulayout1 = gongjulayout1;
    this.gongjulayout2 = gongjulayout2;
    this.gongjuprogressBar11 = gongjuprogressBar11;
    this.gongjuprogressBar22 = gongjuprogressBar22;
    this.huiyuan = huiyuan;
    this.jichu = jichu;
    this.jichu1 = jichu1;
    this.jichu11 = jichu11;
    this.jichu2 = jichu2;
    this.jichu22 = jichu22;
    this.jichu221 = jichu221;
    this.jichu224 = jichu224;
    this.jichu3 = jichu3;
    this.jichu4 = jichu4;
    this.jichu5 = jichu5;
    this.jichu6 = jichu6;
    this.jichub2 = jichub2;
    this.jichub3 = jichub3;
    this.jichulayout1 = jichulayout1;
    this.jichulayout11 = jichulayout11;
    this.jichulayout2 = jichulayout2;
    this.jichulayout22 = jichulayout22;
    this.jichulayout221 = jichulayout221;
    this.jichulayout224 = jichulayout224;
    this.jichulayout3 = jichulayout3;
    this.jichulayout4 = jichulayout4;
    this.jichulayout5 = jichulayout5;
    this.jichulayout6 = jichulayout6;
    this.jichult1 = jichult1;
    this.jichult2 = jichult2;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.line1 = line1;
    this.line11 = line11;
    this.line113 = line113;
    this.line2 = line2;
    this.line22 = line22;
    this.line3 = line3;
    this.memberVip = memberVip;
    this.progressBar1 = progressBar1;
    this.progressBar11 = progressBar11;
    this.progressBar2 = progressBar2;
    this.progressBar22 = progressBar22;
    this.progressBar221 = progressBar221;
    this.progressBar224 = progressBar224;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.shuoming = shuoming;
    this.shuoming2 = shuoming2;
    this.shuoming3 = shuoming3;
    this.tifen = tifen;
    this.title = title;
    this.titleLayout = titleLayout;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout. It returns the same object
   * that bind received as its root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Covers the case with no parent. It delegates with a null parent and attachToParent false,
   * which is the only combination that works without a parent.
   */
  @NonNull
  public static ActivityFenduanlianxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null, attachToParent must be false, because the true branch calls
   * parent.addView and would throw NullPointerException.
   */
  @NonNull
  public static ActivityFenduanlianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that inflate returns the layout's own top view
    // rather than the parent. A non-null parent still supplies the layout parameters for that
    // view. Attaching happens separately below, which keeps root pointing at the layout's top view
    // for bind.
    View root = inflater.inflate(R.layout.activity_fenduanlianxi, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the parent's last child. This happens before bind, so if an id
      // is missing the exception is thrown after the view is already attached.
      parent.addView(root);
    }
    // Shares the checks of the bind path, so an inflated root and a root supplied by the caller
    // are validated the same way.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: the lookups search only this view and its
   * descendants, and the final cast requires a RelativeLayout.
   */
  @NonNull
  public static ActivityFenduanlianxiBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    // name is assigned before every possible break, so when control reaches the throw it holds the
    // field of the failed lookup. Java's definite-assignment rule requires this, since name is
    // read after the block.
    String name;
    // The labeled block works as a forward jump. Any break goes straight to the throw after the
    // block, while full success returns from inside it, so the throw is reached only on failure.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // member_vip is absent, every lookup from and through line3 succeeds, name becomes
      // memberVip, the break fires, and the message reads "Missing required view with ID:
      // memberVip".
      id = R.id.and;
      name = "and";
      // findViewById is generic, so the assignment casts its result. If the id belongs to a view
      // of another type, a ClassCastException is thrown here instead of the missing-view error. If
      // ids repeat in the tree, the first match found by the search wins.
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.anniu;
      name = "anniu";
      TextView anniu = rootView.findViewById(id);
      if (anniu == null) {
        break missingId;
      }

      id = R.id.bottom;
      name = "bottom";
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // The reported name is the camelCase field name, not the resource name: a missing
      // btn_pay_rule is reported as btnPayRule.
      id = R.id.btn_pay_rule;
      name = "btnPayRule";
      TextView btnPayRule = rootView.findViewById(id);
      if (btnPayRule == null) {
        break missingId;
      }

      id = R.id.cb_agree_pay;
      name = "cbAgreePay";
      TextView cbAgreePay = rootView.findViewById(id);
      if (cbAgreePay == null) {
        break missingId;
      }

      id = R.id.gonggu1;
      name = "gonggu1";
      TextView gonggu1 = rootView.findViewById(id);
      if (gonggu1 == null) {
        break missingId;
      }

      id = R.id.gongju2;
      name = "gongju2";
      TextView gongju2 = rootView.findViewById(id);
      if (gongju2 == null) {
        break missingId;
      }

      id = R.id.gongjulayout1;
      name = "gongjulayout1";
      RelativeLayout gongjulayout1 = rootView.findViewById(id);
      if (gongjulayout1 == null) {
        break missingId;
      }

      id = R.id.gongjulayout2;
      name = "gongjulayout2";
      RelativeLayout gongjulayout2 = rootView.findViewById(id);
      if (gongjulayout2 == null) {
        break missingId;
      }

      id = R.id.gongjuprogressBar11;
      name = "gongjuprogressBar11";
      ProgressBar gongjuprogressBar11 = rootView.findViewById(id);
      if (gongjuprogressBar11 == null) {
        break missingId;
      }

      id = R.id.gongjuprogressBar22;
      name = "gongjuprogressBar22";
      ProgressBar gongjuprogressBar22 = rootView.findViewById(id);
      if (gongjuprogressBar22 == null) {
        break missingId;
      }

      id = R.id.huiyuan;
      name = "huiyuan";
      LinearLayout huiyuan = rootView.findViewById(id);
      if (huiyuan == null) {
        break missingId;
      }

      id = R.id.jichu;
      name = "jichu";
      TextView jichu = rootView.findViewById(id);
      if (jichu == null) {
        break missingId;
      }

      id = R.id.jichu1;
      name = "jichu1";
      TextView jichu1 = rootView.findViewById(id);
      if (jichu1 == null) {
        break missingId;
      }

      id = R.id.jichu11;
      name = "jichu11";
      TextView jichu11 = rootView.findViewById(id);
      if (jichu11 == null) {
        break missingId;
      }

      id = R.id.jichu2;
      name = "jichu2";
      TextView jichu2 = rootView.findViewById(id);
      if (jichu2 == null) {
        break missingId;
      }

      id = R.id.jichu22;
      name = "jichu22";
      TextView jichu22 = rootView.findViewById(id);
      if (jichu22 == null) {
        break missingId;
      }

      id = R.id.jichu221;
      name = "jichu221";
      TextView jichu221 = rootView.findViewById(id);
      if (jichu221 == null) {
        break missingId;
      }

      id = R.id.jichu224;
      name = "jichu224";
      TextView jichu224 = rootView.findViewById(id);
      if (jichu224 == null) {
        break missingId;
      }

      id = R.id.jichu3;
      name = "jichu3";
      TextView jichu3 = rootView.findViewById(id);
      if (jichu3 == null) {
        break missingId;
      }

      id = R.id.jichu4;
      name = "jichu4";
      TextView jichu4 = rootView.findViewById(id);
      if (jichu4 == null) {
        break missingId;
      }

      id = R.id.jichu5;
      name = "jichu5";
      TextView jichu5 = rootView.findViewById(id);
      if (jichu5 == null) {
        break missingId;
      }

      id = R.id.jichu6;
      name = "jichu6";
      TextView jichu6 = rootView.findViewById(id);
      if (jichu6 == null) {
        break missingId;
      }

      id = R.id.jichub2;
      name = "jichub2";
      TextView jichub2 = rootView.findViewById(id);
      if (jichub2 == null) {
        break missingId;
      }

      id = R.id.jichub3;
      name = "jichub3";
      TextView jichub3 = rootView.findViewById(id);
      if (jichub3 == null) {
        break missingId;
      }

      // Container lookups follow the same pattern as the text views. Only the id and the type are
      // checked, not where the element sits in the tree.
      id = R.id.jichulayout1;
      name = "jichulayout1";
      RelativeLayout jichulayout1 = rootView.findViewById(id);
      if (jichulayout1 == null) {
        break missingId;
      }

      id = R.id.jichulayout11;
      name = "jichulayout11";
      RelativeLayout jichulayout11 = rootView.findViewById(id);
      if (jichulayout11 == null) {
        break missingId;
      }

      id = R.id.jichulayout2;
      name = "jichulayout2";
      RelativeLayout jichulayout2 = rootView.findViewById(id);
      if (jichulayout2 == null) {
        break missingId;
      }

      id = R.id.jichulayout22;
      name = "jichulayout22";
      RelativeLayout jichulayout22 = rootView.findViewById(id);
      if (jichulayout22 == null) {
        break missingId;
      }

      id = R.id.jichulayout221;
      name = "jichulayout221";
      RelativeLayout jichulayout221 = rootView.findViewById(id);
      if (jichulayout221 == null) {
        break missingId;
      }

      id = R.id.jichulayout224;
      name = "jichulayout224";
      RelativeLayout jichulayout224 = rootView.findViewById(id);
      if (jichulayout224 == null) {
        break missingId;
      }

      id = R.id.jichulayout3;
      name = "jichulayout3";
      RelativeLayout jichulayout3 = rootView.findViewById(id);
      if (jichulayout3 == null) {
        break missingId;
      }

      id = R.id.jichulayout4;
      name = "jichulayout4";
      RelativeLayout jichulayout4 = rootView.findViewById(id);
      if (jichulayout4 == null) {
        break missingId;
      }

      id = R.id.jichulayout5;
      name = "jichulayout5";
      RelativeLayout jichulayout5 = rootView.findViewById(id);
      if (jichulayout5 == null) {
        break missingId;
      }

      id = R.id.jichulayout6;
      name = "jichulayout6";
      RelativeLayout jichulayout6 = rootView.findViewById(id);
      if (jichulayout6 == null) {
        break missingId;
      }

      id = R.id.jichult1;
      name = "jichult1";
      RelativeLayout jichult1 = rootView.findViewById(id);
      if (jichult1 == null) {
        break missingId;
      }

      id = R.id.jichult2;
      name = "jichult2";
      RelativeLayout jichult2 = rootView.findViewById(id);
      if (jichult2 == null) {
        break missingId;
      }

      // Fetched as plain View, so a view of any type with these ids passes the check.
      id = R.id.l1;
      name = "l1";
      View l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      name = "l2";
      View l2 = rootView.findViewById(id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      name = "l3";
      View l3 = rootView.findViewById(id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.line1;
      name = "line1";
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      name = "line11";
      LinearLayout line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line113;
      name = "line113";
      LinearLayout line113 = rootView.findViewById(id);
      if (line113 == null) {
        break missingId;
      }

      id = R.id.line2;
      name = "line2";
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line22;
      name = "line22";
      LinearLayout line22 = rootView.findViewById(id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.line3;
      name = "line3";
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.member_vip;
      name = "memberVip";
      TextView memberVip = rootView.findViewById(id);
      if (memberVip == null) {
        break missingId;
      }

      // Progress bars are only located here. Their range and current progress come from the layout
      // or from later calls.
      id = R.id.progressBar1;
      name = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar11;
      name = "progressBar11";
      ProgressBar progressBar11 = rootView.findViewById(id);
      if (progressBar11 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      name = "progressBar2";
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar22;
      name = "progressBar22";
      ProgressBar progressBar22 = rootView.findViewById(id);
      if (progressBar22 == null) {
        break missingId;
      }

      id = R.id.progressBar221;
      name = "progressBar221";
      ProgressBar progressBar221 = rootView.findViewById(id);
      if (progressBar221 == null) {
        break missingId;
      }

      id = R.id.progressBar224;
      name = "progressBar224";
      ProgressBar progressBar224 = rootView.findViewById(id);
      if (progressBar224 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      name = "progressBar3";
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      name = "progressBar4";
      ProgressBar progressBar4 = rootView.findViewById(id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      name = "progressBar5";
      ProgressBar progressBar5 = rootView.findViewById(id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.progressBar6;
      name = "progressBar6";
      ProgressBar progressBar6 = rootView.findViewById(id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.shuoming;
      name = "shuoming";
      TextView shuoming = rootView.findViewById(id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.shuoming2;
      name = "shuoming2";
      TextView shuoming2 = rootView.findViewById(id);
      if (shuoming2 == null) {
        break missingId;
      }

      id = R.id.shuoming3;
      name = "shuoming3";
      TextView shuoming3 = rootView.findViewById(id);
      if (shuoming3 == null) {
        break missingId;
      }

      id = R.id.tifen;
      name = "tifen";
      TextView tifen = rootView.findViewById(id);
      if (tifen == null) {
        break missingId;
      }

      // title is fetched as a plain View and only then wrapped. The null check here covers the
      // view itself; checks on its children are left to ToolbarLayoutBinding.bind.
      id = R.id.title;
      name = "title";
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarLayoutBinding.bind throws leaves
      // this method before title_layout and view are checked.
      ToolbarLayoutBinding binding_title = ToolbarLayoutBinding.bind(title);

      id = R.id.title_layout;
      name = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every required view is known to be present.
      id = R.id.view;
      name = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a RelativeLayout. The arguments must stay
      // in the constructor's parameter order, with binding_title passed in place of the raw title
      // view.
      return new ActivityFenduanlianxiBinding((RelativeLayout) rootView, and, anniu, bottom,
          btnPayRule, cbAgreePay, gonggu1, gongju2, gongjulayout1, gongjulayout2,
          gongjuprogressBar11, gongjuprogressBar22, huiyuan, jichu, jichu1, jichu11, jichu2,
          jichu22, jichu221, jichu224, jichu3, jichu4, jichu5, jichu6, jichub2, jichub3,
          jichulayout1, jichulayout11, jichulayout2, jichulayout22, jichulayout221, jichulayout224,
          jichulayout3, jichulayout4, jichulayout5, jichulayout6, jichult1, jichult2, l1, l2, l3,
          line1, line11, line113, line2, line22, line3, memberVip, progressBar1, progressBar11,
          progressBar2, progressBar22, progressBar221, progressBar224, progressBar3, progressBar4,
          progressBar5, progressBar6, shuoming, shuoming2, shuoming3, tifen, binding_title,
          titleLayout, view);
    }
    // Reached only through a break. The message carries the field name recorded just before the
    // failed lookup. Nothing is cached, so calling bind again on the same root repeats every
    // lookup and builds a new instance.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
