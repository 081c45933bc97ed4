/*
 * Typed view holder for the activity_practice layout. It exposes each view that has an ID as a
 * final field, set once in the constructor, and it holds the PracticeViewModel that a concrete
 * subclass binds. The static inflate and bind methods all route into ViewDataBinding for this
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.PracticeViewModel;

public abstract class ActivityPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bendiTv;

  @NonNull
  public final LinearLayout cardSjlx;

  @NonNull
  public final RelativeLayout cardTop;

  @NonNull
  public final RelativeLayout cardXgt;

  @NonNull
  public final LinearLayout cardXgtB;

  @NonNull
  public final LinearLayout cardZjlx;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvNewRuleCount;

  @NonNull
  public final TextView tvNewRuleCountB;

  @NonNull
  public final TextView tvRandomCount;

  @NonNull
  public final TextView tvTitleBarName;

  @NonNull
  public final TextView tvZjlxCount;

  /**
   * Written through the subclass's setViewModel and null until a model is set; getViewModel
   * returns whatever is stored, null included.
   */
  @Bindable
  protected PracticeViewModel mViewModel;

  /**
   * Receives views already cast by the subclass, so the argument order there must match this
   * parameter list exactly; neighbouring parameters share types, so a swap would still compile but
   * store the wrong view in a field.
   */
  protected ActivityPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bendiTv, LinearLayout cardSjlx, RelativeLayout cardTop, RelativeLayout cardXgt,
      LinearLayout cardXgtB, LinearLayout cardZjlx, FrameLayout flTitleBar, ImageView ivBack,
      RecyclerView rvClassify, RecyclerView rvExam, ConstraintLayout titleBar, TextView tvExam,
      TextView tvNewRuleCount, TextView tvNewRuleCountB, TextView tvRandomCount,
      TextView tvTitleBarName, TextView tvZjlxCount) {
    // The local field count sets how many observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bendiTv = bendiTv;
    this.cardSjlx = cardSjlx;
    this.cardTop = cardTop;
    this.cardXgt = cardXgt;
    this.cardXgtB = cardXgtB;
    this.cardZjlx = cardZjlx;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.rvClassify = rvClassify;
    this.rvExam = rvExam;
    this.titleBar = titleBar;
    this.tvExam = tvExam;
    this.tvNewRuleCount = tvNewRuleCount;
    this.tvNewRuleCountB = tvNewRuleCountB;
    this.tvRandomCount = tvRandomCount;
    this.tvTitleBarName = tvTitleBarName;
    this.tvZjlxCount = tvZjlxCount;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable PracticeViewModel viewModel);

  @Nullable
  public PracticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, the same as the two-argument form with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityPracticeBinding>inflateInternal(inflater, R.layout.activity_practice, null, false, component);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityPracticeBinding>inflateInternal(inflater, R.layout.activity_practice, root, attachToRoot, component);
  }

  public static ActivityPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_practice layout, since the result is
    // cast to this binding type.
    return (ActivityPracticeBinding)bind(component, view, R.layout.activity_practice);
  }
}
