/*
 * The abstract data-binding base for the quest host layout. It holds eleven view references and a
 * bindable QuestHostViewModel. A concrete subclass, built by the library from the layout id, fills
 * these fields through the constructor and implements setViewModel. The inflate overloads differ
 * only in parent, attach flag and binding component, and bind wraps a view tree that has already
 * been inflated.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.QuestHostViewModel;
import com.prisavan.android.answer.ui.widget.MonitorScrollLayout;

public abstract class ActivityQuestHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View bannerCover;

  @NonNull
  public final View coverView;

  @NonNull
  public final FrameLayout flBannerRoot;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomClassifyTitle;

  /**
   * Typed as the custom MonitorScrollLayout, so the layout must declare this view with that class
   * or the subclass's cast fails.
   */
  @NonNull
  public final MonitorScrollLayout questRoot;

  @NonNull
  public final RecyclerView rvQuest;

  @NonNull
  public final TextView tvBottomClassifyTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel. It is null until
   * set.
   */
  @Bindable
  protected QuestHostViewModel mViewModel;

  /**
   * The views arrive already looked up and cast by the subclass. The order of the parameters must
   * match the order the subclass passes them in.
   */
  protected ActivityQuestHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, View bannerCover, View coverView, FrameLayout flBannerRoot,
      ImageView ivArrowDown, LinearLayout llBottom, LinearLayout llBottomClassifyTitle,
      MonitorScrollLayout questRoot, RecyclerView rvQuest, TextView tvBottomClassifyTitle,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bannerCover = bannerCover;
    this.coverView = coverView;
    this.flBannerRoot = flBannerRoot;
    this.ivArrowDown = ivArrowDown;
    this.llBottom = llBottom;
    this.llBottomClassifyTitle = llBottomClassifyTitle;
    this.questRoot = questRoot;
    this.rvQuest = rvQuest;
    this.tvBottomClassifyTitle = tvBottomClassifyTitle;
    this.viewpager2 = viewpager2;
  }

  public abstract void setViewModel(@Nullable QuestHostViewModel viewModel);

  @Nullable
  public QuestHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so callers that have no custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with the activity_quest_host layout id. The library creates the
    // concrete subclass and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityQuestHostBinding>inflateInternal(inflater, R.layout.activity_quest_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestHostBinding>inflateInternal(inflater, R.layout.activity_quest_host, null, false, component);
  }

  public static ActivityQuestHostBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view tree that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_quest_host. A different layout would yield
    // another binding type and make the cast throw.
    return (ActivityQuestHostBinding)bind(component, view, R.layout.activity_quest_host);
  }
}
