/*
 * Gives typed access to the include_web_toolbar layout, whose root is a Toolbar holding a back
 * icon, a title, a right-side text and a RelativeLayout container. inflate passes the new root to
 * bind. bind finds the five views in a fixed order and throws NullPointerException naming the
 * first one that is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class IncludeWebToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by id starting from the root, and findViewById also checks the root itself, so if the
   * root carries web_toolbar this is the same object as rootView.
   */
  @NonNull
  public final Toolbar webToolbar;

  @NonNull
  public final ImageView webToolbarBack;

  @NonNull
  public final RelativeLayout webToolbarLayout;

  @NonNull
  public final TextView webToolbarRightTv;

  @NonNull
  public final TextView webToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeWebToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar webToolbar,
      @NonNull ImageView webToolbarBack, @NonNull RelativeLayout webToolbarLayout,
      @NonNull TextView webToolbarRightTv, @NonNull TextView webToolbarTitle) {
    this.rootView = rootView;
    this.webToolbar = webToolbar;
    this.webToolbarBack = webToolbarBack;
    this.webToolbarLayout = webToolbarLayout;
    this.webToolbarRightTv = webToolbarRightTv;
    this.webToolbarTitle = webToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWebToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWebToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view when asked; a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.include_web_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWebToolbarBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each lookup first records its name in missingId, so breaking out leaves the
    // name of the failed view for the exception.
    missingId: {
      missingId = "webToolbar";
      Toolbar webToolbar = rootView.findViewById(R.id.web_toolbar);
      if (webToolbar == null) {
        break missingId;
      }

      missingId = "webToolbarBack";
      ImageView webToolbarBack = rootView.findViewById(R.id.web_toolbar_back);
      if (webToolbarBack == null) {
        break missingId;
      }

      missingId = "webToolbarLayout";
      RelativeLayout webToolbarLayout = rootView.findViewById(R.id.web_toolbar_layout);
      if (webToolbarLayout == null) {
        break missingId;
      }

      missingId = "webToolbarRightTv";
      TextView webToolbarRightTv = rootView.findViewById(R.id.web_toolbar_right_tv);
      if (webToolbarRightTv == null) {
        break missingId;
      }

      missingId = "webToolbarTitle";
      TextView webToolbarTitle = rootView.findViewById(R.id.web_toolbar_title);
      if (webToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a Toolbar.
      return new IncludeWebToolbarBinding((Toolbar) rootView, webToolbar, webToolbarBack,
          webToolbarLayout, webToolbarRightTv, webToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
