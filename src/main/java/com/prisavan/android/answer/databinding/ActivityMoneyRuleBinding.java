/*
 * View binding for a RelativeLayout-rooted layout with three required views: the TextViews agree
 * and jineguizetitle and the ImageView guizeiv. inflate inflates the layout detached, adds it to
 * the parent only when asked, and calls bind. bind looks up each view by ID in a fixed order, and
 * the first null result ends the lookup with a NullPointerException naming that view.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityMoneyRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView guizeiv;

  @NonNull
  public final TextView jineguizetitle;

  private ActivityMoneyRuleBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull ImageView guizeiv, @NonNull TextView jineguizetitle) {
    this.rootView = rootView;
    this.agree = agree;
    this.guizeiv = guizeiv;
    this.jineguizetitle = jineguizetitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_money_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyRuleBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the first missing view.
    // For example, if guizeiv is absent, the message ends in "guizeiv" and jineguizetitle is never
    // looked up.
    missingId: {
      missingId = "agree";
      TextView agree = (TextView) rootView.findViewById(R.id.agree);
      if (agree == null) {
        break missingId;
      }

      missingId = "guizeiv";
      ImageView guizeiv = (ImageView) rootView.findViewById(R.id.guizeiv);
      if (guizeiv == null) {
        break missingId;
      }

      missingId = "jineguizetitle";
      TextView jineguizetitle = (TextView) rootView.findViewById(R.id.jineguizetitle);
      if (jineguizetitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityMoneyRuleBinding((RelativeLayout) rootView, agree, guizeiv,
          jineguizetitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
