/*
 * Maps the dialog_vip_try_see_over layout to a binding with two ImageViews and four TextViews
 * below a LinearLayout root. The inflate methods build the tree and call bind, which checks the
 * six views one by one in declaration order. It returns a binding only if all six exist; otherwise
 * it stops at the first missing view and throws with that field's name. Setting text and images or
 * handling clicks is left to code that holds the binding.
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

public final class DialogVipTrySeeOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLjjs;

  @NonNull
  public final TextView tvSxlx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns references only; all checking has already happened in bind, the sole caller.
   */
  private DialogVipTrySeeOverBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvLjjs,
      @NonNull TextView tvSxlx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvLjjs = tvLjjs;
    this.tvSxlx = tvSxlx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTrySeeOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTrySeeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. Attaching is left to
    // addView below so that inflate returns the root itself, and that call needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_try_see_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTrySeeOverBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLjjs";
      TextView tvLjjs = rootView.findViewById(R.id.tv_ljjs);
      if (tvLjjs == null) {
        break missingId;
      }

      missingId = "tvSxlx";
      TextView tvSxlx = rootView.findViewById(R.id.tv_sxlx);
      if (tvSxlx == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVipTrySeeOverBinding((LinearLayout) rootView, btnClose, ivIcon, tvContent,
          tvLjjs, tvSxlx, tvTitle);
    }
    // Reached only via a break; e.g. a missing tv_sxlx reports "tvSxlx", and tv_title is then
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
