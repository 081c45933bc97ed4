/*
 * Declares the data-binding base for activity_chapter_practice: typed view fields plus a bindable
 * ChapterPracticeViewModel variable, whose setter is left to ActivityChapterPracticeBindingImpl.
 * Every inflate and bind overload routes to the ViewDataBinding helpers with this layout id. The
 * overloads without a component use DataBindingUtil's default component, so callers receive the
 * concrete subclass typed as this class.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.prisavan.android.answer.ui.quest.ChapterPracticeViewModel;

public abstract class ActivityChapterPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bendiTv;

  @NonNull
  public final RelativeLayout cardTop;

  @NonNull
  public final RelativeLayout cardXgt;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvNewRuleCount;

  @NonNull
  public final TextView tvTitleBarName;

  /**
   * Protected so the subclass can read it during its binding pass; the subclass's setViewModel
   * assigns it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ChapterPracticeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * ActivityChapterPracticeBindingImpl passes 0.
   */
  protected ActivityChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bendiTv, RelativeLayout cardTop, RelativeLayout cardXgt, FrameLayout flTitleBar,
      ImageView ivBack, RecyclerView rvChapter, ConstraintLayout titleBar, TextView tvExam,
      TextView tvNewRuleCount, TextView tvTitleBarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bendiTv = bendiTv;
    this.cardTop = cardTop;
    this.cardXgt = cardXgt;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.rvChapter = rvChapter;
    this.titleBar = titleBar;
    this.tvExam = tvExam;
    this.tvNewRuleCount = tvNewRuleCount;
    this.tvTitleBarName = tvTitleBarName;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and results in a null
   * back-button command on the next pass.
   */
  public abstract void setViewModel(@Nullable ChapterPracticeViewModel viewModel);

  @Nullable
  public ChapterPracticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attachToParent true has the inflater add the root to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning whatever binding
    // class the data-binding mapper registers for this layout id.
    return ViewDataBinding.<ActivityChapterPracticeBinding>inflateInternal(inflater, R.layout.activity_chapter_practice, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root is returned unattached.
    return ViewDataBinding.<ActivityChapterPracticeBinding>inflateInternal(inflater, R.layout.activity_chapter_practice, null, false, component);
  }

  @NonNull
  public static ActivityChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with this layout id, so the view passed in must be the root
    // inflated from activity_chapter_practice.
    return (ActivityChapterPracticeBinding)bind(component, view, R.layout.activity_chapter_practice);
  }
}
