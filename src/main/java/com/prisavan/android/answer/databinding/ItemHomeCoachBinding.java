/*
 * Binds the item_home_coach layout, rooted in a RelativeLayout, to five typed child views: three
 * TextViews, one ImageView and an inner RelativeLayout. Both inflate methods hand the tree to
 * bind. bind resolves all five by ID before the private constructor stores them, so no field is
 * null.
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

public final class ItemHomeCoachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById also tests rootView itself, so this field is the root only when the root carries
   * coach_item_layout; otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout coachItemLayout;

  @NonNull
  public final TextView homeItemCoachLevelTv;

  @NonNull
  public final TextView homeItemCoachNameTv;

  @NonNull
  public final ImageView homeItemCoachPhotoIg;

  @NonNull
  public final TextView homeItemCoachVehicleTypeTv;

  private ItemHomeCoachBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coachItemLayout, @NonNull TextView homeItemCoachLevelTv,
      @NonNull TextView homeItemCoachNameTv, @NonNull ImageView homeItemCoachPhotoIg,
      @NonNull TextView homeItemCoachVehicleTypeTv) {
    this.rootView = rootView;
    this.coachItemLayout = coachItemLayout;
    this.homeItemCoachLevelTv = homeItemCoachLevelTv;
    this.homeItemCoachNameTv = homeItemCoachNameTv;
    this.homeItemCoachPhotoIg = homeItemCoachPhotoIg;
    this.homeItemCoachVehicleTypeTv = homeItemCoachVehicleTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflated root, not parent, reaches bind. Attaching happens
    // next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCoachBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String id;
    // Each lookup sets id first, so a miss reports the camelCase field name: if
    // home_item_coach_name_tv is absent after the first two succeed, the message ends in
    // "homeItemCoachNameTv".
    missingId: {
      id = "coachItemLayout";
      RelativeLayout coachItemLayout = rootView.findViewById(R.id.coach_item_layout);
      if (coachItemLayout == null) {
        break missingId;
      }

      id = "homeItemCoachLevelTv";
      TextView homeItemCoachLevelTv = rootView.findViewById(R.id.home_item_coach_level_tv);
      if (homeItemCoachLevelTv == null) {
        break missingId;
      }

      id = "homeItemCoachNameTv";
      TextView homeItemCoachNameTv = rootView.findViewById(R.id.home_item_coach_name_tv);
      if (homeItemCoachNameTv == null) {
        break missingId;
      }

      id = "homeItemCoachPhotoIg";
      ImageView homeItemCoachPhotoIg = rootView.findViewById(R.id.home_item_coach_photo_ig);
      if (homeItemCoachPhotoIg == null) {
        break missingId;
      }

      id = "homeItemCoachVehicleTypeTv";
      TextView homeItemCoachVehicleTypeTv = rootView.findViewById(R.id.home_item_coach_vehicle_type_tv);
      if (homeItemCoachVehicleTypeTv == null) {
        break missingId;
      }

      // Runs only once all five lookups succeed; casting rootView throws ClassCastException unless
      // it is a RelativeLayout.
      return new ItemHomeCoachBinding((RelativeLayout) rootView, coachItemLayout,
          homeItemCoachLevelTv, homeItemCoachNameTv, homeItemCoachPhotoIg,
          homeItemCoachVehicleTypeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
