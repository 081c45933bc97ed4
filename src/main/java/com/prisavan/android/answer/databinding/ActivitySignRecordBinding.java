/*
 * Defines the typed binding for the sign record layout. It exposes the pager and the tab layout as
 * final fields and the bound view model through a getter. Every static inflate and bind overload
 * ends in one of two library entry points, ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and both choose the concrete implementation by layout id. The
 * non-deprecated overloads only add the default component from DataBindingUtil. A caller inflates
 * or binds first, then calls setViewModel so the implementation can wire the back icon.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.sign.SignRecordViewModel;

/**
 * Data binding base for activity_sign_record. Every view with an id is a field; the view model is
 * set through the implementing class.
 */
public abstract class ActivitySignRecordBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the slot the implementation resolves by view id, and never
     * replaced after that.
     */
    @NonNull
    public final ViewPager2 signRecordPager;

    @NonNull
    public final TabLayout signTabLayout;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected SignRecordViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivitySignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 signRecordPager, TabLayout signTabLayout) {
        // The local field count goes to the base class, which sizes its table of observable-field
        // listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.signRecordPager = signRecordPager;
        this.signTabLayout = signTabLayout;
    }

    /**
     * The generated subclass implements this: it stores the value in mViewModel, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SignRecordViewModel viewModel);

    @Nullable
    public SignRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root. The returned
     * binding always wraps the layout's own root view.
     */
    @NonNull
    @Deprecated
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic inflateInternal return this binding type
        // without a cast at the call site.
        return ViewDataBinding.<ActivitySignRecordBinding>inflateInternal(inflater, R.layout.activity_sign_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, so this path never supplies a parent view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivitySignRecordBinding>inflateInternal(inflater, R.layout.activity_sign_record, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_sign_record layout.
     */
    public static ActivitySignRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object here and is handed untyped to the library bind.
     */
    @Deprecated
    public static ActivitySignRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivitySignRecordBinding)bind(component, view, R.layout.activity_sign_record);
    }
}
