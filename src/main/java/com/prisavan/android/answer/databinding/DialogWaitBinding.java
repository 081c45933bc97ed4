/*
 * Binds the dialog_wait layout, exposing an ImageView, a LinearLayout found by id and a message
 * TextView, all under a LinearLayout root. inflate builds the views, and bind looks up all three,
 * returning the binding or throwing with the first missing field's name.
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
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGif;

  /**
   * Found with findViewById, which also considers rootView itself, so this is rootView whenever
   * the top element carries the id linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvMessage;

  private DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGif,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.linearLayout = linearLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the false flag keeps inflate returning the new
    // root, and addView below attaches it, so attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivGif";
      ImageView ivGif = rootView.findViewById(R.id.iv_gif);
      if (ivGif == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogWaitBinding((LinearLayout) rootView, ivGif, linearLayout, tvMessage);
    }
    // For a layout lacking tv_message the text is "Missing required view with ID: tvMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
