/*
 * Declares the typed view holder for R.layout.activity_subject_video_bottom_vip: thirty public
 * final view fields, set once by the constructor, plus a bindable SubjectVipViewModel. Callers get
 * an instance from inflate, which creates the views and the binding together, or from bind, which
 * wraps views that already exist. In both cases the overloads without a component look up
 * DataBindingUtil's default component and forward it to the deprecated overloads that take one. A
 * concrete subclass must supply setViewModel.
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

public abstract class ActivitySubjectVideoBottomVipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView and;

    @NonNull
    public final android.widget.TextView btnBindPromoter;

    @NonNull
    public final android.widget.TextView btnNowBuy;

    @NonNull
    public final android.widget.TextView btnPayRule;

    @NonNull
    public final android.widget.CheckBox cbAgreePay;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView labelChosePayMethod;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPayRule;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPriceBuy;

    @NonNull
    public final android.widget.TextView memberVip;

    @NonNull
    public final android.widget.TextView moneyUnit;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;

    @NonNull
    public final android.widget.RadioButton rbPayMethodWx;

    @NonNull
    public final android.widget.RadioButton rbPayMethodZfb;

    @NonNull
    public final android.widget.TextView remark;

    @NonNull
    public final android.widget.RadioGroup rgChosePayMethod;

    /**
     * Typed as a RelativeLayout here, while ActivitySubjectVipBinding types its rvTop as a
     * RecyclerView, so code shared by the two bindings cannot treat rvTop as one type.
     */
    @NonNull
    public final android.widget.RelativeLayout rvTop;

    @NonNull
    public final android.widget.TextView subjectTitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.RelativeLayout toubu;

    @NonNull
    public final android.widget.TextView tvOriginalPrice;

    @NonNull
    public final android.widget.TextView tvPriceMonths;

    @NonNull
    public final android.widget.TextView tvRule;

    /**
     * Typed as an ImageView here, while ActivitySubjectVipBinding holds tvToolBarTitle as a
     * TextView.
     */
    @NonNull
    public final android.widget.ImageView tvToolBarTitle;

    @NonNull
    public final android.widget.TextView useMoney;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View view;

    @NonNull
    public final android.widget.TextView xueshiRule;

    @NonNull
    public final android.widget.TextView xueshijieshao;

    @NonNull
    public final android.widget.TextView yuanjia;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout zhifu;

    /**
     * Stays null until the subclass's setViewModel stores one; getViewModel returns it unchanged.
     */
    @Bindable
    protected SubjectVipViewModel mViewModel;

    protected ActivitySubjectVideoBottomVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView and, android.widget.TextView btnBindPromoter, android.widget.TextView btnNowBuy
        , android.widget.TextView btnPayRule, android.widget.CheckBox cbAgreePay, android.widget.TextView content
        , android.widget.TextView labelChosePayMethod, androidx.constraintlayout.widget.ConstraintLayout layoutPayRule
        , androidx.constraintlayout.widget.ConstraintLayout layoutPriceBuy, android.widget.TextView memberVip
        , android.widget.TextView moneyUnit, androidx.core.widget.NestedScrollView nestedScrollview
        , android.widget.RadioButton rbPayMethodWx, android.widget.RadioButton rbPayMethodZfb
        , android.widget.TextView remark, android.widget.RadioGroup rgChosePayMethod, android.widget.RelativeLayout rvTop
        , android.widget.TextView subjectTitle, android.widget.TextView title, android.widget.RelativeLayout toubu
        , android.widget.TextView tvOriginalPrice, android.widget.TextView tvPriceMonths, android.widget.TextView tvRule
        , android.widget.ImageView tvToolBarTitle, android.widget.TextView useMoney, android.view.View view
        , android.widget.TextView xueshiRule, android.widget.TextView xueshijieshao, android.widget.TextView yuanjia
        , androidx.constraintlayout.widget.ConstraintLayout zhifu) {
        // Calls the ViewDataBinding constructor first, then assigns each view by parameter
        // position, so a caller that swaps two arguments of the same type gets them in the wrong
        // fields without any error.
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
        this.moneyUnit = moneyUnit;
        this.nestedScrollview = nestedScrollview;
        this.rbPayMethodWx = rbPayMethodWx;
        this.rbPayMethodZfb = rbPayMethodZfb;
        this.remark = remark;
        this.rgChosePayMethod = rgChosePayMethod;
        this.rvTop = rvTop;
        this.subjectTitle = subjectTitle;
        this.title = title;
        this.toubu = toubu;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPriceMonths = tvPriceMonths;
        this.tvRule = tvRule;
        this.tvToolBarTitle = tvToolBarTitle;
        this.useMoney = useMoney;
        this.view = view;
        this.xueshiRule = xueshiRule;
        this.xueshijieshao = xueshijieshao;
        this.yuanjia = yuanjia;
        this.zhifu = zhifu;
    }

    /**
     * Concrete subclasses implement this; ActivitySubjectVideoBottomVipBindingImpl also routes
     * setVariable with id 1 here.
     */
    public abstract void setViewModel(@Nullable SubjectVipViewModel viewModel);

    @Nullable
    public SubjectVipViewModel getViewModel() {
        // Returns the last stored view model, or null if none was set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySubjectVideoBottomVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one; root and
        // attachToRoot go through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectVideoBottomVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_subject_video_bottom_vip and builds the matching binding in
        // one step, returning it typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivitySubjectVideoBottomVipBinding>inflateInternal(inflater, R.layout.activity_subject_video_bottom_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubjectVideoBottomVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that uses the default component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectVideoBottomVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached, and the caller must
        // add getRoot() to a parent itself.
        return androidx.databinding.ViewDataBinding.<ActivitySubjectVideoBottomVipBinding>inflateInternal(inflater, R.layout.activity_subject_video_bottom_vip, null, false, component);
    }
    @NonNull
    public static ActivitySubjectVideoBottomVipBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectVideoBottomVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by this layout id and casts the result to this class.
        return (ActivitySubjectVideoBottomVipBinding)bind(component, view, R.layout.activity_subject_video_bottom_vip);
    }
}
