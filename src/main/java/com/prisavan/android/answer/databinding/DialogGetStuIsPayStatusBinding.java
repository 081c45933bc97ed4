/*
 * Binds the dialog_get_stu_is_pay_status layout: a LinearLayout root, a
 * GetStuIsPayStatusProgreeView and a number text view. Callers inflate through either overload or
 * bind an existing view. bind fetches both children by id and builds the binding only when both
 * are present.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.widget.GetStuIsPayStatusProgreeView;

public final class DialogGetStuIsPayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GetStuIsPayStatusProgreeView progressView;

  @NonNull
  public final TextView tvNumber;

  private DialogGetStuIsPayStatusBinding(@NonNull LinearLayout rootView,
      @NonNull GetStuIsPayStatusProgreeView progressView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetStuIsPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetStuIsPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually means the inflater returns the layout root, not
    // the parent, so bind below receives the right view.
    View root = inflater.inflate(R.layout.dialog_get_stu_is_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetStuIsPayStatusBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // progress_view is looked up before tv_number; if both are absent, the message names only
    // "progressView".
    missingId: {
      missingId = "progressView";
      GetStuIsPayStatusProgreeView progressView = rootView.findViewById(R.id.progress_view);
      if (progressView == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogGetStuIsPayStatusBinding((LinearLayout) rootView, progressView, tvNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
