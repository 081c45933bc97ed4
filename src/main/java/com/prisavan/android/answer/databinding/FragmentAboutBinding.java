/*
 * Declares the binding contract for the about layout. It exposes two text views and a linear
 * layout as final fields, plus a nullable view model slot. Every static factory routes to
 * ViewDataBinding with R.layout.fragment_about, either inflating that layout or attaching to an
 * already-inflated view, and the concrete subclass fills the fields. setViewModel is left abstract
 * so the subclass can store the model, flag it dirty and schedule a rebind.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.setting.AboutViewMode;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutCopyRightTv;

  @NonNull
  public final LinearLayout aboutDetailLayout;

  @NonNull
  public final TextView aboutVersionTv;

  /**
   * Written only through the subclass's setViewModel, which reports the change with
   * notifyPropertyChanged; it is null until then.
   */
  @Bindable
  protected AboutViewMode mViewModel;

  /**
   * The three views arrive already resolved by the subclass, and the count of locally observed
   * fields is handed straight to the base class.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutCopyRightTv, LinearLayout aboutDetailLayout, TextView aboutVersionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCopyRightTv = aboutCopyRightTv;
    this.aboutDetailLayout = aboutDetailLayout;
    this.aboutVersionTv = aboutVersionTv;
  }

  /**
   * Implemented by the subclass, which stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AboutViewMode viewModel);

  @Nullable
  public AboutViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_about under root, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the framework picks the binding for fragment_about, then casts the
    // result to this type.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
