/*
 * Declares the data binding for the three-ability test host screen. It holds public final fields
 * for its toolbar, ViewPager2, RecyclerView, checkbox, constraint Group, linear layouts and text
 * views, plus a slot for a ThreeAbilityTestHostViewModel. The static inflate and bind overloads
 * pass activity_three_ability_test_host to the ViewDataBinding runtime, which builds the concrete
 * subclass and calls the protected constructor with the located views. The view model is set
 * through the abstract setViewModel and read back through getViewModel.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.threeability.ThreeAbilityTestHostViewModel;

public abstract class ActivityThreeAbilityTestHostBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPre;

  /**
   * Typed as a plain View, so only general View operations are available on it without a cast.
   */
  @NonNull
  public final View coverView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupRightWrong;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivRight;

  @NonNull
  public final TextView ivWrong;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSimulate;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView rvQuest;

  @NonNull
  public final CheckBox simulateCheckbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final ViewPager2 viewpager2;

  @Bindable
  protected ThreeAbilityTestHostViewModel mViewModel;

  /**
   * Invoked by the generated subclass. It stores each located view in its field and forwards
   * _localFieldCount to ViewDataBinding.
   */
  protected ActivityThreeAbilityTestHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, TextView btnPre, View coverView,
      Group groupRightWrong, ImageView ivBack, TextView ivRight, TextView ivWrong,
      LinearLayout llBottom, LinearLayout llList, LinearLayout llSimulate, LinearLayout llSubmit,
      RecyclerView rvQuest, CheckBox simulateCheckbox, Toolbar toolbar, TextView tvCountDownText,
      TextView tvIndex, TextView tvRight, TextView tvTime, TextView tvToolbarTitle,
      TextView tvWrong, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.coverView = coverView;
    this.groupRightWrong = groupRightWrong;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivWrong = ivWrong;
    this.llBottom = llBottom;
    this.llList = llList;
    this.llSimulate = llSimulate;
    this.llSubmit = llSubmit;
    this.rvQuest = rvQuest;
    this.simulateCheckbox = simulateCheckbox;
    this.toolbar = toolbar;
    this.tvCountDownText = tvCountDownText;
    this.tvIndex = tvIndex;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWrong = tvWrong;
    this.viewpager2 = viewpager2;
  }

  public abstract void setViewModel(@Nullable ThreeAbilityTestHostViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none has been set.
   */
  @Nullable
  public ThreeAbilityTestHostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no parent and the default component, so the new root is returned detached.
   */
  @NonNull
  public static ActivityThreeAbilityTestHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreeAbilityTestHostBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Delegates with the default component; attachToParent decides whether the new root joins
   * parent.
   */
  @NonNull
  public static ActivityThreeAbilityTestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this one. It inflates activity_three_ability_test_host through
   * inflateInternal and casts the returned binding.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeAbilityTestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityThreeAbilityTestHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_three_ability_test_host, parent, attachToParent, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static ActivityThreeAbilityTestHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the view and the layout id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static ActivityThreeAbilityTestHostBinding bind(@NonNull View view,
      Object component) {
    return (ActivityThreeAbilityTestHostBinding)bind(component, view, R.layout.activity_three_ability_test_host);
  }
}
