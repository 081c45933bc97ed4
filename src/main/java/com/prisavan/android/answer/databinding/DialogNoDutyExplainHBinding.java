/*
 * Binds the dialog_no_duty_explain_h layout with the same fields, ids and view types as
 * DialogNoDutyExplainBinding; the two differ only in the layout they inflate. bind checks both
 * children before building the binding.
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

public final class DialogNoDutyExplainHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnYes;

  private DialogNoDutyExplainHBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnYes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDutyExplainHBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDutyExplainHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root. With true it would return
    // the parent, which bind could not use as this binding's root.
    View root = inflater.inflate(R.layout.dialog_no_duty_explain_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDutyExplainHBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Lookup order is btn_close, then btn_yes; only the first absent one is named in the
    // exception.
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnYes";
      TextView btnYes = rootView.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws.
      return new DialogNoDutyExplainHBinding((LinearLayout) rootView, btnClose, btnYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
