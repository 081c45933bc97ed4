/*
 * Wraps the delay_text_dialog layout, exposing its one TextView, name, next to the LinearLayout
 * root. Either inflate overload inflates the layout and passes the root to bind. bind throws
 * NullPointerException if R.id.name is missing and otherwise builds the binding.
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

public final class DelayTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private DelayTextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.delay_text_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayTextDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "name";
      // findViewById searches rootView and its descendants; a null result means the layout lacks
      // the ID.
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though name was found.
      return new DelayTextDialogBinding((LinearLayout) rootView, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
