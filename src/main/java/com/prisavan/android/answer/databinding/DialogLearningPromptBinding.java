/*
 * Holds the cancel and confirm buttons, success image, message and title of the
 * dialog_learning_prompt layout under a LinearLayout root. The inflate overloads produce the view
 * tree and hand it to bind. bind looks up all five children and returns a binding only when every
 * one is found, so callers can use each field without null checks.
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

public final class DialogLearningPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogLearningPromptBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivSuccess, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivSuccess = ivSuccess;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearningPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearningPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_learning_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearningPromptBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Here the ids carry the field names, such as R.id.btnCancel, so the reported name equals the
    // id. Lookups stop at the first gap: a layout without ivSuccess throws, naming "ivSuccess",
    // before tvMessage and tvTitle are searched.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.ivSuccess);
      if (ivSuccess == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogLearningPromptBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivSuccess, tvMessage, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
