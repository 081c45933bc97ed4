/*
 * Defines the typed binding for the signature layout. It exposes the cancel and confirm buttons
 * and the signature view as final fields, and the bound view model through a getter. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the non-deprecated overloads only add DataBindingUtil's default
 * component. Once inflated, the caller sets the view model so the implementation can bind the back
 * icon. The buttons and signature view are not bound here and are reached directly through these
 * fields.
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

import com.kyanogen.signatureview.SignatureView;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.signup.SignatureViewModel;

/**
 * Data binding base for activity_signature. Every view with an id is a field; the view model is
 * set through the implementing class.
 */
public abstract class ActivitySignatureBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the slot the implementation maps to the
     * sign_up_signature_cancel id.
     */
    @NonNull
    public final Button signUpSignatureCancel;

    @NonNull
    public final Button signUpSignatureConfirm;

    /**
     * The drawing surface itself. It has no data binding, so any handling of its content works on
     * this field directly.
     */
    @NonNull
    public final SignatureView signUpSignatureView;

    /**
     * Holds the last value passed to setViewModel; null until then.
     */
    @Bindable
    protected SignatureViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name; the implementation passes its casts in
     * this order.
     */
    protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button signUpSignatureCancel, Button signUpSignatureConfirm,
            SignatureView signUpSignatureView) {
        // The local field count reaches the base class, which sizes its observable listener table
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.signUpSignatureCancel = signUpSignatureCancel;
        this.signUpSignatureConfirm = signUpSignatureConfirm;
        this.signUpSignatureView = signUpSignatureView;
    }

    /**
     * The generated subclass stores the value, sets the view-model dirty bit and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SignatureViewModel viewModel);

    @Nullable
    public SignatureViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing a non-null root with attachToRoot true adds the inflated view to that root.
     */
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic inflateInternal return this binding type.
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so this path never has a parent view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes wait until it is added to a
        // container.
        return ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_signature layout.
     */
    public static ActivitySignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component travels untyped to the library bind, which returns the base type, so the cast
     * is needed.
     */
    @Deprecated
    public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper pick the matching implementation class.
        return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
    }
}
