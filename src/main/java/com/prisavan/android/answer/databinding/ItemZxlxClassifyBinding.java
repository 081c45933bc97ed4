/*
 * Gives typed access to four views of the item_zxlx_classify layout, found once under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, and bind can also
 * wrap a view inflated elsewhere. Each lookup must succeed or bind throws with the name of the
 * first missing field, so every public field of a returned instance is non-null.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemZxlxClassifyBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGpkd;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  private ItemZxlxClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivGpkd, @NonNull TextView mainTitle, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivGpkd = ivGpkd;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZxlxClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZxlxClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attachment,
    // when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zxlx_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZxlxClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first missing view.
    String missingId;
    missingId: {
      // Lookups run in field order; the first null leaves the block with missingId naming that
      // field, e.g. mainTitle when only the two image views were found.
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivGpkd";
      ImageView ivGpkd = rootView.findViewById(R.id.iv_gpkd);
      if (ivGpkd == null) {
        break missingId;
      }

      missingId = "mainTitle";
      TextView mainTitle = rootView.findViewById(R.id.main_title);
      if (mainTitle == null) {
        break missingId;
      }

      missingId = "subTitle";
      TextView subTitle = rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new ItemZxlxClassifyBinding((ConstraintLayout) rootView, iv, ivGpkd, mainTitle,
          subTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
