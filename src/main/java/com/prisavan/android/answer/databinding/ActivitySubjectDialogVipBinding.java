/*
 * Base binding for the dialog VIP purchase layout. It exposes that layout's views as public final
 * fields: price texts, a pay-method chooser with close and confirm controls, and an agreement
 * checkbox among them. It holds the SubjectVipViewModel that a subclass's setViewModel stores. The
 * static inflate and bind methods create instances from R.layout.activity_subject_dialog_vip
 * through ViewDataBinding, using the default DataBindingComponent unless a component is passed.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.vip.SubjectVipViewModel;

public abstract class ActivitySubjectDialogVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView and;

  @NonNull
  public final TextView btnBindPromoter;

  @NonNull
  public final ImageView btnClosePayMethod;

  /**
   * Typed as ConstraintLayout rather than a button, so callers can use only View and ViewGroup
   * methods on it.
   */
  @NonNull
  public final ConstraintLayout btnConfirmPay;

  @NonNull
  public final TextView btnNowBuy;

  @NonNull
  public final TextView btnPayRule;

  @NonNull
  public final CheckBox cbAgreePay;

  @NonNull
  public final TextView labelChosePayMethod;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutChosePayMethod;

  @NonNull
  public final ConstraintLayout layoutPayRule;

  @NonNull
  public final ConstraintLayout layoutPriceBuy;

  @NonNull
  public final ConstraintLayout layoutPriceIsBuy;

  @NonNull
  public final TextView memberVip;

  @NonNull
  public final RadioButton rbPayMethodWx;

  @NonNull
  public final RadioButton rbPayMethodZfb;

  @NonNull
  public final RadioGroup rgChosePayMethod;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * title here is a ConstraintLayout container, not a TextView, so it cannot take text directly.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvConfirmPayPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceMonths;

  @NonNull
  public final ImageView tvToolBarTitle;

  @Bindable
  protected SubjectVipViewModel mViewModel;

  /**
   * Takes every view already found, in this parameter order, plus the number of observable slots
   * for ViewDataBinding to reserve; no lookup happens here.
   */
  protected ActivitySubjectDialogVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView and, TextView btnBindPromoter, ImageView btnClosePayMethod,
      ConstraintLayout btnConfirmPay, TextView btnNowBuy, TextView btnPayRule, CheckBox cbAgreePay,
      TextView labelChosePayMethod, ConstraintLayout layoutBottom,
      ConstraintLayout layoutChosePayMethod, ConstraintLayout layoutPayRule,
      ConstraintLayout layoutPriceBuy, ConstraintLayout layoutPriceIsBuy, TextView memberVip,
      RadioButton rbPayMethodWx, RadioButton rbPayMethodZfb, RadioGroup rgChosePayMethod,
      RecyclerView rvTop, ConstraintLayout title, TextView tvConfirmPayPrice,
      TextView tvOriginalPrice, TextView tvPriceMonths, ImageView tvToolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.and = and;
    this.btnBindPromoter = btnBindPromoter;
    this.btnClosePayMethod = btnClosePayMethod;
    this.btnConfirmPay = btnConfirmPay;
    this.btnNowBuy = btnNowBuy;
    this.btnPayRule = btnPayRule;
    this.cbAgreePay = cbAgreePay;
    this.labelChosePayMethod = labelChosePayMethod;
    this.layoutBottom = layoutBottom;
    this.layoutChosePayMethod = layoutChosePayMethod;
    this.layoutPayRule = layoutPayRule;
    this.layoutPriceBuy = layoutPriceBuy;
    this.layoutPriceIsBuy = layoutPriceIsBuy;
    this.memberVip = memberVip;
    this.rbPayMethodWx = rbPayMethodWx;
    this.rbPayMethodZfb = rbPayMethodZfb;
    this.rgChosePayMethod = rgChosePayMethod;
    this.rvTop = rvTop;
    this.title = title;
    this.tvConfirmPayPrice = tvConfirmPayPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceMonths = tvPriceMonths;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  /**
   * Abstract so the subclass decides whether a new model triggers any rebinding.
   */
  public abstract void setViewModel(@Nullable SubjectVipViewModel viewModel);

  @Nullable
  public SubjectVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubjectDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout under root, attaching only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<ActivitySubjectDialogVipBinding>inflateInternal(inflater, R.layout.activity_subject_dialog_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectDialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySubjectDialogVipBinding>inflateInternal(inflater, R.layout.activity_subject_dialog_vip, null, false, component);
  }

  public static ActivitySubjectDialogVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the dialog layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectDialogVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view before the result
    // is cast to this type.
    return (ActivitySubjectDialogVipBinding)bind(component, view, R.layout.activity_subject_dialog_vip);
  }
}
