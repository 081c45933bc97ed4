/*
 * Gives typed access to the two image views of the egg dialog layout. inflate builds the hierarchy
 * from R.layout.activity_egg_dialog and passes its root to bind. bind looks up close and then
 * egg_iv by id. If either is missing it throws a NullPointerException naming the first absent
 * field, so egg_iv is never looked up when close is missing.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityEggDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView eggIv;

  private ActivityEggDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView eggIv) {
    this.rootView = rootView;
    this.close = close;
    this.eggIv = eggIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEggDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEggDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added below,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_egg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEggDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup first records its id and name so the break can report it, for example "Missing
    // required view with ID: eggIv".
    missingId: {
      id = R.id.close;
      missingName = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.egg_iv;
      missingName = "eggIv";
      ImageView eggIv = rootView.findViewById(id);
      if (eggIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityEggDialogBinding((ConstraintLayout) rootView, close, eggIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
