/*
 * A view binding for the privacy agreement layout. It looks up two buttons and four text views
 * under a ConstraintLayout root and holds them as final fields. inflate builds the view tree, and
 * bind resolves each child by id, failing at once if any child is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFalse;

  @NonNull
  public final Button buttonTrue;

  @NonNull
  public final TextView centerTextView;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView topTextView;

  private ActivityPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFalse, @NonNull Button buttonTrue, @NonNull TextView centerTextView,
      @NonNull TextView textBottom, @NonNull TextView titleTextView,
      @NonNull TextView topTextView) {
    this.rootView = rootView;
    this.buttonFalse = buttonFalse;
    this.buttonTrue = buttonTrue;
    this.centerTextView = centerTextView;
    this.textBottom = textBottom;
    this.titleTextView = titleTextView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, the root is added to parent
    // by hand. A null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Each lookup is checked in turn, and the first missing one throws a NullPointerException that
    // names its field, for example "Missing required view with ID: buttonFalse".
    Button buttonFalse = (Button) rootView.findViewById(R.id.button_false);
    if (buttonFalse == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("buttonFalse"));
    }
    Button buttonTrue = (Button) rootView.findViewById(R.id.button_true);
    if (buttonTrue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("buttonTrue"));
    }
    TextView centerTextView = (TextView) rootView.findViewById(R.id.center_textView);
    if (centerTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("centerTextView"));
    }
    TextView textBottom = (TextView) rootView.findViewById(R.id.text_bottom);
    if (textBottom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textBottom"));
    }
    TextView titleTextView = (TextView) rootView.findViewById(R.id.title_textView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("titleTextView"));
    }
    TextView topTextView = (TextView) rootView.findViewById(R.id.top_textView);
    if (topTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("topTextView"));
    }

    // The root is cast to ConstraintLayout, so a root of any other type throws a
    // ClassCastException.
    return new ActivityPrivacyAgreementBinding((ConstraintLayout) rootView, buttonFalse, buttonTrue,
        centerTextView, textBottom, titleTextView, topTextView);
  }
}
