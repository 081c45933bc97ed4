/*
 * Binds the fragment_subject1 layout to thirty-three typed, final view fields and holds a
 * Subject1ViewModel. Every inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_subject1, and the overloads without a component use DataBindingUtil's default.
 * A subclass passes the views in constructor order and implements setViewModel. This class only
 * exposes those views and returns the stored view model. Library views sit beside the platform
 * widgets: Banner from com.youth.banner, plus RecyclerView, Guideline and CoordinatorLayout from
 * AndroidX.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.study.Subject1ViewModel;
import com.youth.banner.Banner;

public abstract class FragmentSubject1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout beitijiqiao;

  @NonNull
  public final LinearLayout benditiku;

  @NonNull
  public final FrameLayout bottomRecommendLayout;

  /**
   * The only Button among the fields; the other clickable areas are layouts, image views and text
   * views.
   */
  @NonNull
  public final Button buyXueshi;

  @NonNull
  public final FrameLayout chaojivip;

  /**
   * A RecyclerView shows no items until code gives it an adapter, and nothing in this class sets
   * one.
   */
  @NonNull
  public final RecyclerView comment;

  @NonNull
  public final RelativeLayout fenduanlianxi;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing itself, so
   * changing its position moves the views constrained to it.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final RelativeLayout jingxuanti;

  @NonNull
  public final TextView jx500;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final FrameLayout practiceLayout;

  @NonNull
  public final TextView practiseCountTv;

  @NonNull
  public final RelativeLayout practiseLayout;

  @NonNull
  public final TextView practiseTotalCountTv;

  @NonNull
  public final TextView realExamScoreTv;

  @NonNull
  public final TextView realExamTitle2Tv;

  @NonNull
  public final TextView realExamTitleTv;

  @NonNull
  public final FrameLayout realSimulatedExamLayout;

  @NonNull
  public final FrameLayout sanliceshi;

  @NonNull
  public final RelativeLayout showxueshi;

  @NonNull
  public final FrameLayout simulatedExamLayout;

  /**
   * Held as a CoordinatorLayout, so any child that depends on coordinator behaviours needs this
   * exact parent type.
   */
  @NonNull
  public final CoordinatorLayout subjectRootView;

  @NonNull
  public final RelativeLayout subjectTitle;

  @NonNull
  public final ImageView subjectVipIg;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout video;

  @NonNull
  public final RelativeLayout vipkecheng;

  @NonNull
  public final TextView zhenshi;

  @NonNull
  public final FrameLayout zhenshikaochang;

  @NonNull
  public final RelativeLayout zhenshikaochangLayout;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected Subject1ViewModel mViewModel;

  /**
   * The views must arrive in parameter order, which follows field order. Swapping two parameters
   * of the same type still compiles but binds the wrong views; for example, realExamTitle2Tv and
   * realExamTitleTv are both TextView.
   */
  protected FragmentSubject1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout beitijiqiao, LinearLayout benditiku,
      FrameLayout bottomRecommendLayout, Button buyXueshi, FrameLayout chaojivip,
      RecyclerView comment, RelativeLayout fenduanlianxi, Guideline guidelineMiddle,
      RelativeLayout jingxuanti, TextView jx500, LinearLayout left, FrameLayout practiceLayout,
      TextView practiseCountTv, RelativeLayout practiseLayout, TextView practiseTotalCountTv,
      TextView realExamScoreTv, TextView realExamTitle2Tv, TextView realExamTitleTv,
      FrameLayout realSimulatedExamLayout, FrameLayout sanliceshi, RelativeLayout showxueshi,
      FrameLayout simulatedExamLayout, CoordinatorLayout subjectRootView,
      RelativeLayout subjectTitle, ImageView subjectVipIg, TextView textTv, TextView title,
      RelativeLayout video, RelativeLayout vipkecheng, TextView zhenshi,
      FrameLayout zhenshikaochang, RelativeLayout zhenshikaochangLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.beitijiqiao = beitijiqiao;
    this.benditiku = benditiku;
    this.bottomRecommendLayout = bottomRecommendLayout;
    this.buyXueshi = buyXueshi;
    this.chaojivip = chaojivip;
    this.comment = comment;
    this.fenduanlianxi = fenduanlianxi;
    this.guidelineMiddle = guidelineMiddle;
    this.jingxuanti = jingxuanti;
    this.jx500 = jx500;
    this.left = left;
    this.practiceLayout = practiceLayout;
    this.practiseCountTv = practiseCountTv;
    this.practiseLayout = practiseLayout;
    this.practiseTotalCountTv = practiseTotalCountTv;
    this.realExamScoreTv = realExamScoreTv;
    this.realExamTitle2Tv = realExamTitle2Tv;
    this.realExamTitleTv = realExamTitleTv;
    this.realSimulatedExamLayout = realSimulatedExamLayout;
    this.sanliceshi = sanliceshi;
    this.showxueshi = showxueshi;
    this.simulatedExamLayout = simulatedExamLayout;
    this.subjectRootView = subjectRootView;
    this.subjectTitle = subjectTitle;
    this.subjectVipIg = subjectVipIg;
    this.textTv = textTv;
    this.title = title;
    this.video = video;
    this.vipkecheng = vipkecheng;
    this.zhenshi = zhenshi;
    this.zhenshikaochang = zhenshikaochang;
    this.zhenshikaochangLayout = zhenshikaochangLayout;
  }

  /**
   * Abstract, so the subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable Subject1ViewModel viewModel);

  @Nullable
  public Subject1ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubject1Binding>inflateInternal(inflater, R.layout.fragment_subject1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubject1Binding>inflateInternal(inflater, R.layout.fragment_subject1, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from fragment_subject1 instead of inflating a new one; the
   * cast expects the returned binding to be of this type.
   */
  public static FragmentSubject1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubject1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubject1Binding)bind(component, view, R.layout.fragment_subject1);
  }
}
