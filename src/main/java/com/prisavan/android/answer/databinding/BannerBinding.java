/*
 * Holds the banner layout, whose root is a SimpleDraweeView, together with the child whose id is
 * iv. inflate builds the view tree, and bind looks up that child and throws if it is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prisavan.android.answer.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView iv;

  private BannerBinding(@NonNull SimpleDraweeView rootView, @NonNull SimpleDraweeView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only if attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets a failed lookup break out while missingId holds the name of the view
    // not found, so the exception can name it. Here the only lookup is iv.
    missingId: {
      missingId = "iv";
      SimpleDraweeView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      return new BannerBinding((SimpleDraweeView) rootView, iv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
