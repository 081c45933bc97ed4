/*
 * Ties the three text views of the dialog_pay_rule_h layout to typed fields of one object rooted
 * at a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks
 * the views up in a fixed order and either returns a filled binding or throws, naming the first
 * one it did not find.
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

public final class DialogPayRuleHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnPayRule;

  @NonNull
  public final TextView btnRight;

  private DialogPayRuleHBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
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
  public static DialogPayRuleHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRuleHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it size the root's layout params for that parent, while
    // false keeps it returning the new root; attaching happens by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_rule_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRuleHBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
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

      return new DialogPayRuleHBinding((LinearLayout) rootView, btnLeft, btnPayRule, btnRight);
    }
    // Reached only through a break; a layout lacking btn_pay_rule gives "Missing required view
    // with ID: btnPayRule".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
