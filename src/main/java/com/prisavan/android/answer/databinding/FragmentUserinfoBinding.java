/*
 * Gives typed access to the fragment_userinfo layout: it exposes the avatar image and the
 * signature button, holds the bound UserInfoViewMode, and offers static factories that either
 * inflate the layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_userinfo layout id.
 * That lookup returns the concrete subclass that fills in the views. setViewModel is abstract, so
 * the subclass decides which views a new model marks for refresh.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.mine.UserInfoViewMode;

public abstract class FragmentUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userInfoAvatar;

  @NonNull
  public final Button userInfoSignatureBtn;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected UserInfoViewMode mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can watch at once; the two
   * views are passed in from the subclass's view lookup.
   */
  protected FragmentUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userInfoAvatar, Button userInfoSignatureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoSignatureBtn = userInfoSignatureBtn;
  }

  public abstract void setViewModel(@Nullable UserInfoViewMode viewModel);

  @Nullable
  public UserInfoViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so the result matches bindings
    // created elsewhere without an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the binding lookup pick the class registered for fragment_userinfo; the
    // result is returned as this abstract type.
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached to any container and the caller must add
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, null, false, component);
  }

  public static FragmentUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the class chosen for fragment_userinfo extends this one.
    return (FragmentUserinfoBinding)bind(component, view, R.layout.fragment_userinfo);
  }
}
