/*
 * Declares the binding type for the login layout. It holds two view fields, a nullable view model
 * slot, and static factories that either inflate activity_login or attach to a root that is
 * already inflated. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login, so the layout id decides
 * which concrete subclass is built. setViewModel is abstract so that the subclass can record dirty
 * state whenever the model changes.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.login.LoginViewModel;

/**
 * Data binding base for activity_login. Every view with an id is a field; the view model is set
 * through the implementing class.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Password input. The subclass pushes password text into it and attaches a watcher that writes
     * typed text back into the view model.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivSwichPasswrod;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPassword, ImageView ivSwichPasswrod) {
        // The base class keeps the root and sizes its table of observable listeners from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivSwichPasswrod = ivSwichPasswrod;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. With a non-null root and
        // false, root only supplies layout parameters for the new root view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_login layout.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Looking up the default component here keeps bind and inflate producing bindings with the
        // same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
