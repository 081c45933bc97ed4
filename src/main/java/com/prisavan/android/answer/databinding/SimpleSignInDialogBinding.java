/*
 * Binds the simple_sign_in_dialog layout: a LinearLayout root holding a Button, two TextViews and
 * an ImageView. inflate builds the tree and passes its root to bind. bind looks up okButton,
 * sign_mes, signsuc and status in that order and stores them in public final fields of a new
 * instance. It stops at the first view not found with a NullPointerException that names the field.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class SimpleSignInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView signMes;

  @NonNull
  public final TextView signsuc;

  @NonNull
  public final ImageView status;

  private SimpleSignInDialogBinding(@NonNull LinearLayout rootView, @NonNull Button okButton,
      @NonNull TextView signMes, @NonNull TextView signsuc, @NonNull ImageView status) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.signMes = signMes;
    this.signsuc = signsuc;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog layout's root, not the parent;
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_sign_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSignInDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "okButton";
      Button okButton = rootView.findViewById(R.id.okButton);
      if (okButton == null) {
        break missingId;
      }

      missingId = "signMes";
      // The field name signMes differs from the ID sign_mes; if this view is absent, the message
      // reads "Missing required view with ID: signMes" and signsuc and status are not looked up.
      TextView signMes = rootView.findViewById(R.id.sign_mes);
      if (signMes == null) {
        break missingId;
      }

      missingId = "signsuc";
      TextView signsuc = rootView.findViewById(R.id.signsuc);
      if (signsuc == null) {
        break missingId;
      }

      missingId = "status";
      // The assignment casts the found view to ImageView, so a view of another class under the ID
      // status throws ClassCastException here.
      ImageView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; another root type throws
      // ClassCastException.
      return new SimpleSignInDialogBinding((LinearLayout) rootView, okButton, signMes, signsuc,
          status);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
