/*
 * Declares the typed view handles and the view-model slot for the school detail screen, plus
 * static factories that inflate activity_school_detail or attach to a hierarchy that is already
 * inflated. Each overload without a component forwards to the deprecated overload, passing
 * DataBindingUtil's default component. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or to bind. A concrete subclass supplies the views through the
 * protected constructor and implements setViewModel, which is the only writer of mViewModel;
 * getViewModel just reads it back.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.school.SchoolDetailViewModel;

/**
 * Data binding base for activity_school_detail. Every view with an id is a field; the view model
 * is set through the implementing class.
 */
public abstract class ActivitySchoolDetailBinding extends ViewDataBinding {
    /**
     * The fifteen view fields are final and set once in the constructor, so a binding always
     * refers to the same views for its whole life.
     */
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView dianhua;

    @NonNull
    public final LinearLayout gotocomment;

    @NonNull
    public final TextView jump;

    @NonNull
    public final TextView membernum;

    /**
     * pager and tabLayout are only held here; nothing in this class links the tabs to the pages,
     * so that wiring has to be done by code that reads these fields.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView schoolDetailAddressTv;

    @NonNull
    public final TextView schoolDetailPassRateTv;

    @NonNull
    public final TextView schoolDetailPhone;

    @NonNull
    public final ImageView schoolDetailPhoto;

    @NonNull
    public final TextView schoolDetailSatisfactionRateTv;

    @NonNull
    public final TextView schoolDetailSchoolNameTv;

    /**
     * No binding expression targets this button, so its click handling has to be attached by code
     * that uses the field.
     */
    @NonNull
    public final Button schoolDetailSignUpBtn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView total;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected SchoolDetailViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivitySchoolDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView address, TextView dianhua, LinearLayout gotocomment,
            TextView jump, TextView membernum, ViewPager2 pager, TextView schoolDetailAddressTv,
            TextView schoolDetailPassRateTv, TextView schoolDetailPhone,
            ImageView schoolDetailPhoto, TextView schoolDetailSatisfactionRateTv,
            TextView schoolDetailSchoolNameTv, Button schoolDetailSignUpBtn, TabLayout tabLayout,
            TextView total) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.dianhua = dianhua;
        this.gotocomment = gotocomment;
        this.jump = jump;
        this.membernum = membernum;
        this.pager = pager;
        this.schoolDetailAddressTv = schoolDetailAddressTv;
        this.schoolDetailPassRateTv = schoolDetailPassRateTv;
        this.schoolDetailPhone = schoolDetailPhone;
        this.schoolDetailPhoto = schoolDetailPhoto;
        this.schoolDetailSatisfactionRateTv = schoolDetailSatisfactionRateTv;
        this.schoolDetailSchoolNameTv = schoolDetailSchoolNameTv;
        this.schoolDetailSignUpBtn = schoolDetailSignUpBtn;
        this.tabLayout = tabLayout;
        this.total = total;
    }

    /**
     * Implementations must store the value in mViewModel and request a rebind, because
     * getViewModel reads that field directly.
     */
    public abstract void setViewModel(@Nullable SchoolDetailViewModel viewModel);

    @Nullable
    public SchoolDetailViewModel getViewModel() {
        // Callers must handle null here, both before any setViewModel call and after a call that
        // passes null.
        return mViewModel;
    }

    @NonNull
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is still used to compute layout params for the inflated
        // root, so this overload is preferable whenever the container is known.
        return ViewDataBinding.<ActivitySchoolDetailBinding>inflateInternal(inflater, R.layout.activity_school_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivitySchoolDetailBinding>inflateInternal(inflater, R.layout.activity_school_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_school_detail layout.
     */
    public static ActivitySchoolDetailBinding bind(@NonNull View view) {
        // Forwards with the default component; the result is the binding subclass that the mapper
        // picks for activity_school_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivitySchoolDetailBinding)bind(component, view, R.layout.activity_school_detail);
    }
}
