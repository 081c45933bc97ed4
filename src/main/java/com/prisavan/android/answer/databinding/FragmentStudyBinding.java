/*
 * Binds the views of the fragment_study layout to typed final fields and holds an optional
 * BaseViewModel. Callers get an instance through the static inflate or bind methods, and every one
 * of them ends in ViewDataBinding with R.layout.fragment_study. The overloads without a component
 * fill in DataBindingUtil's default component. How the view model is stored and rebound is left to
 * the subclass through the abstract setViewModel. Every view field is set once in the constructor,
 * so a binding always points at the same view tree.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout searchContentLayout;

  @NonNull
  public final TextView searchJiaxiao;

  @NonNull
  public final ImageView searchPic;

  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final TextView selectCityTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View top;

  /**
   * Marked bindable so the data binding framework treats it as a layout variable; it stays null
   * until setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields, already found in the inflated tree by the
   * subclass. _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, ImageView message, ViewPager2 pager, RelativeLayout searchContentLayout,
      TextView searchJiaxiao, ImageView searchPic, RelativeLayout selectCity, TextView selectCityTv,
      TabLayout tabLayout, RelativeLayout toolbar, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.message = message;
    this.pager = pager;
    this.searchContentLayout = searchContentLayout;
    this.searchJiaxiao = searchJiaxiao;
    this.searchPic = searchPic;
    this.selectCity = selectCity;
    this.selectCityTv = selectCityTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_study instead of inflating a new one, and
   * casts the result to this type.
   */
  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
