/*
 * Declares the binding for the activity_sms_login layout: two final view references, a bindable
 * SmsLoginViewModel slot, and the same factory scheme as the other layout bindings. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() onward, and inflation ends in
 * inflateInternal with R.layout.activity_sms_login. bind casts the result of ViewDataBinding.bind.
 * A subclass provides setViewModel and supplies both views through the constructor.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.login.SmsLoginViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout signatureAppbarLayout;

  @NonNull
  public final CoordinatorLayout smsLoginRootView;

  @Bindable
  protected SmsLoginViewModel mViewModel;

  /**
   * A subclass passes the two views positionally, so their order must match this parameter list.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout signatureAppbarLayout, CoordinatorLayout smsLoginRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureAppbarLayout = signatureAppbarLayout;
    this.smsLoginRootView = smsLoginRootView;
  }

  /**
   * The concrete subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SmsLoginViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public SmsLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, null, false, component);
  }

  public static ActivitySmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to this type.
    return (ActivitySmsLoginBinding)bind(component, view, R.layout.activity_sms_login);
  }
}
