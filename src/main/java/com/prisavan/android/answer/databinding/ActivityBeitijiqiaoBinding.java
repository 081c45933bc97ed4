/*
 * Holds typed references to the views of the activity_beitijiqiao layout, so callers can reach
 * each view without repeated findViewById calls. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up each required view by id in a fixed order and stops at the first
 * one that is absent; the constructor runs only when every view is found. The view with id title
 * is wrapped in its own ToolbarLayoutBinding, and getRoot returns the outer RelativeLayout for the
 * caller to display.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityBeitijiqiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView and;

  @NonNull
  public final TextView anniu;

  @NonNull
  public final RelativeLayout beitijiaoqiaoyikaitong;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btnPayRule;

  @NonNull
  public final TextView cbAgreePay;

  @NonNull
  public final LinearLayout huiyuan;

  @NonNull
  public final TextView memberVip;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The toolbar is exposed as a nested binding rather than a plain View, so code reaches its views
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View view;

  private ActivityBeitijiqiaoBinding(@NonNull RelativeLayout rootView, @NonNull TextView and,
      @NonNull TextView anniu, @NonNull RelativeLayout beitijiaoqiaoyikaitong,
      @NonNull RelativeLayout bottom, @NonNull TextView btnPayRule, @NonNull TextView cbAgreePay,
      @NonNull LinearLayout huiyuan, @NonNull TextView memberVip, @NonNull ScrollView scrollview,
      @NonNull ToolbarLayoutBinding title, @NonNull RelativeLayout titleLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.and = and;
    this.anniu = anniu;
    this.beitijiaoqiaoyikaitong = beitijiaoqiaoyikaitong;
    this.bottom = bottom;
    this.btnPayRule = btnPayRule;
    this.cbAgreePay = cbAgreePay;
    this.huiyuan = huiyuan;
    this.memberVip = memberVip;
    this.scrollview = scrollview;
    this.title = title;
    this.titleLayout = titleLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeitijiqiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeitijiqiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the root afterwards, so the returned root is the
    // layout's own root and never the parent; parent here only supplies layout parameters, and
    // attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_beitijiqiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeitijiqiaoBinding bind(@NonNull View rootView) {
    // Each step records the binding name of the view it looks up, so a missing view can be reported.
    String missingId;
    // Each failed lookup jumps straight to the throw below while missingId still names that view;
    // for example, if R.id.bottom is absent, the first three lookups succeed and the message ends
    // in "bottom".
    missingView: {
      missingId = "and";
      TextView and = rootView.findViewById(R.id.and);
      if (and == null) {
        break missingView;
      }

      missingId = "anniu";
      TextView anniu = rootView.findViewById(R.id.anniu);
      if (anniu == null) {
        break missingView;
      }

      missingId = "beitijiaoqiaoyikaitong";
      RelativeLayout beitijiaoqiaoyikaitong = rootView.findViewById(R.id.beitijiaoqiaoyikaitong);
      if (beitijiaoqiaoyikaitong == null) {
        break missingView;
      }

      missingId = "bottom";
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingView;
      }

      missingId = "btnPayRule";
      // The reported name is the field name btnPayRule, not the resource name btn_pay_rule.
      TextView btnPayRule = rootView.findViewById(R.id.btn_pay_rule);
      if (btnPayRule == null) {
        break missingView;
      }

      missingId = "cbAgreePay";
      TextView cbAgreePay = rootView.findViewById(R.id.cb_agree_pay);
      if (cbAgreePay == null) {
        break missingView;
      }

      missingId = "huiyuan";
      LinearLayout huiyuan = rootView.findViewById(R.id.huiyuan);
      if (huiyuan == null) {
        break missingView;
      }

      missingId = "memberVip";
      TextView memberVip = rootView.findViewById(R.id.member_vip);
      if (memberVip == null) {
        break missingView;
      }

      missingId = "scrollview";
      ScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingView;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }
      // ToolbarLayoutBinding.bind runs here, before titleLayout and view are looked up.
      ToolbarLayoutBinding binding_title = ToolbarLayoutBinding.bind(title);

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingView;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingView;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // throws ClassCastException, and only after all lookups have succeeded.
      return new ActivityBeitijiqiaoBinding((RelativeLayout) rootView, and, anniu,
          beitijiaoqiaoyikaitong, bottom, btnPayRule, cbAgreePay, huiyuan, memberVip, scrollview,
          binding_title, titleLayout, view);
    }
    // Reached only by a break from the block above, so missingId holds the last name assigned
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
