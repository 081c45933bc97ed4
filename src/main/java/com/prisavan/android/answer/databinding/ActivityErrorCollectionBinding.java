/*
 * Declares the view fields and view-model slot of the error-collection layout's data binding, plus
 * the static ways to obtain one. The protected constructor receives 25 view references from a
 * subclass and stores each in a final field, with the view model held separately in mViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_error_collection, and both bind overloads cast the library's binding for that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.ErrorCollectionViewModel;

public abstract class ActivityErrorCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnClearCollect;

  @NonNull
  public final TextView cuotifenbu;

  @NonNull
  public final LinearLayout cuotifenbuLayout;

  @NonNull
  public final TextView cuotiyizuo;

  @NonNull
  public final TextView cuotiyizuoum;

  @NonNull
  public final TextView cuotizongshu;

  @NonNull
  public final LinearLayout cuotizongshulayout;

  @NonNull
  public final TextView cuotizongshunum;

  @NonNull
  public final TextView datuizidongyichu;

  @NonNull
  public final TextView fenlei;

  @NonNull
  public final TextView jinricuoti;

  @NonNull
  public final LinearLayout jinricuotilayout;

  @NonNull
  public final TextView jinricuotinum;

  @NonNull
  public final TextView jinrishoucang;

  @NonNull
  public final LinearLayout jinrishoucanglayout;

  @NonNull
  public final TextView jinrishoucangnum;

  /**
   * Typed as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View lastLine;

  @NonNull
  public final RelativeLayout qingkongCuotifenbuLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout shoucangLayout;

  @NonNull
  public final LinearLayout shoucangfenbuLayout;

  @NonNull
  public final TextView shoucangshunum;

  @NonNull
  public final TextView shoucangzongshu;

  @NonNull
  public final LinearLayout shoucangzongshulayout;

  @NonNull
  public final CheckBox zidongshanchu;

  /**
   * Set only through a subclass's setViewModel and returned unchanged by getViewModel, so it is
   * null until a model is set.
   */
  @Bindable
  protected ErrorCollectionViewModel mViewModel;

  /**
   * Each reference is stored exactly as given, and most parameters share the types TextView or
   * LinearLayout. Swapping two arguments of the same type compiles without error and silently
   * binds the wrong view, so argument order must match the caller's view mapping.
   */
  protected ActivityErrorCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClear, TextView btnClearCollect, TextView cuotifenbu,
      LinearLayout cuotifenbuLayout, TextView cuotiyizuo, TextView cuotiyizuoum,
      TextView cuotizongshu, LinearLayout cuotizongshulayout, TextView cuotizongshunum,
      TextView datuizidongyichu, TextView fenlei, TextView jinricuoti,
      LinearLayout jinricuotilayout, TextView jinricuotinum, TextView jinrishoucang,
      LinearLayout jinrishoucanglayout, TextView jinrishoucangnum, View lastLine,
      RelativeLayout qingkongCuotifenbuLayout, RecyclerView rv, LinearLayout shoucangLayout,
      LinearLayout shoucangfenbuLayout, TextView shoucangshunum, TextView shoucangzongshu,
      LinearLayout shoucangzongshulayout, CheckBox zidongshanchu) {
    // _localFieldCount is passed to ViewDataBinding as the number of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnClearCollect = btnClearCollect;
    this.cuotifenbu = cuotifenbu;
    this.cuotifenbuLayout = cuotifenbuLayout;
    this.cuotiyizuo = cuotiyizuo;
    this.cuotiyizuoum = cuotiyizuoum;
    this.cuotizongshu = cuotizongshu;
    this.cuotizongshulayout = cuotizongshulayout;
    this.cuotizongshunum = cuotizongshunum;
    this.datuizidongyichu = datuizidongyichu;
    this.fenlei = fenlei;
    this.jinricuoti = jinricuoti;
    this.jinricuotilayout = jinricuotilayout;
    this.jinricuotinum = jinricuotinum;
    this.jinrishoucang = jinrishoucang;
    this.jinrishoucanglayout = jinrishoucanglayout;
    this.jinrishoucangnum = jinrishoucangnum;
    this.lastLine = lastLine;
    this.qingkongCuotifenbuLayout = qingkongCuotifenbuLayout;
    this.rv = rv;
    this.shoucangLayout = shoucangLayout;
    this.shoucangfenbuLayout = shoucangfenbuLayout;
    this.shoucangshunum = shoucangshunum;
    this.shoucangzongshu = shoucangzongshu;
    this.shoucangzongshulayout = shoucangzongshulayout;
    this.zidongshanchu = zidongshanchu;
  }

  /**
   * Abstract here; a subclass decides how the model is stored and when the layout is rebound.
   */
  public abstract void setViewModel(@Nullable ErrorCollectionViewModel viewModel);

  @Nullable
  public ErrorCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the hierarchy is returned detached, and root, if given, supplies
    // only layout params.
    return ViewDataBinding.<ActivityErrorCollectionBinding>inflateInternal(inflater, R.layout.activity_error_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ActivityErrorCollectionBinding>inflateInternal(inflater, R.layout.activity_error_collection, null, false, component);
  }

  @NonNull
  public static ActivityErrorCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the binding created for this view is not an ActivityErrorCollectionBinding, the cast
    // throws ClassCastException.
    return (ActivityErrorCollectionBinding)bind(component, view, R.layout.activity_error_collection);
  }
}
