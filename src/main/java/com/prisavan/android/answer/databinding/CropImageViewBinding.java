/*
 * Binds the crop ImageView and its CropOverlayView for the crop_image_view layout, whose views are
 * inflated straight into a parent the caller supplies. There is no separate root: inflate adds the
 * layout's views to parent and then binds against parent itself, so getRoot returns that parent.
 * bind can also be called on any View that already contains both IDs.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.idcard.cropper.CropOverlayView;

public final class CropImageViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view passed to bind, typed as plain View because no cast
   * is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final CropOverlayView overlayCrop;

  private CropImageViewBinding(@NonNull View rootView, @NonNull ImageView imgCrop,
      @NonNull CropOverlayView overlayCrop) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.overlayCrop = overlayCrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; this layout cannot be inflated detached, since a parent is
   * required.
   */
  @NonNull
  public static CropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check gives a clear NullPointerException named
    // "parent" instead of a failure deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, which is why
    // bind then searches parent rather than a returned child.
    inflater.inflate(R.layout.crop_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "imgCrop";
      ImageView imgCrop = rootView.findViewById(R.id.img_crop);
      if (imgCrop == null) {
        break missingId;
      }

      missingId = "overlayCrop";
      CropOverlayView overlayCrop = rootView.findViewById(R.id.overlay_crop);
      if (overlayCrop == null) {
        break missingId;
      }

      // No cast, so any View containing both IDs can serve as the root.
      return new CropImageViewBinding(rootView, imgCrop, overlayCrop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
