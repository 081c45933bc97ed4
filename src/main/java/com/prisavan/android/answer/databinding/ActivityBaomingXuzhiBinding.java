/*
 * Binds a layout whose RelativeLayout root holds a single required TextView. With only one view,
 * bind skips the labelled-block pattern and throws a NullPointerException naming baomingxuzhi
 * directly when the lookup fails.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityBaomingXuzhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baomingxuzhi;

  private ActivityBaomingXuzhiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baomingxuzhi) {
    this.rootView = rootView;
    this.baomingxuzhi = baomingxuzhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaomingXuzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaomingXuzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation. Attaching, if
    // requested, happens through addView before bind runs, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_baoming_xuzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaomingXuzhiBinding bind(@NonNull View rootView) {
    TextView baomingxuzhi = (TextView) rootView.findViewById(R.id.baomingxuzhi);
    if (baomingxuzhi == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("baomingxuzhi"));
    }

    // Casting rootView assumes a RelativeLayout root, and any other root type fails with a
    // ClassCastException.
    return new ActivityBaomingXuzhiBinding((RelativeLayout) rootView, baomingxuzhi);
  }
}
