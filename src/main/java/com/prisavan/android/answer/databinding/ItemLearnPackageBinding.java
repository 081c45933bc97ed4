/*
 * Gives typed access to the eight views of the item_learn_package layout under a RelativeLayout
 * root. These are a list RelativeLayout, a photo ImageView, TextViews for name, school name, time,
 * vehicle kind and money, and a RelativeLayout named time. Each inflate overload builds the tree
 * and passes it to bind. bind looks the views up by ID in declaration order and creates the holder
 * only when every one is present; otherwise it throws a NullPointerException naming the first gap.
 * The constructor is private and is called only from bind, so each reference is set once there.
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

public final class ItemLearnPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested RelativeLayout found by ID, separate from rootView, unless the root itself
   * carries that ID, because findViewById checks the root first.
   */
  @NonNull
  public final RelativeLayout learnPackageListLayout;

  @NonNull
  public final TextView learnPackageNameTv;

  @NonNull
  public final ImageView learnPackagePhotoIg;

  @NonNull
  public final TextView learnPackageSchoolNameTv;

  @NonNull
  public final TextView learnPackageTimeTv;

  @NonNull
  public final TextView learnPackageVehicleKindTv;

  @NonNull
  public final TextView money;

  /**
   * Typed as RelativeLayout, so text setters are not available on it; the TextView with time in
   * its name is learnPackageTimeTv.
   */
  @NonNull
  public final RelativeLayout time;

  private ItemLearnPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout learnPackageListLayout, @NonNull TextView learnPackageNameTv,
      @NonNull ImageView learnPackagePhotoIg, @NonNull TextView learnPackageSchoolNameTv,
      @NonNull TextView learnPackageTimeTv, @NonNull TextView learnPackageVehicleKindTv,
      @NonNull TextView money, @NonNull RelativeLayout time) {
    this.rootView = rootView;
    this.learnPackageListLayout = learnPackageListLayout;
    this.learnPackageNameTv = learnPackageNameTv;
    this.learnPackagePhotoIg = learnPackagePhotoIg;
    this.learnPackageSchoolNameTv = learnPackageSchoolNameTv;
    this.learnPackageTimeTv = learnPackageTimeTv;
    this.learnPackageVehicleKindTv = learnPackageVehicleKindTv;
    this.money = money;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus the manual addView keeps the returned root equal to the item even
    // when attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_learn_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnPackageBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      // The eight lookups run in constructor order and the first null aborts, so later IDs are not
      // checked and only one missing field is reported per call.
      missingId = "learnPackageListLayout";
      RelativeLayout learnPackageListLayout = rootView.findViewById(R.id.learn_package_list_layout);
      if (learnPackageListLayout == null) {
        break missingId;
      }

      missingId = "learnPackageNameTv";
      TextView learnPackageNameTv = rootView.findViewById(R.id.learn_package_name_tv);
      if (learnPackageNameTv == null) {
        break missingId;
      }

      missingId = "learnPackagePhotoIg";
      ImageView learnPackagePhotoIg = rootView.findViewById(R.id.learn_package_photo_ig);
      if (learnPackagePhotoIg == null) {
        break missingId;
      }

      missingId = "learnPackageSchoolNameTv";
      TextView learnPackageSchoolNameTv = rootView.findViewById(R.id.learn_package_school_name_tv);
      if (learnPackageSchoolNameTv == null) {
        break missingId;
      }

      missingId = "learnPackageTimeTv";
      TextView learnPackageTimeTv = rootView.findViewById(R.id.learn_package_time_tv);
      if (learnPackageTimeTv == null) {
        break missingId;
      }

      missingId = "learnPackageVehicleKindTv";
      TextView learnPackageVehicleKindTv = rootView.findViewById(R.id.learn_package_vehicle_kind_tv);
      if (learnPackageVehicleKindTv == null) {
        break missingId;
      }

      missingId = "money";
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      missingId = "time";
      RelativeLayout time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new ItemLearnPackageBinding((RelativeLayout) rootView, learnPackageListLayout,
          learnPackageNameTv, learnPackagePhotoIg, learnPackageSchoolNameTv, learnPackageTimeTv,
          learnPackageVehicleKindTv, money, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
