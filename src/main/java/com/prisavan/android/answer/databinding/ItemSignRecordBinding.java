/*
 * Gives typed handles on the item_sign_record layout, a ConstraintLayout root with ten required
 * children: three nested ConstraintLayouts, two ImageViews, four TextViews and one plain View.
 * Both inflate overloads funnel into bind, and bind is also usable on a tree that already exists.
 * bind checks the children one by one in declaration order, and the private constructor runs only
 * once all ten are found, so every public field of a returned instance is non-null.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemSignRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this ID.
   */
  @NonNull
  public final View itemSignRecordLine;

  @NonNull
  public final ConstraintLayout itemSignRecordSignInLayout;

  @NonNull
  public final ImageView itemSignRecordSignInTimeIg;

  @NonNull
  public final ConstraintLayout itemSignRecordSignOutLayout;

  @NonNull
  public final ImageView itemSignRecordSignOutTimeIg;

  @NonNull
  public final TextView itemSignRecordTitle;

  @NonNull
  public final ConstraintLayout itemSignRecordTopLayout;

  @NonNull
  public final TextView itemSignRecordTotalTime;

  @NonNull
  public final TextView temSignRecordSignInTime;

  @NonNull
  public final TextView temSignRecordSignOutTime;

  private ItemSignRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSignRecordLine,
      @NonNull ConstraintLayout itemSignRecordSignInLayout,
      @NonNull ImageView itemSignRecordSignInTimeIg,
      @NonNull ConstraintLayout itemSignRecordSignOutLayout,
      @NonNull ImageView itemSignRecordSignOutTimeIg, @NonNull TextView itemSignRecordTitle,
      @NonNull ConstraintLayout itemSignRecordTopLayout, @NonNull TextView itemSignRecordTotalTime,
      @NonNull TextView temSignRecordSignInTime, @NonNull TextView temSignRecordSignOutTime) {
    this.rootView = rootView;
    this.itemSignRecordLine = itemSignRecordLine;
    this.itemSignRecordSignInLayout = itemSignRecordSignInLayout;
    this.itemSignRecordSignInTimeIg = itemSignRecordSignInTimeIg;
    this.itemSignRecordSignOutLayout = itemSignRecordSignOutLayout;
    this.itemSignRecordSignOutTimeIg = itemSignRecordSignOutTimeIg;
    this.itemSignRecordTitle = itemSignRecordTitle;
    this.itemSignRecordTopLayout = itemSignRecordTopLayout;
    this.itemSignRecordTotalTime = itemSignRecordTotalTime;
    this.temSignRecordSignInTime = temSignRecordSignInTime;
    this.temSignRecordSignOutTime = temSignRecordSignOutTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but is told not to attach; this keeps layout parameters correct
    // while leaving the attach decision to the flag below.
    View root = inflater.inflate(R.layout.item_sign_record, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is assigned before each search, so when a lookup returns null and breaks out of
    // this block it holds the name of that first absent view; later lookups are never tried.
    missingId: {
      id = R.id.item_sign_record_line;
      missingId = "itemSignRecordLine";
      View itemSignRecordLine = rootView.findViewById(id);
      if (itemSignRecordLine == null) {
        break missingId;
      }

      id = R.id.item_sign_record_sign_in_layout;
      missingId = "itemSignRecordSignInLayout";
      // The nested layouts are looked up from the root like any other child, so they only need to
      // be somewhere inside the tree, not direct children of the root.
      ConstraintLayout itemSignRecordSignInLayout = rootView.findViewById(id);
      if (itemSignRecordSignInLayout == null) {
        break missingId;
      }

      id = R.id.item_sign_record_sign_in_time_ig;
      missingId = "itemSignRecordSignInTimeIg";
      ImageView itemSignRecordSignInTimeIg = rootView.findViewById(id);
      if (itemSignRecordSignInTimeIg == null) {
        break missingId;
      }

      id = R.id.item_sign_record_sign_out_layout;
      missingId = "itemSignRecordSignOutLayout";
      ConstraintLayout itemSignRecordSignOutLayout = rootView.findViewById(id);
      if (itemSignRecordSignOutLayout == null) {
        break missingId;
      }

      id = R.id.item_sign_record_sign_out_time_ig;
      missingId = "itemSignRecordSignOutTimeIg";
      ImageView itemSignRecordSignOutTimeIg = rootView.findViewById(id);
      if (itemSignRecordSignOutTimeIg == null) {
        break missingId;
      }

      id = R.id.item_sign_record_title;
      missingId = "itemSignRecordTitle";
      TextView itemSignRecordTitle = rootView.findViewById(id);
      if (itemSignRecordTitle == null) {
        break missingId;
      }

      id = R.id.item_sign_record_top_layout;
      missingId = "itemSignRecordTopLayout";
      ConstraintLayout itemSignRecordTopLayout = rootView.findViewById(id);
      if (itemSignRecordTopLayout == null) {
        break missingId;
      }

      id = R.id.item_sign_record_total_time;
      missingId = "itemSignRecordTotalTime";
      TextView itemSignRecordTotalTime = rootView.findViewById(id);
      if (itemSignRecordTotalTime == null) {
        break missingId;
      }

      id = R.id.tem_sign_record_sign_in_time;
      missingId = "temSignRecordSignInTime";
      TextView temSignRecordSignInTime = rootView.findViewById(id);
      if (temSignRecordSignInTime == null) {
        break missingId;
      }

      id = R.id.tem_sign_record_sign_out_time;
      missingId = "temSignRecordSignOutTime";
      TextView temSignRecordSignOutTime = rootView.findViewById(id);
      if (temSignRecordSignOutTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the tree's root is another type,
      // even when every child lookup succeeded.
      return new ItemSignRecordBinding((ConstraintLayout) rootView, itemSignRecordLine,
          itemSignRecordSignInLayout, itemSignRecordSignInTimeIg, itemSignRecordSignOutLayout,
          itemSignRecordSignOutTimeIg, itemSignRecordTitle, itemSignRecordTopLayout,
          itemSignRecordTotalTime, temSignRecordSignInTime, temSignRecordSignOutTime);
    }
    // Example: a tree lacking item_sign_record_total_time passes the first seven lookups and
    // throws with "Missing required view with ID: itemSignRecordTotalTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
