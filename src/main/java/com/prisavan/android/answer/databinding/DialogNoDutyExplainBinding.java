/*
 * Wraps the dialog_no_duty_explain layout, a LinearLayout root whose two children are exposed as
 * btnClose and btnYes. bind finds both by id before constructing, so neither field is null.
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

public final class DialogNoDutyExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnYes;

  private DialogNoDutyExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnYes) {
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
  public static DialogNoDutyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDutyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_no_duty_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDutyExplainBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // btn_close is checked first, so a layout lacking both ids reports only "btnClose".
    missingId: {
      missingId = "btnClose";
      // The btn prefix does not make this a Button. This lookup is typed as ImageView and btn_yes
      // as TextView, so the layout views must be of those types or their subclasses.
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnYes";
      TextView btnYes = rootView.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      // Throws if the root is not a LinearLayout.
      return new DialogNoDutyExplainBinding((LinearLayout) rootView, btnClose, btnYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
