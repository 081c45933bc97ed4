/*
 * Declares the data-binding type for the icon shorthand detail screen: five view fields from the
 * layout plus a bindable view model slot. ActivityIconShorthandDetailBindingImpl supplies
 * setViewModel and the rebinding logic. The static inflate and bind methods route through the data
 * binding runtime, which builds the binding class registered for this layout id and returns it as
 * this abstract type.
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
import com.prisavan.android.answer.ui.quest.IconShorthandDetailViewModel;

public abstract class ActivityIconShorthandDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final RecyclerView iconShorthandDetailRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitleBarName;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected IconShorthandDetailViewModel mViewModel;

  /**
   * The data binding runtime passes in the views it has already found, so this constructor only
   * stores them. _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityIconShorthandDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleBar, RecyclerView iconShorthandDetailRecyclerview,
      ImageView ivBack, ConstraintLayout titleBar, TextView tvTitleBarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleBar = flTitleBar;
    this.iconShorthandDetailRecyclerview = iconShorthandDetailRecyclerview;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvTitleBarName = tvTitleBarName;
  }

  public abstract void setViewModel(@Nullable IconShorthandDetailViewModel viewModel);

  @Nullable
  public IconShorthandDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIconShorthandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconShorthandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, through the runtime, builds the matching binding
    // instance for it.
    return ViewDataBinding.<ActivityIconShorthandDetailBinding>inflateInternal(inflater, R.layout.activity_icon_shorthand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIconShorthandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconShorthandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIconShorthandDetailBinding>inflateInternal(inflater, R.layout.activity_icon_shorthand_detail, null, false, component);
  }

  @NonNull
  public static ActivityIconShorthandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIconShorthandDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for this layout id and binds view with it, then casts
    // the result to this abstract type.
    return (ActivityIconShorthandDetailBinding)bind(component, view, R.layout.activity_icon_shorthand_detail);
  }
}
