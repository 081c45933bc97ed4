/*
 * Declares the data-binding type for the SMS code entry screen. It exposes the app bar, phone
 * label, code input, confirm and captcha buttons and a CoordinatorLayout as fields, plus a
 * bindable InputSmsCodeViewModel. ActivityInputSmsCodeBindingImpl implements setViewModel and the
 * bind pass. The static inflate and bind methods delegate to the data binding runtime, which
 * creates that subclass for this layout and returns it under this abstract type.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.login.InputSmsCodeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jyn.vcview.VerificationCodeView;

public abstract class ActivityInputSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout inputSmsAppbarLayout;

  @NonNull
  public final TextView inputSmsCodeCaptchaBtn;

  @NonNull
  public final Button inputSmsCodeConfirmBtn;

  @NonNull
  public final TextView inputSmsCodePhone;

  @NonNull
  public final VerificationCodeView inputSmsCodeView;

  @NonNull
  public final CoordinatorLayout inputSmsRootView;

  /**
   * Holds the view model for binding expressions. It is assigned by the subclass's setViewModel
   * and read back by getViewModel, and is null until then.
   */
  @Bindable
  protected InputSmsCodeViewModel mViewModel;

  /**
   * Only stores the views handed over by the runtime; _localFieldCount is passed up for
   * observable-field tracking.
   */
  protected ActivityInputSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout inputSmsAppbarLayout, TextView inputSmsCodeCaptchaBtn, Button inputSmsCodeConfirmBtn,
      TextView inputSmsCodePhone, VerificationCodeView inputSmsCodeView,
      CoordinatorLayout inputSmsRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSmsAppbarLayout = inputSmsAppbarLayout;
    this.inputSmsCodeCaptchaBtn = inputSmsCodeCaptchaBtn;
    this.inputSmsCodeConfirmBtn = inputSmsCodeConfirmBtn;
    this.inputSmsCodePhone = inputSmsCodePhone;
    this.inputSmsCodeView = inputSmsCodeView;
    this.inputSmsRootView = inputSmsRootView;
  }

  public abstract void setViewModel(@Nullable InputSmsCodeViewModel viewModel);

  @Nullable
  public InputSmsCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching when attachToRoot is true, and returns the binding built for
    // the new view hierarchy.
    return ViewDataBinding.<ActivityInputSmsCodeBinding>inflateInternal(inflater, R.layout.activity_input_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<ActivityInputSmsCodeBinding>inflateInternal(inflater, R.layout.activity_input_sms_code, null, false, component);
  }

  @NonNull
  public static ActivityInputSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the runtime picks the binding class by layout
    // id.
    return (ActivityInputSmsCodeBinding)bind(component, view, R.layout.activity_input_sms_code);
  }
}
