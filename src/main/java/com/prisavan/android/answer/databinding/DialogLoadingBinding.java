/*
 * Binds the dialog_loading layout, a ConstraintLayout root, and exposes its ProgressBar and hint
 * TextView. bind resolves both before building the object; a missing one throws, naming its field.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvProgressHint;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvProgressHint) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvProgressHint = tvProgressHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater returns the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // The bar's id is progressbar, with no underscore, while the hint uses tv_progress_hint. A
    // missing hint with a present bar reports "tvProgressHint".
    missingId: {
      missingId = "progressbar";
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      missingId = "tvProgressHint";
      TextView tvProgressHint = rootView.findViewById(R.id.tv_progress_hint);
      if (tvProgressHint == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw.
      return new DialogLoadingBinding((ConstraintLayout) rootView, progressbar, tvProgressHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
