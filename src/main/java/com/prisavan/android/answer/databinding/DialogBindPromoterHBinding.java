/*
 * Binds the same eight views as DialogBindPromoterBinding, field for field and in the same lookup
 * order, but inflates the separate dialog_bind_promoter_h layout. A caller uses inflate, or bind
 * on an existing root. bind builds the object only when edit, iv_scan, proot, tv_cancel,
 * tv_confirm, tv_name, tv_phone and tv_title are all found, and otherwise throws naming the first
 * one missing. The two classes share no code, so a change to either layout's IDs has to be
 * mirrored in the matching class.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class DialogBindPromoterHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivScan;

  /**
   * Separate field from the private rootView, even though both are LinearLayouts looked up or
   * passed in by bind.
   */
  @NonNull
  public final LinearLayout proot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once all eight views are known to be non-null.
   */
  private DialogBindPromoterHBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ImageView ivScan, @NonNull LinearLayout proot, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivScan = ivScan;
    this.proot = proot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPromoterHBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; getRoot has to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPromoterHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned View; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.dialog_bind_promoter_h, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPromoterHBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // The message names the first field whose lookup fails. For example, a layout lacking iv_scan
    // but holding edit yields "Missing required view with ID: ivScan".
    missingId: {
      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "ivScan";
      ImageView ivScan = rootView.findViewById(R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      missingId = "proot";
      LinearLayout proot = rootView.findViewById(R.id.proot);
      if (proot == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogBindPromoterHBinding((LinearLayout) rootView, edit, ivScan, proot, tvCancel,
          tvConfirm, tvName, tvPhone, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
