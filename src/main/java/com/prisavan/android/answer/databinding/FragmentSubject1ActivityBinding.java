/*
 * Binds the fragment_subject1_activity layout, whose single bound view is a CoordinatorLayout, and
 * holds a Subject1ActivityViewModel. Every static inflate and bind method passes
 * R.layout.fragment_subject1_activity to ViewDataBinding, and the overloads without a component
 * fill in DataBindingUtil's default. Storing the view model is left to the subclass through the
 * abstract setViewModel.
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
import com.prisavan.android.answer.ui.study.Subject1ActivityViewModel;

public abstract class FragmentSubject1ActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout subjectRootView;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected Subject1ActivityViewModel mViewModel;

  /**
   * The root CoordinatorLayout is the only view passed in, and _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentSubject1ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout subjectRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectRootView = subjectRootView;
  }

  public abstract void setViewModel(@Nullable Subject1ActivityViewModel viewModel);

  @Nullable
  public Subject1ActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSubject1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component; null is accepted.
   */
  @Deprecated
  @NonNull
  public static FragmentSubject1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubject1ActivityBinding>inflateInternal(inflater, R.layout.fragment_subject1_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached here.
   */
  @NonNull
  public static FragmentSubject1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubject1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubject1ActivityBinding>inflateInternal(inflater, R.layout.fragment_subject1_activity, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static FragmentSubject1ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubject1ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubject1ActivityBinding)bind(component, view, R.layout.fragment_subject1_activity);
  }
}
