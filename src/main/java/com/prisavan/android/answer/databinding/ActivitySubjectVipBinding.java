/*
 * Declares the typed view holder for R.layout.activity_subject_vip: 28 public final view fields
 * and a bindable SubjectVipViewModel, all set up when a concrete subclass is constructed. Callers
 * get an instance from inflate, which creates the views and the binding together, or from bind,
 * which wraps an existing view. The overloads without a component look up DataBindingUtil's
 * default component and forward it to the deprecated overloads that take one. setViewModel is left
 * abstract, so each subclass decides how a view model is stored.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.vip.SubjectVipViewModel;

public abstract class ActivitySubjectVipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView and;

    @NonNull
    public final android.widget.TextView btnBindPromoter;

    @NonNull
    public final android.widget.ImageView btnClosePayMethod;

    /**
     * Held as a ConstraintLayout rather than a button widget, so casting it to Button would throw
     * ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnConfirmPay;

    @NonNull
    public final android.widget.TextView btnNowBuy;

    @NonNull
    public final android.widget.TextView btnPayRule;

    @NonNull
    public final android.widget.CheckBox cbAgreePay;

    @NonNull
    public final android.widget.FrameLayout flToolBar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivVipDesc;

    @NonNull
    public final android.widget.ImageView ivVipTop;

    @NonNull
    public final android.widget.TextView labelChosePayMethod;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChosePayMethod;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPayRule;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPriceBuy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPriceIsBuy;

    @NonNull
    public final android.widget.LinearLayout layoutVipEquity;

    @NonNull
    public final android.widget.TextView memberVip;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;

    @NonNull
    public final android.widget.RadioButton rbPayMethodWx;

    @NonNull
    public final android.widget.RadioButton rbPayMethodZfb;

    @NonNull
    public final android.widget.RadioGroup rgChosePayMethod;

    /**
     * A RecyclerView here, but a RelativeLayout under the same name in
     * ActivitySubjectVideoBottomVipBinding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTop;

    @NonNull
    public final android.widget.TextView tvConfirmPayPrice;

    @NonNull
    public final android.widget.TextView tvOriginalPrice;

    @NonNull
    public final android.widget.TextView tvPriceMonths;

    /**
     * A TextView here, but an ImageView under the same name in
     * ActivitySubjectVideoBottomVipBinding.
     */
    @NonNull
    public final android.widget.TextView tvToolBarTitle;

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected SubjectVipViewModel mViewModel;

    protected ActivitySubjectVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView and, android.widget.TextView btnBindPromoter
        , android.widget.ImageView btnClosePayMethod, androidx.constraintlayout.widget.ConstraintLayout btnConfirmPay
        , android.widget.TextView btnNowBuy, android.widget.TextView btnPayRule, android.widget.CheckBox cbAgreePay
        , android.widget.FrameLayout flToolBar, android.widget.ImageView ivBack, android.widget.ImageView ivVipDesc
        , android.widget.ImageView ivVipTop, android.widget.TextView labelChosePayMethod
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , androidx.constraintlayout.widget.ConstraintLayout layoutChosePayMethod
        , androidx.constraintlayout.widget.ConstraintLayout layoutPayRule
        , androidx.constraintlayout.widget.ConstraintLayout layoutPriceBuy
        , androidx.constraintlayout.widget.ConstraintLayout layoutPriceIsBuy
        , android.widget.LinearLayout layoutVipEquity, android.widget.TextView memberVip
        , androidx.core.widget.NestedScrollView nestedScrollview, android.widget.RadioButton rbPayMethodWx
        , android.widget.RadioButton rbPayMethodZfb, android.widget.RadioGroup rgChosePayMethod
        , androidx.recyclerview.widget.RecyclerView rvTop, android.widget.TextView tvConfirmPayPrice
        , android.widget.TextView tvOriginalPrice, android.widget.TextView tvPriceMonths
        , android.widget.TextView tvToolBarTitle) {
        // Calls the ViewDataBinding constructor before any field is assigned; the 28 views are
        // then stored by parameter position, so same-typed arguments given out of order land in
        // the wrong fields without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.and = and;
        this.btnBindPromoter = btnBindPromoter;
        this.btnClosePayMethod = btnClosePayMethod;
        this.btnConfirmPay = btnConfirmPay;
        this.btnNowBuy = btnNowBuy;
        this.btnPayRule = btnPayRule;
        this.cbAgreePay = cbAgreePay;
        this.flToolBar = flToolBar;
        this.ivBack = ivBack;
        this.ivVipDesc = ivVipDesc;
        this.ivVipTop = ivVipTop;
        this.labelChosePayMethod = labelChosePayMethod;
        this.layoutBottom = layoutBottom;
        this.layoutChosePayMethod = layoutChosePayMethod;
        this.layoutPayRule = layoutPayRule;
        this.layoutPriceBuy = layoutPriceBuy;
        this.layoutPriceIsBuy = layoutPriceIsBuy;
        this.layoutVipEquity = layoutVipEquity;
        this.memberVip = memberVip;
        this.nestedScrollview = nestedScrollview;
        this.rbPayMethodWx = rbPayMethodWx;
        this.rbPayMethodZfb = rbPayMethodZfb;
        this.rgChosePayMethod = rgChosePayMethod;
        this.rvTop = rvTop;
        this.tvConfirmPayPrice = tvConfirmPayPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPriceMonths = tvPriceMonths;
        this.tvToolBarTitle = tvToolBarTitle;
    }

    /**
     * Subclasses must implement this; the base class only holds the field and exposes it through
     * getViewModel.
     */
    public abstract void setViewModel(@Nullable SubjectVipViewModel viewModel);

    @Nullable
    public SubjectVipViewModel getViewModel() {
        // Returns the last stored view model, or null if none was set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySubjectVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_subject_vip and creates its binding in one call, typed as
        // this class.
        return androidx.databinding.ViewDataBinding.<ActivitySubjectVipBinding>inflateInternal(inflater, R.layout.activity_subject_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubjectVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view tree comes back detached and the caller must
        // attach getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActivitySubjectVipBinding>inflateInternal(inflater, R.layout.activity_subject_vip, null, false, component);
    }
    @NonNull
    public static ActivitySubjectVipBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id and casts it to this class.
        return (ActivitySubjectVipBinding)bind(component, view, R.layout.activity_subject_vip);
    }
}
