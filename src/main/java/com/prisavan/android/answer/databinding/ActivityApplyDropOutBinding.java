/*
 * Binds the drop-out application layout, whose root is a ScrollView, to typed fields for the apply
 * button, back control, reason input, refund amount text and title. Callers either inflate the
 * layout through this class or pass an already inflated view to bind. bind resolves the five views
 * in a fixed order and constructs the binding only if all are present. Otherwise it raises a
 * NullPointerException naming the missing one.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityApplyDropOutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button applyButton;

  /**
   * Typed as a RelativeLayout, so the cast in bind fails with a ClassCastException if the layout's
   * iv_back view is of another kind.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final TextView refundAmountTextView;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyDropOutBinding(@NonNull ScrollView rootView, @NonNull Button applyButton,
      @NonNull RelativeLayout ivBack, @NonNull EditText reasonEditText,
      @NonNull TextView refundAmountTextView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.ivBack = ivBack;
    this.reasonEditText = reasonEditText;
    this.refundAmountTextView = refundAmountTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDropOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDropOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the layout parameters right for that parent while leaving the
    // attach to addView. addView throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_drop_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDropOutBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found
    String missingId;
    missingId: {
      missingId = "applyButton";
      Button applyButton = (Button) rootView.findViewById(R.id.applyButton);
      if (applyButton == null) {
        break missingId;
      }

      missingId = "ivBack";
      RelativeLayout ivBack = (RelativeLayout) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "reasonEditText";
      EditText reasonEditText = (EditText) rootView.findViewById(R.id.reasonEditText);
      if (reasonEditText == null) {
        break missingId;
      }

      missingId = "refundAmountTextView";
      TextView refundAmountTextView = (TextView) rootView.findViewById(R.id.refundAmountTextView);
      if (refundAmountTextView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityApplyDropOutBinding((ScrollView) rootView, applyButton, ivBack,
          reasonEditText, refundAmountTextView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
