/*
 * Lets callers build a binding for the activity_show_city layout with the static inflate and bind
 * overloads. The binding exposes the back icon and the RecyclerView as public final fields. Its
 * view model slot is typed as the library's BaseViewModel, so any subclass can be stored, although
 * the implementing class binds nothing from it. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Data binding base for activity_show_city. Every view with an id is a field; any view model may
 * be set, none is read.
 */
public abstract class ActivityShowCityBinding extends ViewDataBinding {
    /**
     * No expression touches these views, so any listener or adapter for them must come from the
     * caller.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvCity;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivityShowCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, RecyclerView rvCity) {
        // Fields are assigned after super, so ViewDataBinding's constructor still sees them as
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvCity = rvCity;
    }

    /**
     * Implementations decide whether storing a model triggers a rebind; getViewModel only returns
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShowCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new view is also added
     * to root, as with LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static ActivityShowCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowCityBinding>inflateInternal(inflater, R.layout.activity_show_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivityShowCityBinding>inflateInternal(inflater, R.layout.activity_show_city, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_show_city layout.
     */
    public static ActivityShowCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivityShowCityBinding)bind(component, view, R.layout.activity_show_city);
    }
}
