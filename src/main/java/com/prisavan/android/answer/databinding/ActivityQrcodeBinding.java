/*
 * The abstract data-binding base for the QR-code scan layout. It exposes four views and a bindable
 * ScanQrcodeViewModel that concrete subclasses push into the views. The static inflate and bind
 * methods hand the layout id to the data-binding library, which builds the concrete subclass.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.qrcode.ScanQrcodeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout inputSmsAppbarLayout;

  @NonNull
  public final ImageView ivOpenLight;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Set only through the subclass's setViewModel. It is read back by getViewModel, which returns
   * null until a view model has been set.
   */
  @Bindable
  protected ScanQrcodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The QR-code subclass
   * passes 0.
   */
  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout inputSmsAppbarLayout, ImageView ivOpenLight, TextView tvAlbum,
      ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSmsAppbarLayout = inputSmsAppbarLayout;
    this.ivOpenLight = ivOpenLight;
    this.tvAlbum = tvAlbum;
    this.zxingview = zxingview;
  }

  public abstract void setViewModel(@Nullable ScanQrcodeViewModel viewModel);

  @Nullable
  public ScanQrcodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_qrcode. A layout bound to a different
    // binding class would make the cast throw.
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
