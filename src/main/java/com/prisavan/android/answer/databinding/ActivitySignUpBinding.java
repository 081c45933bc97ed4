/*
 * Exposes the views of the activity_sign_up layout as public final fields and holds the sign-up
 * view model that a concrete subclass binds into that layout. Callers get an instance from the
 * static inflate overloads, which build the view hierarchy from the layout resource, or from bind,
 * which wraps a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Every path
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_sign_up. The view model arrives through setViewModel, whose body lives in the
 * subclass.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.signup.SignUpViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout getClassCommand;

  @NonNull
  public final ConstraintLayout getVehicleCommand;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final LinearLayout selectClass;

  @NonNull
  public final TextView signUpClassTv;

  @NonNull
  public final Button signUpNextBtn;

  @NonNull
  public final RelativeLayout signUpNodeIg;

  @NonNull
  public final CoordinatorLayout signUpRootView;

  @NonNull
  public final TextView signUpSchoolTv;

  @NonNull
  public final ConstraintLayout signUpSelectSchoolLayout;

  @NonNull
  public final TextView signUpTitle;

  @NonNull
  public final TextView signUpVehicleTv;

  /**
   * Holds the model last handed to setViewModel. The subclass reads it when it rebinds, and it
   * stays null until a model is set.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Arguments are positional: the subclass passes the views it found in exactly this order, so
   * adding or reordering a parameter means changing that call too. Each view is stored once in a
   * final field.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout getClassCommand, ConstraintLayout getVehicleCommand,
      AppBarLayout homeAppbarLayout, LinearLayout selectClass, TextView signUpClassTv,
      Button signUpNextBtn, RelativeLayout signUpNodeIg, CoordinatorLayout signUpRootView,
      TextView signUpSchoolTv, ConstraintLayout signUpSelectSchoolLayout, TextView signUpTitle,
      TextView signUpVehicleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getClassCommand = getClassCommand;
    this.getVehicleCommand = getVehicleCommand;
    this.homeAppbarLayout = homeAppbarLayout;
    this.selectClass = selectClass;
    this.signUpClassTv = signUpClassTv;
    this.signUpNextBtn = signUpNextBtn;
    this.signUpNodeIg = signUpNodeIg;
    this.signUpRootView = signUpRootView;
    this.signUpSchoolTv = signUpSchoolTv;
    this.signUpSelectSchoolLayout = signUpSelectSchoolLayout;
    this.signUpTitle = signUpTitle;
    this.signUpVehicleTv = signUpVehicleTv;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views on the spot.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_up for the given parent; attachToRoot decides whether the new
    // hierarchy is added to that parent.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned hierarchy is attached to nothing,
    // and the caller places its root view itself.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_sign_up. The layout id lets the library choose
    // the binding class, and the cast relies on the view having come from this layout.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
