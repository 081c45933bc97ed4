/*
 * Binds the item_home_school layout, rooted in a RelativeLayout, to eight typed child views: five
 * TextViews, two ImageViews and an inner RelativeLayout. Either inflate method builds the tree and
 * passes it to bind, which can also wrap a view inflated elsewhere. bind finds every child before
 * the private constructor stores them, so fields are never null.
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
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemHomeSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dianhua;

  @NonNull
  public final TextView homeItemSchoolAddrTv;

  @NonNull
  public final TextView homeItemSchoolNameTv;

  @NonNull
  public final TextView homeItemSchoolPassRateTv;

  @NonNull
  public final ImageView homeItemSchoolPhotoIg;

  @NonNull
  public final TextView homeItemSchoolSatisfactionRateTv;

  @NonNull
  public final TextView juli;

  /**
   * Resolved with findViewById, which also tests rootView, so this equals the root only if the
   * root has school_list_layout as its ID.
   */
  @NonNull
  public final RelativeLayout schoolListLayout;

  private ItemHomeSchoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dianhua,
      @NonNull TextView homeItemSchoolAddrTv, @NonNull TextView homeItemSchoolNameTv,
      @NonNull TextView homeItemSchoolPassRateTv, @NonNull ImageView homeItemSchoolPhotoIg,
      @NonNull TextView homeItemSchoolSatisfactionRateTv, @NonNull TextView juli,
      @NonNull RelativeLayout schoolListLayout) {
    this.rootView = rootView;
    this.dianhua = dianhua;
    this.homeItemSchoolAddrTv = homeItemSchoolAddrTv;
    this.homeItemSchoolNameTv = homeItemSchoolNameTv;
    this.homeItemSchoolPassRateTv = homeItemSchoolPassRateTv;
    this.homeItemSchoolPhotoIg = homeItemSchoolPhotoIg;
    this.homeItemSchoolSatisfactionRateTv = homeItemSchoolSatisfactionRateTv;
    this.juli = juli;
    this.schoolListLayout = schoolListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns this layout's root for bind; with true it
    // would return parent.
    View root = inflater.inflate(R.layout.item_home_school, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSchoolBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String id;
    // Lookups run in field order and the first null exits to the throw. If dianhua and
    // home_item_school_addr_tv exist but home_item_school_name_tv does not, the message names
    // "homeItemSchoolNameTv" and the remaining five IDs are not searched.
    missingId: {
      id = "dianhua";
      ImageView dianhua = rootView.findViewById(R.id.dianhua);
      if (dianhua == null) {
        break missingId;
      }

      id = "homeItemSchoolAddrTv";
      TextView homeItemSchoolAddrTv = rootView.findViewById(R.id.home_item_school_addr_tv);
      if (homeItemSchoolAddrTv == null) {
        break missingId;
      }

      id = "homeItemSchoolNameTv";
      TextView homeItemSchoolNameTv = rootView.findViewById(R.id.home_item_school_name_tv);
      if (homeItemSchoolNameTv == null) {
        break missingId;
      }

      id = "homeItemSchoolPassRateTv";
      TextView homeItemSchoolPassRateTv = rootView.findViewById(R.id.home_item_school_pass_rate_tv);
      if (homeItemSchoolPassRateTv == null) {
        break missingId;
      }

      id = "homeItemSchoolPhotoIg";
      ImageView homeItemSchoolPhotoIg = rootView.findViewById(R.id.home_item_school_photo_ig);
      if (homeItemSchoolPhotoIg == null) {
        break missingId;
      }

      id = "homeItemSchoolSatisfactionRateTv";
      TextView homeItemSchoolSatisfactionRateTv = rootView.findViewById(R.id.home_item_school_satisfaction_rate_tv);
      if (homeItemSchoolSatisfactionRateTv == null) {
        break missingId;
      }

      id = "juli";
      TextView juli = rootView.findViewById(R.id.juli);
      if (juli == null) {
        break missingId;
      }

      id = "schoolListLayout";
      RelativeLayout schoolListLayout = rootView.findViewById(R.id.school_list_layout);
      if (schoolListLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemHomeSchoolBinding((RelativeLayout) rootView, dianhua, homeItemSchoolAddrTv,
          homeItemSchoolNameTv, homeItemSchoolPassRateTv, homeItemSchoolPhotoIg,
          homeItemSchoolSatisfactionRateTv, juli, schoolListLayout);
    }
    // Thrown instead of returning null, keeping the NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
