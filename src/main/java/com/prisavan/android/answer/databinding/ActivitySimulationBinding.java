/*
 * Declares the binding for the activity_simulation layout: one final field per view with an id, a
 * bindable SimulationViewModel slot, and static factories that inflate or bind that layout through
 * ViewDataBinding. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so all paths end in
 * inflateInternal or bind with R.layout.activity_simulation. A concrete subclass supplies
 * setViewModel and passes the views into the protected constructor. The views are fixed there,
 * while the view model can be replaced at any time.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.SimulationViewModel;
import com.prisavan.android.answer.ui.widget.CircleSurfaceView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so the static factories can return this type while a subclass provides the view lookup
 * and setViewModel.
 */
public abstract class ActivitySimulationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout click;

  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivJj500Icon;

  @NonNull
  public final RelativeLayout jingchanshipintuijian;

  @NonNull
  public final TextView jingxuan500;

  @NonNull
  public final TextView kaochangxuzhi;

  @NonNull
  public final LinearLayout kaoshiguize;

  @NonNull
  public final TextView kaoshitongguolv;

  @NonNull
  public final LinearLayout llPassRate;

  @NonNull
  public final RelativeLayout llRealMock;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnanswered;

  @NonNull
  public final SeekBar practiceSeekBar;

  @NonNull
  public final NestedScrollView previousNestView;

  @NonNull
  public final FrameLayout previousToolBar;

  @NonNull
  public final LinearLayout previousTopLayout;

  @NonNull
  public final AppBarLayout signAppbarLayout;

  @NonNull
  public final Button signBtn;

  @NonNull
  public final ConstraintLayout signBtnLayout;

  @NonNull
  public final TextView signInTime;

  @NonNull
  public final TextView signInTimeTitle;

  @NonNull
  public final ConstraintLayout signOutLayout;

  @NonNull
  public final TextView signOutTime;

  @NonNull
  public final TextView signOutTimeTitle;

  @NonNull
  public final TextView signRecordTv;

  @NonNull
  public final NestedScrollView signScrollView;

  @NonNull
  public final TextView signSubject;

  @NonNull
  public final ConstraintLayout signSubjectLayout;

  @NonNull
  public final TextView signSubjectTitle;

  @NonNull
  public final ImageView signSurfaceDefaultIg;

  @NonNull
  public final ConstraintLayout signSurfaceLayout;

  /**
   * Typed as the project's own CircleSurfaceView, so the cast in the subclass fails if the layout
   * puts another view class under that id.
   */
  @NonNull
  public final CircleSurfaceView signSurfaceView;

  @NonNull
  public final TextView signTipsTv;

  @NonNull
  public final TextView signTitle;

  /**
   * In ActivitySimulationBindingImpl this field receives slot 0 of the mapped bindings, which is
   * the layout root.
   */
  @NonNull
  public final ConstraintLayout subjectRootView;

  /**
   * This is a separate CoordinatorLayout. It is not the root: the subclass passes slot 37 here.
   */
  @NonNull
  public final CoordinatorLayout subjectRootView2;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvExamStandard;

  @NonNull
  public final TextView tvJj500;

  @NonNull
  public final ImageView tvKqmj;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvPassRateRecord;

  @NonNull
  public final TextView tvQualifyStandard;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvScorePaper;

  @NonNull
  public final TextView tvStartExam;

  @NonNull
  public final TextView tvTitleBarName;

  @NonNull
  public final TextView tvUnansweredCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView yujikaoshi;

  @NonNull
  public final TextView yujikaoshinum;

  @NonNull
  public final TextView yujikaoshitian;

  @Bindable
  protected SimulationViewModel mViewModel;

  /**
   * The parameter order is a contract with the subclass, which passes cast array slots
   * positionally. Reordering or inserting a parameter shifts every later view into the wrong
   * field, and the casts fail at runtime or the fields end up holding the wrong views.
   */
  protected ActivitySimulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout click, LinearLayout cvRoot, ImageView ivBack, CircleImageView ivHeadPhoto,
      ImageView ivJj500Icon, RelativeLayout jingchanshipintuijian, TextView jingxuan500,
      TextView kaochangxuzhi, LinearLayout kaoshiguize, TextView kaoshitongguolv,
      LinearLayout llPassRate, RelativeLayout llRealMock, LinearLayout llTop,
      LinearLayout llUnanswered, SeekBar practiceSeekBar, NestedScrollView previousNestView,
      FrameLayout previousToolBar, LinearLayout previousTopLayout, AppBarLayout signAppbarLayout,
      Button signBtn, ConstraintLayout signBtnLayout, TextView signInTime,
      TextView signInTimeTitle, ConstraintLayout signOutLayout, TextView signOutTime,
      TextView signOutTimeTitle, TextView signRecordTv, NestedScrollView signScrollView,
      TextView signSubject, ConstraintLayout signSubjectLayout, TextView signSubjectTitle,
      ImageView signSurfaceDefaultIg, ConstraintLayout signSurfaceLayout,
      CircleSurfaceView signSurfaceView, TextView signTipsTv, TextView signTitle,
      ConstraintLayout subjectRootView, CoordinatorLayout subjectRootView2, TextView tvCarType,
      TextView tvCollectedCount, TextView tvExamStandard, TextView tvJj500, ImageView tvKqmj,
      TextView tvPassRate, TextView tvPassRateRecord, TextView tvQualifyStandard, TextView tvRule,
      TextView tvScorePaper, TextView tvStartExam, TextView tvTitleBarName,
      TextView tvUnansweredCount, TextView tvUserName, TextView tvWrongCount, TextView yujikaoshi,
      TextView yujikaoshinum, TextView yujikaoshitian) {
    // Java requires the superclass constructor first. _localFieldCount is passed through unchanged
    // and is 0 in ActivitySimulationBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.cvRoot = cvRoot;
    this.ivBack = ivBack;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivJj500Icon = ivJj500Icon;
    this.jingchanshipintuijian = jingchanshipintuijian;
    this.jingxuan500 = jingxuan500;
    this.kaochangxuzhi = kaochangxuzhi;
    this.kaoshiguize = kaoshiguize;
    this.kaoshitongguolv = kaoshitongguolv;
    this.llPassRate = llPassRate;
    this.llRealMock = llRealMock;
    this.llTop = llTop;
    this.llUnanswered = llUnanswered;
    this.practiceSeekBar = practiceSeekBar;
    this.previousNestView = previousNestView;
    this.previousToolBar = previousToolBar;
    this.previousTopLayout = previousTopLayout;
    this.signAppbarLayout = signAppbarLayout;
    this.signBtn = signBtn;
    this.signBtnLayout = signBtnLayout;
    this.signInTime = signInTime;
    this.signInTimeTitle = signInTimeTitle;
    this.signOutLayout = signOutLayout;
    this.signOutTime = signOutTime;
    this.signOutTimeTitle = signOutTimeTitle;
    this.signRecordTv = signRecordTv;
    this.signScrollView = signScrollView;
    this.signSubject = signSubject;
    this.signSubjectLayout = signSubjectLayout;
    this.signSubjectTitle = signSubjectTitle;
    this.signSurfaceDefaultIg = signSurfaceDefaultIg;
    this.signSurfaceLayout = signSurfaceLayout;
    this.signSurfaceView = signSurfaceView;
    this.signTipsTv = signTipsTv;
    this.signTitle = signTitle;
    this.subjectRootView = subjectRootView;
    this.subjectRootView2 = subjectRootView2;
    this.tvCarType = tvCarType;
    this.tvCollectedCount = tvCollectedCount;
    this.tvExamStandard = tvExamStandard;
    this.tvJj500 = tvJj500;
    this.tvKqmj = tvKqmj;
    this.tvPassRate = tvPassRate;
    this.tvPassRateRecord = tvPassRateRecord;
    this.tvQualifyStandard = tvQualifyStandard;
    this.tvRule = tvRule;
    this.tvScorePaper = tvScorePaper;
    this.tvStartExam = tvStartExam;
    this.tvTitleBarName = tvTitleBarName;
    this.tvUnansweredCount = tvUnansweredCount;
    this.tvUserName = tvUserName;
    this.tvWrongCount = tvWrongCount;
    this.yujikaoshi = yujikaoshi;
    this.yujikaoshinum = yujikaoshinum;
    this.yujikaoshitian = yujikaoshitian;
  }

  /**
   * In ActivitySimulationBindingImpl this only stores the model. It does not mark the binding
   * dirty or request a rebind.
   */
  public abstract void setViewModel(@Nullable SimulationViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public SimulationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_simulation and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<ActivitySimulationBinding>inflateInternal(inflater, R.layout.activity_simulation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is not placed in any
    // hierarchy.
    return ViewDataBinding.<ActivitySimulationBinding>inflateInternal(inflater, R.layout.activity_simulation, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default binding component.
   */
  public static ActivitySimulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimulationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast narrows it to this layout's
    // binding.
    return (ActivitySimulationBinding)bind(component, view, R.layout.activity_simulation);
  }
}
