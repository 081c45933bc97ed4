/*
 * Binds the dialog_pay_rule layout, a LinearLayout root with three text views exposed as btnLeft,
 * btnPayRule and btnRight. Callers either inflate or bind an existing view. bind finds all three
 * by id and constructs the binding only when none is missing.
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

public final class DialogPayRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnPayRule;

  @NonNull
  public final TextView btnRight;

  private DialogPayRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnPayRule, @NonNull TextView btnRight) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnPayRule = btnPayRule;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is attached below when requested, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRuleBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Order is btn_left, btn_pay_rule, btn_right. A layout missing btn_pay_rule reports
    // "btnPayRule" and skips the btn_right lookup.
    missingId: {
      missingId = "btnLeft";
      TextView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      missingId = "btnPayRule";
      TextView btnPayRule = rootView.findViewById(R.id.btn_pay_rule);
      if (btnPayRule == null) {
        break missingId;
      }

      missingId = "btnRight";
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout, even when all three children
      // exist.
      return new DialogPayRuleBinding((LinearLayout) rootView, btnLeft, btnPayRule, btnRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
