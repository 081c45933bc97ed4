/*
 * Gives a typed handle on the item_only_icon layout, a FrameLayout root around a single ImageView.
 * Either inflate overload inflates the layout and then calls bind. bind finds the icon by ID and
 * returns the holder, or throws a NullPointerException naming icon when it is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemOnlyIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  private ItemOnlyIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.item_only_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyIconBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new ItemOnlyIconBinding((FrameLayout) rootView, icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
