/*
 * Wraps the dialog_date layout, a LinearLayout root holding one DatePicker, so callers reach the
 * picker through the datePicker field. bind checks that the picker exists before constructing, so
 * the field is never null.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below via addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // With a single lookup, the label only routes a missing date_picker to the throw, which puts
    // "datePicker" in the message.
    missingId: {
      missingId = "datePicker";
      DatePicker datePicker = rootView.findViewById(R.id.date_picker);
      if (datePicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogDateBinding((LinearLayout) rootView, datePicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
