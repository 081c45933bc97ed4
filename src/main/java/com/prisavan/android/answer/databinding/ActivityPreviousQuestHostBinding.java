/*
 * Typed view holder for the activity_previous_quest_host layout. Each view with an ID is exposed
 * as a public final field, assigned once in the constructor from views a subclass has already
 * located and cast. The class also holds the PreviousQuestViewModel that the subclass binds. The
 * static inflate overloads go through ViewDataBinding.inflateInternal with this layout, and the
 * bind overloads go through ViewDataBinding.bind; the forms without a component fill in
 * DataBindingUtil's default one.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.PreviousQuestViewModel;

public abstract class ActivityPreviousQuestHostBinding extends ViewDataBinding {
  @NonNull
  public final TextView chongxinxuexi;

  @NonNull
  public final RelativeLayout click;

  @NonNull
  public final LinearLayout cvRoot;

  @NonNull
  public final ImageView ivJj500Icon;

  @NonNull
  public final RelativeLayout jingchanshipintuijian;

  @NonNull
  public final TextView jingxuan500;

  @NonNull
  public final TextView kaoshitongguolv;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnanswered;

  @NonNull
  public final TextView name;

  @NonNull
  public final SeekBar practiceSeekBar;

  @NonNull
  public final ImageView previousBack;

  @NonNull
  public final NestedScrollView previousNestView;

  @NonNull
  public final FrameLayout previousToolBar;

  @NonNull
  public final LinearLayout previousTopLayout;

  @NonNull
  public final ImageView tifenmiji;

  @NonNull
  public final ImageView touxiang;

  @NonNull
  public final TextView tvCollectedCount;

  @NonNull
  public final TextView tvCollectedCountRate;

  @NonNull
  public final TextView tvJj500;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvStartPractice;

  @NonNull
  public final TextView tvTitleBarName;

  @NonNull
  public final TextView tvUnansweredCount;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView yujikaoshi;

  @NonNull
  public final TextView yujikaoshinum;

  @NonNull
  public final TextView yujikaoshitian;

  /**
   * Set only through the subclass's setViewModel; it stays null until a model arrives, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected PreviousQuestViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this parameter order; many neighbours share a type,
   * such as the run of TextViews near the end, so an order slip compiles but wires the wrong view.
   */
  protected ActivityPreviousQuestHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chongxinxuexi, RelativeLayout click, LinearLayout cvRoot,
      ImageView ivJj500Icon, RelativeLayout jingchanshipintuijian, TextView jingxuan500,
      TextView kaoshitongguolv, LinearLayout llTop, LinearLayout llUnanswered, TextView name,
      SeekBar practiceSeekBar, ImageView previousBack, NestedScrollView previousNestView,
      FrameLayout previousToolBar, LinearLayout previousTopLayout, ImageView tifenmiji,
      ImageView touxiang, TextView tvCollectedCount, TextView tvCollectedCountRate,
      TextView tvJj500, TextView tvPassRate, TextView tvStartPractice, TextView tvTitleBarName,
      TextView tvUnansweredCount, TextView tvWrongCount, TextView yujikaoshi,
      TextView yujikaoshinum, TextView yujikaoshitian) {
    // The local field count passed on sets how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.chongxinxuexi = chongxinxuexi;
    this.click = click;
    this.cvRoot = cvRoot;
    this.ivJj500Icon = ivJj500Icon;
    this.jingchanshipintuijian = jingchanshipintuijian;
    this.jingxuan500 = jingxuan500;
    this.kaoshitongguolv = kaoshitongguolv;
    this.llTop = llTop;
    this.llUnanswered = llUnanswered;
    this.name = name;
    this.practiceSeekBar = practiceSeekBar;
    this.previousBack = previousBack;
    this.previousNestView = previousNestView;
    this.previousToolBar = previousToolBar;
    this.previousTopLayout = previousTopLayout;
    this.tifenmiji = tifenmiji;
    this.touxiang = touxiang;
    this.tvCollectedCount = tvCollectedCount;
    this.tvCollectedCountRate = tvCollectedCountRate;
    this.tvJj500 = tvJj500;
    this.tvPassRate = tvPassRate;
    this.tvStartPractice = tvStartPractice;
    this.tvTitleBarName = tvTitleBarName;
    this.tvUnansweredCount = tvUnansweredCount;
    this.tvWrongCount = tvWrongCount;
    this.yujikaoshi = yujikaoshi;
    this.yujikaoshinum = yujikaoshinum;
    this.yujikaoshitian = yujikaoshitian;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is permitted.
   */
  public abstract void setViewModel(@Nullable PreviousQuestViewModel viewModel);

  @Nullable
  public PreviousQuestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreviousQuestHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviousQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityPreviousQuestHostBinding>inflateInternal(inflater, R.layout.activity_previous_quest_host, null, false, component);
  }

  @NonNull
  public static ActivityPreviousQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviousQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<ActivityPreviousQuestHostBinding>inflateInternal(inflater, R.layout.activity_previous_quest_host, root, attachToRoot, component);
  }

  public static ActivityPreviousQuestHostBinding bind(@NonNull View view) {
    // Uses the default component, then follows the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviousQuestHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_previous_quest_host layout, since the result is
    // cast to this binding type.
    return (ActivityPreviousQuestHostBinding)bind(component, view, R.layout.activity_previous_quest_host);
  }
}
