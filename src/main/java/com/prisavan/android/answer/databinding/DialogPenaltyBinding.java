/*
 * Holds typed references to the confirm button, the RecyclerView list and the title of the
 * dialog_penalty layout, under a LinearLayout root. The inflate overloads create the views and
 * delegate to bind. bind resolves each id, builds the binding only when all three are present, and
 * otherwise throws naming the missing field. Nothing here fills the list or wires the button;
 * callers do that through the public fields.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class DialogPenaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView penaltyList;

  @NonNull
  public final TextView title;

  private DialogPenaltyBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull RecyclerView penaltyList, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.penaltyList = penaltyList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, since the cast at the end otherwise fails with a
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static DialogPenaltyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "confirmButton";
      Button confirmButton = rootView.findViewById(R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "penaltyList";
      RecyclerView penaltyList = rootView.findViewById(R.id.penaltyList);
      if (penaltyList == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogPenaltyBinding((LinearLayout) rootView, confirmButton, penaltyList, title);
    }
    // With two views absent, say penaltyList and title, only "penaltyList" is named, because the
    // first failed lookup ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
