/*
 * Binds the item_video_pager layout, whose root is a RoundCornerImageView, and exposes one
 * required view, ivVideo. inflate creates the tree and delegates to bind, which throws if that
 * view is missing.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.widget.RoundCornerImageView;

public final class ItemVideoPagerBinding implements ViewBinding {
  @NonNull
  private final RoundCornerImageView rootView;

  @NonNull
  public final RoundCornerImageView ivVideo;

  private ItemVideoPagerBinding(@NonNull RoundCornerImageView rootView,
      @NonNull RoundCornerImageView ivVideo) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPagerBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; findViewById also matches the view it is
    // called on, so if the root itself has ID iv_video, ivVideo and the root are the same object.
    RoundCornerImageView ivVideo = rootView.findViewById(R.id.iv_video);
    if (ivVideo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivVideo"));
    }

    // The cast fails with ClassCastException unless the root is a RoundCornerImageView.
    return new ItemVideoPagerBinding((RoundCornerImageView) rootView, ivVideo);
  }
}
