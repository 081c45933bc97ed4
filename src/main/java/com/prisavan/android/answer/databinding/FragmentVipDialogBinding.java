/*
 * Gives typed access to the fragment_vip_dialog layout. inflate loads the layout and passes its
 * root to bind, which looks up the close button and the background image by id. bind throws as
 * soon as one is missing, and it casts the root to ConstraintLayout.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class FragmentVipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivBg;

  private FragmentVipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup leaves the labeled block with missingId naming that view. A single throw
    // therefore reports the first view that is missing, and success returns from inside the block.
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      return new FragmentVipDialogBinding((ConstraintLayout) rootView, btnClose, ivBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
