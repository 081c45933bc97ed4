/*
 * Binds the views of the activity_jingxuan_500 layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout and passes the
 * root to bind, or call bind directly on a hierarchy that is already inflated. bind looks up each
 * required id and wraps the title view in its own ToolbarLayoutBinding. It then either returns a
 * fully populated instance or throws, naming the first view it could not find. After construction
 * an instance holds no other state.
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
 * The constructor is private, so only bind creates instances, and every field is non-null once an
 * object exists.
 */
public final class ActivityJingxuan500Binding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView content;

  @NonNull
  public final TextView gaopin100;

  @NonNull
  public final LinearLayout huiyuan;

  @NonNull
  public final TextView jieyue;

  @NonNull
  public final RelativeLayout jingxiduoduo;

  @NonNull
  public final TextView jx500ti;

  @NonNull
  public final TextView mashangquxue1;

  @NonNull
  public final TextView mashangquxue2;

  @NonNull
  public final TextView mashangquxue3;

  @NonNull
  public final TextView mashangquxue4;

  @NonNull
  public final TextView mashangquxue5;

  @NonNull
  public final TextView memberVip;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView shijuan1;

  @NonNull
  public final TextView shijuan2;

  @NonNull
  public final TextView shijuan3;

  @NonNull
  public final RelativeLayout shijuan3Layout;

  @NonNull
  public final TextView shijuan4;

  @NonNull
  public final RelativeLayout shijuan4Layout;

  @NonNull
  public final TextView shijuan5;

  @NonNull
  public final RelativeLayout shijuan5Layout;

  @NonNull
  public final TextView tiku;

  /**
   * Holds the nested binding for the toolbar view rather than the view itself, so that view's
   * children are reached through title.
   */
  @NonNull
  public final ToolbarLayoutBinding title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Declared as a plain View, so bind does no narrower lookup for this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wenzi;

  @NonNull
  public final TextView yicuo100;

  /**
   * Receives views that bind has already checked for null and stores them unchanged; the parameter
   * order must match the argument order at the single call in bind.
   */
  private ActivityJingxuan500Binding(@NonNull RelativeLayout rootView, @NonNull TextView and,
      @NonNull TextView anniu, @NonNull RelativeLayout bottom, @NonNull TextView btnPayRule,
      @NonNull TextView cbAgreePay, @NonNull TextView content, @NonNull TextView gaopin100,
      @NonNull LinearLayout huiyuan, @NonNull TextView jieyue, @NonNull RelativeLayout jingxiduoduo,
      @NonNull TextView jx500ti, @NonNull TextView mashangquxue1, @NonNull TextView mashangquxue2,
      @NonNull TextView mashangquxue3, @NonNull TextView mashangquxue4,
      @NonNull TextView mashangquxue5, @NonNull TextView memberVip,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull TextView shijuan1, @NonNull TextView shijuan2,
      @NonNull TextView shijuan3, @NonNull RelativeLayout shijuan3Layout,
      @NonNull TextView shijuan4, @NonNull RelativeLayout shijuan4Layout,
      @NonNull TextView shijuan5, @NonNull RelativeLayout shijuan5Layout, @NonNull TextView tiku,
      @NonNull ToolbarLayoutBinding title, @NonNull RelativeLayout titleLayout, @NonNull View view,
      @NonNull TextView wenzi, @NonNull TextView yicuo100) {
    this.rootView = rootView;
    this.and = and;
    this.anniu = anniu;
    this.bottom = bottom;
    this.btnPayRule = btnPayRule;
    this.cbAgreePay = cbAgreePay;
    this.content = content;
    this.gaopin100 = gaopin100;
    this.huiyuan = huiyuan;
    this.jieyue = jieyue;
    this.jingxiduoduo = jingxiduoduo;
    this.jx500ti = jx500ti;
    this.mashangquxue1 = mashangquxue1;
    this.mashangquxue2 = mashangquxue2;
    this.mashangquxue3 = mashangquxue3;
    this.mashangquxue4 = mashangquxue4;
    this.mashangquxue5 = mashangquxue5;
    this.memberVip = memberVip;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.shijuan1 = shijuan1;
    this.shijuan2 = shijuan2;
    this.shijuan3 = shijuan3;
    this.shijuan3Layout = shijuan3Layout;
    this.shijuan4 = shijuan4;
    this.shijuan4Layout = shijuan4Layout;
    this.shijuan5 = shijuan5;
    this.shijuan5Layout = shijuan5Layout;
    this.tiku = tiku;
    this.title = title;
    this.titleLayout = titleLayout;
    this.view = view;
    this.wenzi = wenzi;
    this.yicuo100 = yicuo100;
  }

  /**
   * Returns the same root on every call, which is the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityJingxuan500Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and the root is added by hand
   * afterwards, so bind receives the layout's own root rather than the parent that LayoutInflater
   * would otherwise return.
   */
  @NonNull
  public static ActivityJingxuan500Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout parameters for the root even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.activity_jingxuan_500, parent, false);
    // attachToParent true with a null parent is not allowed, because parent.addView would then
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it has to be a RelativeLayout, or the cast at
   * construction throws ClassCastException, and it has to contain every id looked up below.
   */
  @NonNull
  public static ActivityJingxuan500Binding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its field name.
    String missingId;
    // Each step records the field name before its lookup, so a null result breaks out of the block
    // with missingId naming that view. For example, if shijuan3 and tiku are both absent, every
    // lookup up to shijuan2 succeeds and the exception names shijuan3 only.
    missingId: {
      missingId = "and";
      TextView and = rootView.findViewById(R.id.and);
      if (and == null) {
        break missingId;
      }

      missingId = "anniu";
      TextView anniu = rootView.findViewById(R.id.anniu);
      if (anniu == null) {
        break missingId;
      }

      missingId = "bottom";
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "btnPayRule";
      // Some ids use underscores where the field names use camel case, such as btn_pay_rule for
      // btnPayRule; the name reported is always the field name.
      TextView btnPayRule = rootView.findViewById(R.id.btn_pay_rule);
      if (btnPayRule == null) {
        break missingId;
      }

      missingId = "cbAgreePay";
      TextView cbAgreePay = rootView.findViewById(R.id.cb_agree_pay);
      if (cbAgreePay == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "gaopin100";
      TextView gaopin100 = rootView.findViewById(R.id.gaopin_100);
      if (gaopin100 == null) {
        break missingId;
      }

      missingId = "huiyuan";
      LinearLayout huiyuan = rootView.findViewById(R.id.huiyuan);
      if (huiyuan == null) {
        break missingId;
      }

      missingId = "jieyue";
      TextView jieyue = rootView.findViewById(R.id.jieyue);
      if (jieyue == null) {
        break missingId;
      }

      missingId = "jingxiduoduo";
      RelativeLayout jingxiduoduo = rootView.findViewById(R.id.jingxiduoduo);
      if (jingxiduoduo == null) {
        break missingId;
      }

      missingId = "jx500ti";
      TextView jx500ti = rootView.findViewById(R.id.jx500ti);
      if (jx500ti == null) {
        break missingId;
      }

      missingId = "mashangquxue1";
      TextView mashangquxue1 = rootView.findViewById(R.id.mashangquxue1);
      if (mashangquxue1 == null) {
        break missingId;
      }

      missingId = "mashangquxue2";
      TextView mashangquxue2 = rootView.findViewById(R.id.mashangquxue2);
      if (mashangquxue2 == null) {
        break missingId;
      }

      missingId = "mashangquxue3";
      TextView mashangquxue3 = rootView.findViewById(R.id.mashangquxue3);
      if (mashangquxue3 == null) {
        break missingId;
      }

      missingId = "mashangquxue4";
      TextView mashangquxue4 = rootView.findViewById(R.id.mashangquxue4);
      if (mashangquxue4 == null) {
        break missingId;
      }

      missingId = "mashangquxue5";
      TextView mashangquxue5 = rootView.findViewById(R.id.mashangquxue5);
      if (mashangquxue5 == null) {
        break missingId;
      }

      missingId = "memberVip";
      TextView memberVip = rootView.findViewById(R.id.member_vip);
      if (memberVip == null) {
        break missingId;
      }

      missingId = "progressBar1";
      ProgressBar progressBar1 = rootView.findViewById(R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      missingId = "progressBar2";
      ProgressBar progressBar2 = rootView.findViewById(R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      missingId = "progressBar3";
      ProgressBar progressBar3 = rootView.findViewById(R.id.progressBar3);
      if (progressBar3 == null) {
        break missingId;
      }

      missingId = "progressBar4";
      ProgressBar progressBar4 = rootView.findViewById(R.id.progressBar4);
      if (progressBar4 == null) {
        break missingId;
      }

      missingId = "progressBar5";
      ProgressBar progressBar5 = rootView.findViewById(R.id.progressBar5);
      if (progressBar5 == null) {
        break missingId;
      }

      missingId = "shijuan1";
      TextView shijuan1 = rootView.findViewById(R.id.shijuan1);
      if (shijuan1 == null) {
        break missingId;
      }

      missingId = "shijuan2";
      TextView shijuan2 = rootView.findViewById(R.id.shijuan2);
      if (shijuan2 == null) {
        break missingId;
      }

      missingId = "shijuan3";
      TextView shijuan3 = rootView.findViewById(R.id.shijuan3);
      if (shijuan3 == null) {
        break missingId;
      }

      missingId = "shijuan3Layout";
      RelativeLayout shijuan3Layout = rootView.findViewById(R.id.shijuan3_layout);
      if (shijuan3Layout == null) {
        break missingId;
      }

      missingId = "shijuan4";
      TextView shijuan4 = rootView.findViewById(R.id.shijuan4);
      if (shijuan4 == null) {
        break missingId;
      }

      missingId = "shijuan4Layout";
      RelativeLayout shijuan4Layout = rootView.findViewById(R.id.shijuan4_layout);
      if (shijuan4Layout == null) {
        break missingId;
      }

      missingId = "shijuan5";
      TextView shijuan5 = rootView.findViewById(R.id.shijuan5);
      if (shijuan5 == null) {
        break missingId;
      }

      missingId = "shijuan5Layout";
      RelativeLayout shijuan5Layout = rootView.findViewById(R.id.shijuan5_layout);
      if (shijuan5Layout == null) {
        break missingId;
      }

      missingId = "tiku";
      TextView tiku = rootView.findViewById(R.id.tiku);
      if (tiku == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The title view gets its own binding here, after its null check and before titleLayout and
      // the later views are looked up.
      ToolbarLayoutBinding binding_title = ToolbarLayoutBinding.bind(title);

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "view";
      // No narrower type is needed here because the field is a plain View.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "wenzi";
      TextView wenzi = rootView.findViewById(R.id.wenzi);
      if (wenzi == null) {
        break missingId;
      }

      missingId = "yicuo100";
      TextView yicuo100 = rootView.findViewById(R.id.yicuo_100);
      if (yicuo100 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; each break skips past this return to the
      // throw below.
      return new ActivityJingxuan500Binding((RelativeLayout) rootView, and, anniu, bottom,
          btnPayRule, cbAgreePay, content, gaopin100, huiyuan, jieyue, jingxiduoduo, jx500ti,
          mashangquxue1, mashangquxue2, mashangquxue3, mashangquxue4, mashangquxue5, memberVip,
          progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, shijuan1, shijuan2,
          shijuan3, shijuan3Layout, shijuan4, shijuan4Layout, shijuan5, shijuan5Layout, tiku,
          binding_title, titleLayout, view, wenzi, yicuo100);
    }
    // Reached only through a break, so missingId holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
