/*
 * Wraps the custom_toast layout, exposing its single TextView toastText alongside the LinearLayout
 * root. Callers either inflate it or bind an existing view. bind throws if toast_text is absent
 * and otherwise returns the wrapper.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastText;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot starts out attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; a non-null parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "toastText";
      // If no view under rootView has toast_text, the break leaves "toastText" in missingId for
      // the message.
      TextView toastText = rootView.findViewById(R.id.toast_text);
      if (toastText == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout itself, or this cast throws ClassCastException.
      return new CustomToastBinding((LinearLayout) rootView, toastText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
