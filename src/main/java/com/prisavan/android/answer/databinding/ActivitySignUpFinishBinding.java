/*
 * Defines the typed binding for the sign-up finished layout. It exposes the completion text view
 * as a final field and the bound view model through a getter. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the non-deprecated forms only supply DataBindingUtil's default component.
 * setViewModel must be called after inflating for the text and buttons to follow the model.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.signup.SignUpFinishViewModel;

/**
 * Data binding base for activity_sign_up_finish. Every view with an id is a field; the view model
 * is set through the implementing class.
 */
public abstract class ActivitySignUpFinishBinding extends ViewDataBinding {
    /**
     * Assigned once from the slot that the implementation maps to the sign_complete id.
     */
    @NonNull
    public final TextView signComplete;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected SignUpFinishViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivitySignUpFinishBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView signComplete) {
        // The implementation passes a count of 3 here, one listener slot for each observable field
        // it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.signComplete = signComplete;
    }

    /**
     * The generated subclass stores the value, marks the view-model bit dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SignUpFinishViewModel viewModel);

    @Nullable
    public SignUpFinishViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing a non-null root with attachToRoot true adds the inflated view to that root.
     */
    @NonNull
    public static ActivitySignUpFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id both selects the layout resource and lets the library choose the matching
        // implementation.
        return ViewDataBinding.<ActivitySignUpFinishBinding>inflateInternal(inflater, R.layout.activity_sign_up_finish, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignUpFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so this path never supplies a parent view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivitySignUpFinishBinding>inflateInternal(inflater, R.layout.activity_sign_up_finish, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_sign_up_finish layout.
     */
    public static ActivitySignUpFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through untyped to the library bind, which returns the base type, so
     * the cast is needed.
     */
    @Deprecated
    public static ActivitySignUpFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivitySignUpFinishBinding)bind(component, view, R.layout.activity_sign_up_finish);
    }
}
