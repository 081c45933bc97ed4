/*
 * Declares the abstract data-binding class for layout_quest_bottom: twelve view fields plus a
 * bindable QuestHostViewModel variable. The static inflate and bind methods pass the layout
 * resource ID to ViewDataBinding, and the library maps that ID to the concrete subclass, which
 * hands the found views to the protected constructor and implements setViewModel. The overloads
 * with no component argument use DataBindingUtil's default component.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.QuestHostViewModel;

public abstract class LayoutQuestBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUnlock500;

  /**
   * A ConstraintLayout Group, so setting its visibility sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupRightWrong;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Declared as a TextView, and the subclass casts its bound view to that type.
   */
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final TextView ivWrong;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvCollectText;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvWrong;

  /**
   * Null until setViewModel runs in the subclass; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected QuestHostViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected LayoutQuestBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnlock500, Group groupRightWrong, ImageView ivCollect, TextView ivRight,
      TextView ivWrong, LinearLayout llCollect, LinearLayout llList, LinearLayout llSubmit,
      TextView tvCollectText, TextView tvIndex, TextView tvRight, TextView tvWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock500 = btnUnlock500;
    this.groupRightWrong = groupRightWrong;
    this.ivCollect = ivCollect;
    this.ivRight = ivRight;
    this.ivWrong = ivWrong;
    this.llCollect = llCollect;
    this.llList = llList;
    this.llSubmit = llSubmit;
    this.tvCollectText = tvCollectText;
    this.tvIndex = tvIndex;
    this.tvRight = tvRight;
    this.tvWrong = tvWrong;
  }

  public abstract void setViewModel(@Nullable QuestHostViewModel viewModel);

  @Nullable
  public QuestHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutQuestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates via DataBindingUtil with this layout ID, so the result is the
    // binding class registered for it; with attachToRoot true the view is added to root.
    return ViewDataBinding.<LayoutQuestBottomBinding>inflateInternal(inflater, R.layout.layout_quest_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutQuestBottomBinding>inflateInternal(inflater, R.layout.layout_quest_bottom, null, false, component);
  }

  @NonNull
  public static LayoutQuestBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding class registered for the layout ID; the cast
    // holds only while that mapping yields this type.
    return (LayoutQuestBottomBinding)bind(component, view, R.layout.layout_quest_bottom);
  }
}
