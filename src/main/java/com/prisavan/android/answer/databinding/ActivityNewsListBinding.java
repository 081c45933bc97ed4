/*
 * Abstract data-binding base for the news list layout. It holds the four views with IDs that a
 * subclass passes to its constructor, plus a bindable view-model field. Every static inflate and
 * bind overload goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_news_list. The non-deprecated overloads supply DataBindingUtil's default
 * component. setViewModel is left to the subclass, so a concrete implementation such as
 * ActivityNewsListBindingImpl decides how a new view model marks bindings dirty.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.news.NewsListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout coachListAppbarLayout;

  @NonNull
  public final TextView newsListTitleTv;

  @NonNull
  public final ImageView newsListTopIg;

  @NonNull
  public final RecyclerView newsRecyclerview;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityNewsListBindingImpl passes 0.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout coachListAppbarLayout, TextView newsListTitleTv, ImageView newsListTopIg,
      RecyclerView newsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachListAppbarLayout = coachListAppbarLayout;
    this.newsListTitleTv = newsListTitleTv;
    this.newsListTopIg = newsListTopIg;
    this.newsRecyclerview = newsRecyclerview;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the process-wide default component for callers who have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns the binding for it. Attachment to root
    // follows attachToRoot, unlike the view-binding classes, which always inflate detached.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is a detached view hierarchy.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is the ViewDataBinding helper; this cast narrows its general
    // result to this class.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
