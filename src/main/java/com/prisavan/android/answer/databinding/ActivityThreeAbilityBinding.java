/*
 * Declares the typed view fields and the view-model slot for the three-ability screen's data
 * binding, with static factories that inflate or bind the activity_three_ability layout. The
 * factories hand the work to the ViewDataBinding runtime, which creates the concrete subclass and
 * passes every located view into the protected constructor. Callers get a binding from inflate or
 * bind and then supply a ThreeAbilityViewModel through the abstract setViewModel. getViewModel
 * returns whatever was last stored in mViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.threeability.ThreeAbilityViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityThreeAbilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKslx;

  @NonNull
  public final TextView btnMnks;

  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeadPhoto;

  @NonNull
  public final RelativeLayout jingchanshipintuijian;

  @NonNull
  public final LinearLayout kaoshiguize;

  @NonNull
  public final TextView kaoshitongguolv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnanswered;

  @NonNull
  public final NestedScrollView previousNestView;

  @NonNull
  public final FrameLayout previousToolBar;

  @NonNull
  public final LinearLayout previousTopLayout;

  @NonNull
  public final TextView question1Title;

  @NonNull
  public final TextView question2Title;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvHighestScore;

  @NonNull
  public final TextView tvScorePaper;

  @NonNull
  public final TextView tvTitleBarName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView yujikaoshi;

  @NonNull
  public final TextView yujikaoshinum;

  @NonNull
  public final TextView yujikaoshitian;

  @Bindable
  protected ThreeAbilityViewModel mViewModel;

  /**
   * Called by the generated subclass with the views already located. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields tracked, and each view is stored unchanged
   * in its public final field.
   */
  protected ActivityThreeAbilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnKslx, TextView btnMnks, LinearLayout cvRoot, ImageView ivBack,
      CircleImageView ivHeadPhoto, RelativeLayout jingchanshipintuijian, LinearLayout kaoshiguize,
      TextView kaoshitongguolv, LinearLayout llTop, LinearLayout llUnanswered,
      NestedScrollView previousNestView, FrameLayout previousToolBar,
      LinearLayout previousTopLayout, TextView question1Title, TextView question2Title,
      TextView text1, TextView text3, TextView tvHighestScore, TextView tvScorePaper,
      TextView tvTitleBarName, TextView tvUserName, TextView yujikaoshi, TextView yujikaoshinum,
      TextView yujikaoshitian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKslx = btnKslx;
    this.btnMnks = btnMnks;
    this.cvRoot = cvRoot;
    this.ivBack = ivBack;
    this.ivHeadPhoto = ivHeadPhoto;
    this.jingchanshipintuijian = jingchanshipintuijian;
    this.kaoshiguize = kaoshiguize;
    this.kaoshitongguolv = kaoshitongguolv;
    this.llTop = llTop;
    this.llUnanswered = llUnanswered;
    this.previousNestView = previousNestView;
    this.previousToolBar = previousToolBar;
    this.previousTopLayout = previousTopLayout;
    this.question1Title = question1Title;
    this.question2Title = question2Title;
    this.text1 = text1;
    this.text3 = text3;
    this.tvHighestScore = tvHighestScore;
    this.tvScorePaper = tvScorePaper;
    this.tvTitleBarName = tvTitleBarName;
    this.tvUserName = tvUserName;
    this.yujikaoshi = yujikaoshi;
    this.yujikaoshinum = yujikaoshinum;
    this.yujikaoshitian = yujikaoshitian;
  }

  public abstract void setViewModel(@Nullable ThreeAbilityViewModel viewModel);

  @Nullable
  public ThreeAbilityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent and no parent, so the returned root is not attached to
   * any view group.
   */
  @NonNull
  public static ActivityThreeAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreeAbilityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Same as the four-argument form, using the default DataBindingComponent. attachToParent decides
   * whether the inflated root is added to parent.
   */
  @NonNull
  public static ActivityThreeAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here. inflateInternal inflates R.layout.activity_three_ability, and
   * the binding it returns is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityThreeAbilityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_three_ability, parent, attachToParent, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static ActivityThreeAbilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view together with the layout id to ViewDataBinding.bind and casts the result to
   * this type.
   */
  @Deprecated
  public static ActivityThreeAbilityBinding bind(@NonNull View view, Object component)
  {
    return (ActivityThreeAbilityBinding)bind(component, view, R.layout.activity_three_ability);
  }
}
