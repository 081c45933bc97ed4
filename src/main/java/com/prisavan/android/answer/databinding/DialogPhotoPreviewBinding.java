/*
 * Binds the dialog_photo_preview layout: a FrameLayout root, a PhotoView from the chrisbanes
 * photoview library, and a FrameLayout found by the id root. inflate creates the tree, and bind
 * resolves the two views, returning the binding or throwing with the missing field's name.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  /**
   * Found by findViewById, which also tests rootView itself, so this field is the same view as
   * rootView whenever the layout's top element carries the id root.
   */
  @NonNull
  public final FrameLayout root;

  private DialogPhotoPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivPhoto,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      PhotoView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "root";
      FrameLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      return new DialogPhotoPreviewBinding((FrameLayout) rootView, ivPhoto, root);
    }
    // Reached only after a break; a layout with no iv_photo yields "Missing required view with ID:
    // ivPhoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
