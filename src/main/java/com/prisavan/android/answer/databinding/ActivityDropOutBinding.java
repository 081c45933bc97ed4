/*
 * Gives typed access to the views of the drop-out layout. inflate builds the hierarchy from
 * R.layout.activity_drop_out and passes its root to bind. bind looks up the four child views by id
 * in a fixed order and stops at the first that is missing. In that case it throws a
 * NullPointerException naming the missing field; otherwise it wraps the root and the four views in
 * a new binding.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityDropOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goHomeButton;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView tvTitle;

  private ActivityDropOutBinding(@NonNull LinearLayout rootView, @NonNull Button goHomeButton,
      @NonNull RelativeLayout ivBack, @NonNull TextView messageTextView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goHomeButton = goHomeButton;
    this.ivBack = ivBack;
    this.messageTextView = messageTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDropOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDropOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is attached explicitly below; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_drop_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDropOutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // id and missingName are set before each lookup, so the break carries the name of the view
    // that failed; for example, a missing tv_title gives "Missing required view with ID: tvTitle".
    missingId: {
      id = R.id.goHomeButton;
      missingName = "goHomeButton";
      Button goHomeButton = rootView.findViewById(id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      missingName = "messageTextView";
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityDropOutBinding((LinearLayout) rootView, goHomeButton, ivBack,
          messageTextView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
