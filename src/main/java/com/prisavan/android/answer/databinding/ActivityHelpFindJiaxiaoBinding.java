/*
 * Holds typed references to the views of the help-find layout: a RelativeLayout root with three
 * radio buttons and a sign-up button. Both inflate overloads funnel into bind, which looks up each
 * view by id and either builds the binding or throws, naming the first view it could not find. The
 * constructor is private, so these static methods are the only way to get an instance.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityHelpFindJiaxiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton kemu1;

  @NonNull
  public final RadioButton kemu2;

  @NonNull
  public final Button schoolDetailSignUpBtn;

  @NonNull
  public final RadioButton weibaoming;

  private ActivityHelpFindJiaxiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton kemu1, @NonNull RadioButton kemu2, @NonNull Button schoolDetailSignUpBtn,
      @NonNull RadioButton weibaoming) {
    this.rootView = rootView;
    this.kemu1 = kemu1;
    this.kemu2 = kemu2;
    this.schoolDetailSignUpBtn = schoolDetailSignUpBtn;
    this.weibaoming = weibaoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFindJiaxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFindJiaxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root rather than
    // the parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_find_jiaxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFindJiaxiaoBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingName;
    // The labeled block lets each failed lookup jump straight to the throw with missingName
    // already set. For example, if kemu2 is absent, missingName is "kemu2" and weibaoming is never
    // searched.
    missingId: {
      missingName = "kemu1";
      RadioButton kemu1 = rootView.findViewById(R.id.kemu1);
      if (kemu1 == null) {
        break missingId;
      }

      missingName = "kemu2";
      RadioButton kemu2 = rootView.findViewById(R.id.kemu2);
      if (kemu2 == null) {
        break missingId;
      }

      missingName = "schoolDetailSignUpBtn";
      Button schoolDetailSignUpBtn = rootView.findViewById(R.id.school_detail_sign_up_btn);
      if (schoolDetailSignUpBtn == null) {
        break missingId;
      }

      missingName = "weibaoming";
      RadioButton weibaoming = rootView.findViewById(R.id.weibaoming);
      if (weibaoming == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other view type fails this cast.
      return new ActivityHelpFindJiaxiaoBinding((RelativeLayout) rootView, kemu1, kemu2,
          schoolDetailSignUpBtn, weibaoming);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
