/*
 * Declares the data-binding type for the icon shorthand list screen. It exposes the title bar
 * views and the RecyclerView as fields and holds an IconShorthandListViewModel for binding
 * expressions. ActivityIconShorthandListBindingImpl fills in setViewModel and the bind pass.
 * Callers obtain instances only through the static inflate and bind methods, which hand off to the
 * data binding runtime and return the subclass typed as this class.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.IconShorthandListViewModel;

public abstract class ActivityIconShorthandListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final RecyclerView iconShorthandRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitleBarName;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind; getViewModel returns
   * it, giving null before any view model is assigned.
   */
  @Bindable
  protected IconShorthandListViewModel mViewModel;

  /**
   * The views arrive already located by the runtime; _localFieldCount goes to the superclass for
   * observable-field tracking.
   */
  protected ActivityIconShorthandListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleBar, RecyclerView iconShorthandRecyclerView,
      ImageView ivBack, ConstraintLayout titleBar, TextView tvTitleBarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleBar = flTitleBar;
    this.iconShorthandRecyclerView = iconShorthandRecyclerView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvTitleBarName = tvTitleBarName;
  }

  public abstract void setViewModel(@Nullable IconShorthandListViewModel viewModel);

  @Nullable
  public IconShorthandListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIconShorthandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconShorthandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns the
    // binding the runtime creates for it.
    return ViewDataBinding.<ActivityIconShorthandListBinding>inflateInternal(inflater, R.layout.activity_icon_shorthand_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIconShorthandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconShorthandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityIconShorthandListBinding>inflateInternal(inflater, R.layout.activity_icon_shorthand_list, null, false, component);
  }

  @NonNull
  public static ActivityIconShorthandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIconShorthandListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout via the runtime, which resolves the binding class from
    // the layout id.
    return (ActivityIconShorthandListBinding)bind(component, view, R.layout.activity_icon_shorthand_list);
  }
}
