/*
 * Data-binding class for the toolbar_error_collection layout. It exposes ten views of that layout
 * as final fields and holds a QuestHostViewModel variable marked @Bindable. Instances come from
 * the static inflate and bind methods, which delegate to ViewDataBinding's inflateInternal and
 * bind with this layout id and return the result as this type. Setting the view model is abstract,
 * so a concrete subclass supplies setViewModel, while getViewModel just reads the protected field.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.quest.QuestHostViewModel;

public abstract class ToolbarErrorCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSimulate;

  @NonNull
  public final RadioButton radioButtonLeft;

  @NonNull
  public final RadioButton radioButtonRight;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CheckBox simulateCheckbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTime;

  /**
   * Starts as null, and getViewModel returns whatever has been stored here, so callers must handle
   * null before a view model is set.
   */
  @Bindable
  protected QuestHostViewModel mViewModel;

  /**
   * Protected, so only subclasses create instances. The component, root view and local field count
   * go to ViewDataBinding before the view references are stored.
   */
  protected ToolbarErrorCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llSimulate, RadioButton radioButtonLeft,
      RadioButton radioButtonRight, RadioGroup radioGroup, CheckBox simulateCheckbox,
      Toolbar toolbar, TextView tvCountDownText, TextView tvSettings, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSimulate = llSimulate;
    this.radioButtonLeft = radioButtonLeft;
    this.radioButtonRight = radioButtonRight;
    this.radioGroup = radioGroup;
    this.simulateCheckbox = simulateCheckbox;
    this.toolbar = toolbar;
    this.tvCountDownText = tvCountDownText;
    this.tvSettings = tvSettings;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable QuestHostViewModel viewModel);

  @Nullable
  public QuestHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so behaviour follows whatever component was set as
    // the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ToolbarErrorCollectionBinding>inflateInternal(inflater, R.layout.toolbar_error_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarErrorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ToolbarErrorCollectionBinding>inflateInternal(inflater, R.layout.toolbar_error_collection, null, false, component);
  }

  public static ToolbarErrorCollectionBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarErrorCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id for the view, and its result is cast to this
    // type.
    return (ToolbarErrorCollectionBinding)bind(component, view, R.layout.toolbar_error_collection);
  }
}
