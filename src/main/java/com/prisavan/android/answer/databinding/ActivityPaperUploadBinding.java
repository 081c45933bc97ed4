/*
 * Abstract data-binding base for the paper-upload layout. It exposes twenty-four views that a
 * concrete subclass passes positionally to the constructor, plus a bindable view-model field.
 * Grouped by name, the views form four sets, head, emblem, health and photo, each with an
 * ImageView, a RelativeLayout and one or two TextViews. The remaining eight are an AppBarLayout, a
 * Button, three RelativeLayouts numbered as nodes, two plain Views named as lines, a
 * CoordinatorLayout and a title TextView. Every static inflate and bind overload goes through
 * ViewDataBinding with R.layout.activity_paper_upload, and the non-deprecated ones supply
 * DataBindingUtil's default component. setViewModel is left abstract, so how a new view model
 * marks bindings dirty depends on the implementing class.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.signup.PaperUploadViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPaperUploadBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final ImageView paperEmblemImage;

  @NonNull
  public final RelativeLayout paperEmblemLayout;

  @NonNull
  public final TextView paperEmblemTitle;

  @NonNull
  public final ImageView paperHeadImage;

  @NonNull
  public final RelativeLayout paperHeadLayout;

  @NonNull
  public final TextView paperHeadTitle;

  @NonNull
  public final TextView paperHeadTitleTv;

  @NonNull
  public final ImageView paperHealthImage;

  @NonNull
  public final RelativeLayout paperHealthImageLayout;

  @NonNull
  public final TextView paperHealthImageTitleTv;

  @NonNull
  public final TextView paperHealthTitle;

  @NonNull
  public final ImageView paperPhotoImage;

  @NonNull
  public final RelativeLayout paperPhotoImageLayout;

  @NonNull
  public final TextView paperPhotoImageTitleTv;

  @NonNull
  public final TextView paperPhotoTitle;

  @NonNull
  public final Button signUpDetailNextBtn;

  @NonNull
  public final RelativeLayout signUpNodeIg;

  @NonNull
  public final RelativeLayout signUpNodeIg2;

  @NonNull
  public final RelativeLayout signUpNodeIg3;

  /**
   * Typed only as View, so nothing beyond the base View API is available without a cast.
   */
  @NonNull
  public final View signUpNodeLine;

  @NonNull
  public final View signUpNodeLine2;

  @NonNull
  public final CoordinatorLayout signUpRootView;

  @NonNull
  public final TextView signUpTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected PaperUploadViewModel mViewModel;

  /**
   * The implementation passes views positionally. Each argument must match its parameter's type
   * and order, or a view lands in the wrong field or a cast fails.
   */
  protected ActivityPaperUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homeAppbarLayout, ImageView paperEmblemImage,
      RelativeLayout paperEmblemLayout, TextView paperEmblemTitle, ImageView paperHeadImage,
      RelativeLayout paperHeadLayout, TextView paperHeadTitle, TextView paperHeadTitleTv,
      ImageView paperHealthImage, RelativeLayout paperHealthImageLayout,
      TextView paperHealthImageTitleTv, TextView paperHealthTitle, ImageView paperPhotoImage,
      RelativeLayout paperPhotoImageLayout, TextView paperPhotoImageTitleTv,
      TextView paperPhotoTitle, Button signUpDetailNextBtn, RelativeLayout signUpNodeIg,
      RelativeLayout signUpNodeIg2, RelativeLayout signUpNodeIg3, View signUpNodeLine,
      View signUpNodeLine2, CoordinatorLayout signUpRootView, TextView signUpTitle) {
    // The base class records the component, root and number of tracked observable fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppbarLayout = homeAppbarLayout;
    this.paperEmblemImage = paperEmblemImage;
    this.paperEmblemLayout = paperEmblemLayout;
    this.paperEmblemTitle = paperEmblemTitle;
    this.paperHeadImage = paperHeadImage;
    this.paperHeadLayout = paperHeadLayout;
    this.paperHeadTitle = paperHeadTitle;
    this.paperHeadTitleTv = paperHeadTitleTv;
    this.paperHealthImage = paperHealthImage;
    this.paperHealthImageLayout = paperHealthImageLayout;
    this.paperHealthImageTitleTv = paperHealthImageTitleTv;
    this.paperHealthTitle = paperHealthTitle;
    this.paperPhotoImage = paperPhotoImage;
    this.paperPhotoImageLayout = paperPhotoImageLayout;
    this.paperPhotoImageTitleTv = paperPhotoImageTitleTv;
    this.paperPhotoTitle = paperPhotoTitle;
    this.signUpDetailNextBtn = signUpDetailNextBtn;
    this.signUpNodeIg = signUpNodeIg;
    this.signUpNodeIg2 = signUpNodeIg2;
    this.signUpNodeIg3 = signUpNodeIg3;
    this.signUpNodeLine = signUpNodeLine;
    this.signUpNodeLine2 = signUpNodeLine2;
    this.signUpRootView = signUpRootView;
    this.signUpTitle = signUpTitle;
  }

  /**
   * Abstract so the implementing class controls dirty flags and rebind requests for the model.
   */
  public abstract void setViewModel(@Nullable PaperUploadViewModel viewModel);

  @Nullable
  public PaperUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaperUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. Whether the root is attached follows
    // attachToRoot.
    return ViewDataBinding.<ActivityPaperUploadBinding>inflateInternal(inflater, R.layout.activity_paper_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached hierarchy with no parent layout params.
    return ViewDataBinding.<ActivityPaperUploadBinding>inflateInternal(inflater, R.layout.activity_paper_upload, null, false, component);
  }

  public static ActivityPaperUploadBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper returns a general binding, and this cast narrows it to this
    // class.
    return (ActivityPaperUploadBinding)bind(component, view, R.layout.activity_paper_upload);
  }
}
