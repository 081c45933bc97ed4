/*
 * Declares typed access to the views and view model of the activity_learn_package_detail layout
 * through the data binding library. The inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns an instance of a concrete subclass. That subclass sets the final
 * view fields through this constructor and implements setViewModel. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailViewModel;

/**
 * Abstract, so instances come only from inflate or bind, which cast the library's result to this
 * type.
 */
public abstract class ActivityLearnPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coachListAppbarLayout;

  @NonNull
  public final CardView learnPackageDetailBasic2Layout;

  @NonNull
  public final CardView learnPackageDetailBasicLayout;

  @NonNull
  public final LinearLayout learnPackageDetailContentLayout;

  @NonNull
  public final CardView learnPackageDetailContractExtendLayout;

  @NonNull
  public final TextView learnPackageDetailSymbolTv;

  @NonNull
  public final Button packageDetailSignUpBtn;

  @Bindable
  protected LearnPackageDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the view parameters are assigned
   * in the order given.
   */
  protected ActivityLearnPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coachListAppbarLayout, CardView learnPackageDetailBasic2Layout,
      CardView learnPackageDetailBasicLayout, LinearLayout learnPackageDetailContentLayout,
      CardView learnPackageDetailContractExtendLayout, TextView learnPackageDetailSymbolTv,
      Button packageDetailSignUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachListAppbarLayout = coachListAppbarLayout;
    this.learnPackageDetailBasic2Layout = learnPackageDetailBasic2Layout;
    this.learnPackageDetailBasicLayout = learnPackageDetailBasicLayout;
    this.learnPackageDetailContentLayout = learnPackageDetailContentLayout;
    this.learnPackageDetailContractExtendLayout = learnPackageDetailContractExtendLayout;
    this.learnPackageDetailSymbolTv = learnPackageDetailSymbolTv;
    this.packageDetailSignUpBtn = packageDetailSignUpBtn;
  }

  /**
   * Implemented by the concrete binding; it accepts null, as the annotation permits.
   */
  public abstract void setViewModel(@Nullable LearnPackageDetailViewModel viewModel);

  @Nullable
  public LearnPackageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLearnPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and binding to the library, which uses the layout id to choose the binding
    // class to create.
    return ViewDataBinding.<ActivityLearnPackageDetailBinding>inflateInternal(inflater, R.layout.activity_learn_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityLearnPackageDetailBinding>inflateInternal(inflater, R.layout.activity_learn_package_detail, null, false, component);
  }

  @NonNull
  public static ActivityLearnPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnPackageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result; view must be
    // the root of this layout.
    return (ActivityLearnPackageDetailBinding)bind(component, view, R.layout.activity_learn_package_detail);
  }
}
