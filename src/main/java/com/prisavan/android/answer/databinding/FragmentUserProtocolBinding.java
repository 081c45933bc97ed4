/*
 * Declares the binding type for the user protocol layout and the factory methods that create it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind. Both are keyed by R.layout.fragment_user_protocol, so the binding mapper
 * returns the concrete implementation, which is why the casts hold. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The implementation passes the looked-up views to the
 * constructor and supplies setViewModel.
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

import com.prisavan.android.answer.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Data binding base for fragment_user_protocol. Every view with an id is a field; any view model
 * may be set, none is read.
 */
public abstract class FragmentUserProtocolBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the implementation's slot 1, the view with id back.
     */
    @NonNull
    public final ImageView back;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected FragmentUserProtocolBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView back) {
        // The local field count sizes the list of observables that ViewDataBinding watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }

    /**
     * Implementations store the argument in mViewModel, and setVariable also routes the viewModel
     * variable id here.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters for the inflated tree; with attachToRoot true the tree
        // is also added to root.
        return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<FragmentUserProtocolBinding>inflateInternal(inflater, R.layout.fragment_user_protocol, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_user_protocol layout.
     */
    public static FragmentUserProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (FragmentUserProtocolBinding)bind(component, view, R.layout.fragment_user_protocol);
    }
}
