/*
 * Declares the binding contract for the general-setting layout: one CheckBox field and a nullable
 * GeneralSettingViewModel slot. Every static inflate and bind overload resolves to ViewDataBinding
 * with R.layout.fragment_general_setting. The returned subclass fills the checkbox and implements
 * setViewModel.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.setting.GeneralSettingViewModel;

public abstract class FragmentGeneralSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * Set only through the subclass's setViewModel, so it is null until then.
   */
  @Bindable
  protected GeneralSettingViewModel mViewModel;

  /**
   * The checkbox comes already resolved from the subclass's bindings array.
   */
  protected FragmentGeneralSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setViewModel(@Nullable GeneralSettingViewModel viewModel);

  @Nullable
  public GeneralSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_general_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<FragmentGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_general_setting, null, false, component);
  }

  @NonNull
  public static FragmentGeneralSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose this layout's binding before the cast.
    return (FragmentGeneralSettingBinding)bind(component, view, R.layout.fragment_general_setting);
  }
}
