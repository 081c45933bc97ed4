/*
 * Base binding for the bottom VIP purchase layout. It exposes each id-bearing view as a public
 * final field and holds the SubjectVipViewModel. A subclass passes the views in through the
 * protected constructor and implements setViewModel. The static inflate and bind methods create
 * instances through ViewDataBinding for R.layout.activity_subject_bottom_vip, using the default
 * DataBindingComponent unless one is given.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.vip.SubjectVipViewModel;

public abstract class ActivitySubjectBottomVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView and;

  @NonNull
  public final TextView btnBindPromoter;

  @NonNull
  public final TextView btnNowBuy;

  @NonNull
  public final TextView btnPayRule;

  @NonNull
  public final CheckBox cbAgreePay;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView labelChosePayMethod;

  @NonNull
  public final ConstraintLayout layoutPayRule;

  @NonNull
  public final ConstraintLayout layoutPriceBuy;

  @NonNull
  public final TextView memberVip;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RadioButton rbPayMethodWx;

  @NonNull
  public final RadioButton rbPayMethodZfb;

  @NonNull
  public final RadioGroup rgChosePayMethod;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tab500;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toubu;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceMonths;

  @NonNull
  public final ImageView tvToolBarTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout zhifu;

  @Bindable
  protected SubjectVipViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views arrive
   * already found, so this class does no lookup of its own.
   */
  protected ActivitySubjectBottomVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView and, TextView btnBindPromoter, TextView btnNowBuy, TextView btnPayRule,
      CheckBox cbAgreePay, TextView content, TextView labelChosePayMethod,
      ConstraintLayout layoutPayRule, ConstraintLayout layoutPriceBuy, TextView memberVip,
      NestedScrollView nestedScrollview, RadioButton rbPayMethodWx, RadioButton rbPayMethodZfb,
      RadioGroup rgChosePayMethod, RecyclerView rvTop, TextView tab500, TextView title,
      RelativeLayout toubu, TextView tvOriginalPrice, TextView tvPriceMonths,
      ImageView tvToolBarTitle, View view, ConstraintLayout zhifu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.and = and;
    this.btnBindPromoter = btnBindPromoter;
    this.btnNowBuy = btnNowBuy;
    this.btnPayRule = btnPayRule;
    this.cbAgreePay = cbAgreePay;
    this.content = content;
    this.labelChosePayMethod = labelChosePayMethod;
    this.layoutPayRule = layoutPayRule;
    this.layoutPriceBuy = layoutPriceBuy;
    this.memberVip = memberVip;
    this.nestedScrollview = nestedScrollview;
    this.rbPayMethodWx = rbPayMethodWx;
    this.rbPayMethodZfb = rbPayMethodZfb;
    this.rgChosePayMethod = rgChosePayMethod;
    this.rvTop = rvTop;
    this.tab500 = tab500;
    this.title = title;
    this.toubu = toubu;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceMonths = tvPriceMonths;
    this.tvToolBarTitle = tvToolBarTitle;
    this.view = view;
    this.zhifu = zhifu;
  }

  /**
   * Abstract so the subclass decides what a new model triggers; getViewModel returns whatever was
   * last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable SubjectVipViewModel viewModel);

  @Nullable
  public SubjectVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubjectBottomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component from DataBindingUtil filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectBottomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivitySubjectBottomVipBinding>inflateInternal(inflater, R.layout.activity_subject_bottom_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectBottomVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectBottomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout attributes have no container to
    // resolve against.
    return ViewDataBinding.<ActivitySubjectBottomVipBinding>inflateInternal(inflater, R.layout.activity_subject_bottom_vip, null, false, component);
  }

  public static ActivitySubjectBottomVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectBottomVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivitySubjectBottomVipBinding)bind(component, view, R.layout.activity_subject_bottom_vip);
  }
}
