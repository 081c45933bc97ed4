/*
 * Declares the views and the view-model slot of the learning-package list screen's binding, plus
 * static factories that inflate that layout or bind an already inflated view. A subclass supplies
 * setViewModel and the change tracking.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Abstract base for the list layout's binding. The public views are set once at construction and
 * never reassigned.
 */
public abstract class ActivityLearnPackageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout coachListAppbarLayout;

  @NonNull
  public final SmartRefreshLayout learnPackageListRefresh;

  @NonNull
  public final RecyclerView learnPackageRecyclerview;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @Bindable
  protected LearnPackageListViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass may register.
   */
  protected ActivityLearnPackageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout coachListAppbarLayout,
      SmartRefreshLayout learnPackageListRefresh, RecyclerView learnPackageRecyclerview,
      ClassicsHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachListAppbarLayout = coachListAppbarLayout;
    this.learnPackageListRefresh = learnPackageListRefresh;
    this.learnPackageRecyclerview = learnPackageRecyclerview;
    this.refreshHeader = refreshHeader;
  }

  public abstract void setViewModel(@Nullable LearnPackageListViewModel viewModel);

  @Nullable
  public LearnPackageListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLearnPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_learn_package_list with the given component and returns its
    // binding.
    return ViewDataBinding.<ActivityLearnPackageListBinding>inflateInternal(inflater, R.layout.activity_learn_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.<ActivityLearnPackageListBinding>inflateInternal(inflater, R.layout.activity_learn_package_list, null, false, component);
  }

  @NonNull
  public static ActivityLearnPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnPackageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_learn_package_list; the cast assumes
    // the view came from that layout.
    return (ActivityLearnPackageListBinding)bind(component, view, R.layout.activity_learn_package_list);
  }
}
