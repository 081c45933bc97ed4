/*
 * Wraps the dialog_cancel_registration layout, giving typed access to its cancel and confirm
 * Buttons and its message and title TextViews. Either inflate overload inflates the layout and
 * passes the root to bind. bind constructs the binding only when all four views are found under
 * that root, and otherwise throws naming the first missing one.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class DialogCancelRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button; a different widget class at R.id.cancelButton makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private DialogCancelRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so getRoot starts out detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_cancel_registration, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRegistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Here the resource IDs are camelCase and match the field names. For example, a layout missing
    // messageTextView reports "Missing required view with ID: messageTextView", which is the exact
    // resource name to search for.
    missingId: {
      missingId = "cancelButton";
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      Button confirmButton = rootView.findViewById(R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "messageTextView";
      TextView messageTextView = rootView.findViewById(R.id.messageTextView);
      if (messageTextView == null) {
        break missingId;
      }

      missingId = "titleTextView";
      TextView titleTextView = rootView.findViewById(R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast comes after all four lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogCancelRegistrationBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageTextView, titleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
