/*
 * Holds typed references to the views of the activity_camera layout, including a custom camera
 * preview, a crop view and the option, result and crop-frame views around them. Both inflate
 * overloads build the view tree and pass it to bind. bind checks sixteen required views in field
 * order and throws at the first one missing, naming it by its binding field name. Only a complete
 * set reaches the private constructor, so every public field of a returned instance is non-null.
 * getRoot gives the RelativeLayout to install as the screen's content.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.idcard.camera.CameraPreview;
import com.prisavan.android.answer.ui.idcard.cropper.CropImageView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These are app-specific view classes, so the layout elements with ids camera_preview and
   * crop_image_view must be these classes or subclasses of them.
   */
  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout flCameraOption;

  @NonNull
  public final ImageView ivCameraClose;

  @NonNull
  public final ImageView ivCameraCrop;

  @NonNull
  public final ImageView ivCameraFlash;

  @NonNull
  public final ImageView ivCameraResultCancel;

  @NonNull
  public final ImageView ivCameraResultOk;

  @NonNull
  public final ImageView ivCameraTake;

  @NonNull
  public final LinearLayout llCameraCropContainer;

  @NonNull
  public final LinearLayout llCameraOption;

  @NonNull
  public final LinearLayout llCameraResult;

  /**
   * Typed as TextView, unlike the plain View used for the left and top crop edges, so callers can
   * set text on it directly.
   */
  @NonNull
  public final TextView viewCameraCropBottom;

  @NonNull
  public final View viewCameraCropLeft;

  @NonNull
  public final View viewCameraCropTop;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraPreview cameraPreview, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout flCameraOption, @NonNull ImageView ivCameraClose,
      @NonNull ImageView ivCameraCrop, @NonNull ImageView ivCameraFlash,
      @NonNull ImageView ivCameraResultCancel, @NonNull ImageView ivCameraResultOk,
      @NonNull ImageView ivCameraTake, @NonNull LinearLayout llCameraCropContainer,
      @NonNull LinearLayout llCameraOption, @NonNull LinearLayout llCameraResult,
      @NonNull TextView viewCameraCropBottom, @NonNull View viewCameraCropLeft,
      @NonNull View viewCameraCropTop) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cropImageView = cropImageView;
    this.flCameraOption = flCameraOption;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraCrop = ivCameraCrop;
    this.ivCameraFlash = ivCameraFlash;
    this.ivCameraResultCancel = ivCameraResultCancel;
    this.ivCameraResultOk = ivCameraResultOk;
    this.ivCameraTake = ivCameraTake;
    this.llCameraCropContainer = llCameraCropContainer;
    this.llCameraOption = llCameraOption;
    this.llCameraResult = llCameraResult;
    this.viewCameraCropBottom = viewCameraCropBottom;
    this.viewCameraCropLeft = viewCameraCropLeft;
    this.viewCameraCropTop = viewCameraCropTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are ignored; the caller attaches the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and adds the root manually, so the returned root is always the
    // layout's root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each step records the binding name of the view it looks up, so a missing view can be reported.
    String missingId;
    // The block is left by break on the first null, so later views are never looked up once one is
    // missing; for example, if iv_camera_flash is absent, the lookups from cameraPreview through
    // ivCameraCrop succeed, the sixth fails, and the message ends in ivCameraFlash.
    missingView: {
      missingId = "cameraPreview";
      // findViewById searches rootView and all its descendants, so each id only needs to exist
      // somewhere in this tree; if an id repeats, the first match in traversal order is used.
      CameraPreview cameraPreview = rootView.findViewById(R.id.camera_preview);
      if (cameraPreview == null) {
        break missingView;
      }

      missingId = "cropImageView";
      CropImageView cropImageView = rootView.findViewById(R.id.crop_image_view);
      if (cropImageView == null) {
        break missingView;
      }

      missingId = "flCameraOption";
      FrameLayout flCameraOption = rootView.findViewById(R.id.fl_camera_option);
      if (flCameraOption == null) {
        break missingView;
      }

      missingId = "ivCameraClose";
      ImageView ivCameraClose = rootView.findViewById(R.id.iv_camera_close);
      if (ivCameraClose == null) {
        break missingView;
      }

      missingId = "ivCameraCrop";
      ImageView ivCameraCrop = rootView.findViewById(R.id.iv_camera_crop);
      if (ivCameraCrop == null) {
        break missingView;
      }

      missingId = "ivCameraFlash";
      ImageView ivCameraFlash = rootView.findViewById(R.id.iv_camera_flash);
      if (ivCameraFlash == null) {
        break missingView;
      }

      missingId = "ivCameraResultCancel";
      ImageView ivCameraResultCancel = rootView.findViewById(R.id.iv_camera_result_cancel);
      if (ivCameraResultCancel == null) {
        break missingView;
      }

      missingId = "ivCameraResultOk";
      ImageView ivCameraResultOk = rootView.findViewById(R.id.iv_camera_result_ok);
      if (ivCameraResultOk == null) {
        break missingView;
      }

      missingId = "ivCameraTake";
      ImageView ivCameraTake = rootView.findViewById(R.id.iv_camera_take);
      if (ivCameraTake == null) {
        break missingView;
      }

      missingId = "llCameraCropContainer";
      LinearLayout llCameraCropContainer = rootView.findViewById(R.id.ll_camera_crop_container);
      if (llCameraCropContainer == null) {
        break missingView;
      }

      missingId = "llCameraOption";
      LinearLayout llCameraOption = rootView.findViewById(R.id.ll_camera_option);
      if (llCameraOption == null) {
        break missingView;
      }

      missingId = "llCameraResult";
      LinearLayout llCameraResult = rootView.findViewById(R.id.ll_camera_result);
      if (llCameraResult == null) {
        break missingView;
      }

      missingId = "viewCameraCropBottom";
      // Assigning to a TextView local makes Java insert a cast, so an element with this id that is
      // not a TextView fails with ClassCastException rather than at the null check.
      TextView viewCameraCropBottom = rootView.findViewById(R.id.view_camera_crop_bottom);
      if (viewCameraCropBottom == null) {
        break missingView;
      }

      missingId = "viewCameraCropLeft";
      View viewCameraCropLeft = rootView.findViewById(R.id.view_camera_crop_left);
      if (viewCameraCropLeft == null) {
        break missingView;
      }

      missingId = "viewCameraCropTop";
      View viewCameraCropTop = rootView.findViewById(R.id.view_camera_crop_top);
      if (viewCameraCropTop == null) {
        break missingView;
      }

      // rootView must be the RelativeLayout at the layout's root; any other type throws
      // ClassCastException here.
      return new ActivityCameraBinding((RelativeLayout) rootView, cameraPreview, cropImageView,
          flCameraOption, ivCameraClose, ivCameraCrop, ivCameraFlash, ivCameraResultCancel,
          ivCameraResultOk, ivCameraTake, llCameraCropContainer, llCameraOption, llCameraResult,
          viewCameraCropBottom, viewCameraCropLeft, viewCameraCropTop);
    }
    // Only the breaks above reach this line, so missingId names the view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
