/*
 * Binds the sign_record_warn_activty layout: a LinearLayout root holding a RelativeLayout with ID
 * iv_back and the TextViews tv and tv_title. inflate builds the tree and hands its root to bind.
 * bind looks up the three views in order and throws a NullPointerException naming the first one
 * missing; otherwise it returns an instance holding them in final fields.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class SignRecordWarnActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  private SignRecordWarnActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivBack, @NonNull TextView tv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignRecordWarnActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignRecordWarnActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than the parent; the
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_record_warn_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignRecordWarnActivtyBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivBack";
      // The variable type decides the cast, so a view with ID iv_back that is not a RelativeLayout
      // fails with ClassCastException rather than a missing-view error.
      RelativeLayout ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The message uses the field name, so an absent tv_title is reported as "Missing required
      // view with ID: tvTitle".
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or ClassCastException is thrown.
      return new SignRecordWarnActivtyBinding((LinearLayout) rootView, ivBack, tv, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
