/*
 * Declares the binding contract for the car-select layout. It exposes fourteen views as final
 * fields (a confirm button, eleven radio buttons, a text view and a relative layout) plus a
 * nullable CarSelectViewMode slot. Every static inflate and bind overload routes to
 * ViewDataBinding with R.layout.fragment_carselect. The concrete subclass resolves the views and
 * implements setViewModel, and callers read the fields after inflation and set the view model to
 * wire the screen's commands.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.mine.CarSelectViewMode;

public abstract class FragmentCarselectBinding extends ViewDataBinding {
  @NonNull
  public final Button carSelectConfirmBtn;

  @NonNull
  public final RadioButton kemu1;

  @NonNull
  public final RadioButton kemu2;

  @NonNull
  public final RadioButton kemu3;

  @NonNull
  public final RadioButton kemu4;

  @NonNull
  public final RadioButton manfen;

  @NonNull
  public final RadioButton rbGuache;

  @NonNull
  public final RadioButton rbHuoche;

  @NonNull
  public final RadioButton rbKeche;

  @NonNull
  public final RadioButton rbMotuoche;

  @NonNull
  public final RadioButton rbXiaoche;

  @NonNull
  public final TextView selectCity;

  @NonNull
  public final RelativeLayout selectCityGo;

  @NonNull
  public final RadioButton weibaoming;

  /**
   * Filled only through setViewModel, so readers get null until a model is set.
   */
  @Bindable
  protected CarSelectViewMode mViewModel;

  /**
   * Views must be passed in this exact parameter order, because the subclass pulls each one from a
   * fixed slot of its bindings array. Reordering either side would put a view in the wrong field,
   * or fail a cast when the types differ.
   */
  protected FragmentCarselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button carSelectConfirmBtn, RadioButton kemu1, RadioButton kemu2, RadioButton kemu3,
      RadioButton kemu4, RadioButton manfen, RadioButton rbGuache, RadioButton rbHuoche,
      RadioButton rbKeche, RadioButton rbMotuoche, RadioButton rbXiaoche, TextView selectCity,
      RelativeLayout selectCityGo, RadioButton weibaoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carSelectConfirmBtn = carSelectConfirmBtn;
    this.kemu1 = kemu1;
    this.kemu2 = kemu2;
    this.kemu3 = kemu3;
    this.kemu4 = kemu4;
    this.manfen = manfen;
    this.rbGuache = rbGuache;
    this.rbHuoche = rbHuoche;
    this.rbKeche = rbKeche;
    this.rbMotuoche = rbMotuoche;
    this.rbXiaoche = rbXiaoche;
    this.selectCity = selectCity;
    this.selectCityGo = selectCityGo;
    this.weibaoming = weibaoming;
  }

  /**
   * Implemented by the subclass to store the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable CarSelectViewMode viewModel);

  @Nullable
  public CarSelectViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_carselect under root, and attaches it only if attachToRoot is true.
    return ViewDataBinding.<FragmentCarselectBinding>inflateInternal(inflater, R.layout.fragment_carselect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentCarselectBinding>inflateInternal(inflater, R.layout.fragment_carselect, null, false, component);
  }

  @NonNull
  public static FragmentCarselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding for fragment_carselect by the layout id, and the result is
    // cast to this type.
    return (FragmentCarselectBinding)bind(component, view, R.layout.fragment_carselect);
  }
}
