/*
 * Holds typed references to the nine child views of the update_dialog layout under a
 * RelativeLayout root. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child by ID in a fixed order and builds the instance only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing field, so a layout
 * edit that drops or renames an ID shows up at the first bind rather than at later use.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

/**
 * Every field is final and set once by the private constructor, so an instance refers to views
 * found under one root.
 */
public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView downHint;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ProgressBar popupProgressbar;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateSize;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout button,
      @NonNull TextView cancel, @NonNull TextView downHint, @NonNull TextView ok,
      @NonNull ProgressBar popupProgressbar, @NonNull View tvLine, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateSize) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.downHint = downHint;
    this.ok = ok;
    this.popupProgressbar = popupProgressbar;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateSize = tvUpdateSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which bind
    // needs. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup break out with missingId already naming that field.
    // Leaving the block by a break means a lookup failed.
    missingId: {
      // missingId is set before each lookup so a break reports exactly that field. For example, if
      // tv_line is absent, the first five lookups succeed and the message ends in "tvLine".
      missingId = "button";
      LinearLayout button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "downHint";
      TextView downHint = rootView.findViewById(R.id.down_hint);
      if (downHint == null) {
        break missingId;
      }

      missingId = "ok";
      TextView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missingId = "popupProgressbar";
      ProgressBar popupProgressbar = rootView.findViewById(R.id.popup_progressbar);
      if (popupProgressbar == null) {
        break missingId;
      }

      missingId = "tvLine";
      // tvLine is typed as plain View, so any widget carrying that ID satisfies the lookup.
      View tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUpdateContent";
      TextView tvUpdateContent = rootView.findViewById(R.id.tv_update_content);
      if (tvUpdateContent == null) {
        break missingId;
      }

      missingId = "tvUpdateSize";
      TextView tvUpdateSize = rootView.findViewById(R.id.tv_update_size);
      if (tvUpdateSize == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException after every lookup has succeeded.
      return new UpdateDialogBinding((RelativeLayout) rootView, button, cancel, downHint, ok,
          popupProgressbar, tvLine, tvTitle, tvUpdateContent, tvUpdateSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
