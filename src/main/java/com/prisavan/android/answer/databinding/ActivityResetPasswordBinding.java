/*
 * Declares the binding type for activity_reset_password. Callers inflate or bind the layout
 * through its static methods, which pass the layout id to ViewDataBinding so the matching
 * implementation is built, and then supply a ResetPasswordViewModel through setViewModel. The base
 * keeps the captcha button and the last view model, and getViewModel returns that model.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.resetpassword.ResetPasswordViewModel;

/**
 * Data binding base for activity_reset_password. Every view with an id is a field; the view model
 * is set through the implementing class.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    /**
     * Holds the view at index 4 of the mapped views; the implementation clears its tag and binds
     * the captcha command to it.
     */
    @NonNull
    public final Button registerCaptchaBtn;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected ResetPasswordViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button registerCaptchaBtn) {
        // _localFieldCount sizes the table of observed fields; the implementation passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.registerCaptchaBtn = registerCaptchaBtn;
    }

    /**
     * The implementation stores the model in mViewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the non-deprecated overload above passes the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding in one step; with attachToRoot false the root
        // is returned without being added to root.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false for attachToRoot, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_reset_password layout.
     */
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}
