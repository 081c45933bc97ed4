/*
 * Lets callers turn the activity_service_network layout into a typed binding with the static
 * inflate and bind overloads, and then give it a ServiceNetworkViewModel. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. setViewModel is left abstract so the implementing class can store the model
 * and schedule a rebind, while getViewModel only reads the stored field.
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

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.servicenetwork.ServiceNetworkViewModel;

/**
 * Data binding base for activity_service_network. Every view with an id is a field; the view model
 * is set through the implementing class.
 */
public abstract class ActivityServiceNetworkBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected ServiceNetworkViewModel mViewModel;

    /**
     * The layout has no view with an id to expose, so only the component, root and tracked-field
     * count reach ViewDataBinding.
     */
    protected ActivityServiceNetworkBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must assign mViewModel here, because getViewModel returns that field as it
     * is.
     */
    public abstract void setViewModel(@Nullable ServiceNetworkViewModel viewModel);

    @Nullable
    public ServiceNetworkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the new view, and attachToRoot decides whether the view
     * is also added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    @Deprecated
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceNetworkBinding>inflateInternal(inflater, R.layout.activity_service_network, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivityServiceNetworkBinding>inflateInternal(inflater, R.layout.activity_service_network, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_service_network layout.
     */
    public static ActivityServiceNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivityServiceNetworkBinding)bind(component, view, R.layout.activity_service_network);
    }
}
