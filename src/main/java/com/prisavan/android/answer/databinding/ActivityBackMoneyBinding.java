/*
 * Ties the back-money layout's RelativeLayout root to two text views and a next button. bind finds
 * each by id in field order and builds the binding only when all three exist. Otherwise it throws
 * a NullPointerException that names the first absent field.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityBackMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baomingxuzhi;

  @NonNull
  public final Button signUpNextBtn;

  @NonNull
  public final TextView textView;

  private ActivityBackMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView baomingxuzhi,
      @NonNull Button signUpNextBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.baomingxuzhi = baomingxuzhi;
    this.signUpNextBtn = signUpNextBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView. The inflater itself is never asked to
    // attach, so the view is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_back_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackMoneyBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found
    String missingId;
    // If sign_up_next_btn is missing, the break leaves missingId as signUpNextBtn, and the
    // exception message ends with that name. The baomingxuzhi view found just before is discarded.
    missingId: {
      missingId = "baomingxuzhi";
      TextView baomingxuzhi = (TextView) rootView.findViewById(R.id.baomingxuzhi);
      if (baomingxuzhi == null) {
        break missingId;
      }

      missingId = "signUpNextBtn";
      Button signUpNextBtn = (Button) rootView.findViewById(R.id.sign_up_next_btn);
      if (signUpNextBtn == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = (TextView) rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      return new ActivityBackMoneyBinding((RelativeLayout) rootView, baomingxuzhi, signUpNextBtn,
          textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
