/*
 * Holds direct references to the start-up layout's root ConstraintLayout and its tvSkip TextView,
 * built either by inflating the layout or by binding an existing view. Both inflate paths end in
 * bind, which is the only place the child is looked up and checked.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityStartUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkip;

  private ActivityStartUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to the parent afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUpBinding bind(@NonNull View rootView) {
    TextView tvSkip = rootView.findViewById(R.id.tvSkip);
    // A view tree without tvSkip fails here with the missing id named, instead of yielding a
    // binding with a null field.
    if (tvSkip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSkip"));
    }
    // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new ActivityStartUpBinding((ConstraintLayout) rootView, tvSkip);
  }
}
