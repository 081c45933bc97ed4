package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

/**
 * Holds the views of toolbar_layout. Instances come only from inflate or bind, which require every
 * listed view to be present.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView toolbarContent;

  @NonNull
  public final RelativeLayout toolbarNav;

  private ToolbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView toolbarContent, @NonNull RelativeLayout toolbarNav) {
    this.rootView = rootView;
    this.back = back;
    this.toolbarContent = toolbarContent;
    this.toolbarNav = toolbarNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}. When
   * {@code attachToRoot} is {@code true}, the inflated view is added to {@code parent}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent used for the layout parameters and, if requested, attaching.
   * @param attachToRoot Whether the inflated layout should be added to the parent.
   * @return A new binding for the inflated layout.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout is always inflated unattached, so the bound root is the inflated view rather than
    // the parent. When attachToRoot is true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the child views of the given root view.
   *
   * @param rootView The root view of layout.
   * @return A new instance of layout bound to the root view.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in order, and the first absent view breaks out with its name. Only that view
    // is reported, even if later ones are also missing.
    missingId: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }
      TextView toolbarContent = rootView.findViewById(R.id.toolbar_content);
      if (toolbarContent == null) {
        missingId = "toolbarContent";
        break missingId;
      }
      RelativeLayout toolbarNav = rootView.findViewById(R.id.toolbar_nav);
      if (toolbarNav == null) {
        missingId = "toolbarNav";
        break missingId;
      }
      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ToolbarLayoutBinding((RelativeLayout) rootView, back, toolbarContent, toolbarNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
