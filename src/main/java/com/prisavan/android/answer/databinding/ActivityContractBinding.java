/*
 * Declares the view fields and view-model slot of the contract layout's data binding, plus the
 * static ways to obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_contract. bind casts the library's binding for that layout. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(), and the concrete subclass
 * supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.signup.ContractViewModel;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final Button contractNextBtn;

  @NonNull
  public final RecyclerView contractRecyclerView;

  @Bindable
  protected ContractViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the
   * subclass below passes 0.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contractNextBtn, RecyclerView contractRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractNextBtn = contractNextBtn;
    this.contractRecyclerView = contractRecyclerView;
  }

  public abstract void setViewModel(@Nullable ContractViewModel viewModel);

  @Nullable
  public ContractViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the new hierarchy is returned detached.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding created for this view is of another type, the cast throws ClassCastException.
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
