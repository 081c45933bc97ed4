/*
 * Binds the study_time_item layout to typed view references. inflate creates the tree, then bind
 * looks up twenty-three child views by id in a fixed order, and the private constructor stores
 * them along with the root. A returned binding refers only to views that were found; the first id
 * that findViewById cannot resolve aborts bind with a NullPointerException naming that field.
 * Nothing here caches or reuses instances, so each inflate or bind call yields a new binding over
 * the given tree.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

/**
 * Each instance wraps exactly one inflated tree. Inflating the layout repeatedly gives one binding
 * per tree, and each binding is only valid for its own tree.
 */
public final class StudyTimeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to LinearLayout, so the layout's top-level
   * element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backCarType;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView backTime;

  @NonNull
  public final LinearLayout backTimeLayout;

  /**
   * The car_type id is also used in study_detail_activity. The lookups stay separate because
   * findViewById searches only rootView and its descendants.
   */
  @NonNull
  public final TextView carType;

  @NonNull
  public final ImageView inImagview;

  @NonNull
  public final LinearLayout licheng;

  @NonNull
  public final ImageView outImagview;

  @NonNull
  public final TextView peixunlicheng;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final LinearLayout signTimeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackAddress;

  @NonNull
  public final TextView tvBackLocation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateWeek;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMisBack;

  @NonNull
  public final TextView tvMisSign;

  @NonNull
  public final TextView tvSingn;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView youxiaolicheng;

  /**
   * Private, so bind is the only way to build an instance. It stores every argument unchanged,
   * after bind has already ruled out nulls.
   */
  private StudyTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView backCarType,
      @NonNull LinearLayout backLayout, @NonNull TextView backTime,
      @NonNull LinearLayout backTimeLayout, @NonNull TextView carType,
      @NonNull ImageView inImagview, @NonNull LinearLayout licheng, @NonNull ImageView outImagview,
      @NonNull TextView peixunlicheng, @NonNull LinearLayout signLayout,
      @NonNull TextView signTime, @NonNull LinearLayout signTimeLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvBackAddress,
      @NonNull TextView tvBackLocation, @NonNull TextView tvDate, @NonNull TextView tvDateWeek,
      @NonNull TextView tvLocation, @NonNull TextView tvMisBack, @NonNull TextView tvMisSign,
      @NonNull TextView tvSingn, @NonNull TextView tvTimeRange, @NonNull TextView youxiaolicheng) {
    this.rootView = rootView;
    this.backCarType = backCarType;
    this.backLayout = backLayout;
    this.backTime = backTime;
    this.backTimeLayout = backTimeLayout;
    this.carType = carType;
    this.inImagview = inImagview;
    this.licheng = licheng;
    this.outImagview = outImagview;
    this.peixunlicheng = peixunlicheng;
    this.signLayout = signLayout;
    this.signTime = signTime;
    this.signTimeLayout = signTimeLayout;
    this.tvAddress = tvAddress;
    this.tvBackAddress = tvBackAddress;
    this.tvBackLocation = tvBackLocation;
    this.tvDate = tvDate;
    this.tvDateWeek = tvDateWeek;
    this.tvLocation = tvLocation;
    this.tvMisBack = tvMisBack;
    this.tvMisSign = tvMisSign;
    this.tvSingn = tvSingn;
    this.tvTimeRange = tvTimeRange;
    this.youxiaolicheng = youxiaolicheng;
  }

  /**
   * Returns the same LinearLayout that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_width and layout_height attributes are not turned
   * into layout params.
   */
  @NonNull
  public static StudyTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make LayoutInflater return the parent, not the item's
    // root. Passing false keeps the item's root, and supplying the parent still gives that root
    // layout params generated from it.
    View root = inflater.inflate(R.layout.study_time_item, parent, false);
    // If true is passed, the parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains all twenty-three ids. Views
   * are checked in the order below, and checking stops at the first one missing.
   */
  @NonNull
  public static StudyTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception can report the missing view.
    String missingId;
    // A break leaves the block for the throw after it, and success returns from inside. Because
    // missingId is set just before each lookup, it always names the view that failed.
    missingId: {
      missingId = "backCarType";
      TextView backCarType = rootView.findViewById(R.id.back_car_type);
      if (backCarType == null) {
        break missingId;
      }

      missingId = "backLayout";
      LinearLayout backLayout = rootView.findViewById(R.id.back_layout);
      if (backLayout == null) {
        break missingId;
      }

      missingId = "backTime";
      TextView backTime = rootView.findViewById(R.id.back_time);
      if (backTime == null) {
        break missingId;
      }

      missingId = "backTimeLayout";
      LinearLayout backTimeLayout = rootView.findViewById(R.id.back_time_layout);
      if (backTimeLayout == null) {
        break missingId;
      }

      missingId = "carType";
      TextView carType = rootView.findViewById(R.id.car_type);
      if (carType == null) {
        break missingId;
      }

      missingId = "inImagview";
      ImageView inImagview = rootView.findViewById(R.id.in_imagview);
      if (inImagview == null) {
        break missingId;
      }

      missingId = "licheng";
      LinearLayout licheng = rootView.findViewById(R.id.licheng);
      if (licheng == null) {
        break missingId;
      }

      missingId = "outImagview";
      ImageView outImagview = rootView.findViewById(R.id.out_imagview);
      if (outImagview == null) {
        break missingId;
      }

      missingId = "peixunlicheng";
      TextView peixunlicheng = rootView.findViewById(R.id.peixunlicheng);
      if (peixunlicheng == null) {
        break missingId;
      }

      missingId = "signLayout";
      LinearLayout signLayout = rootView.findViewById(R.id.sign_layout);
      if (signLayout == null) {
        break missingId;
      }

      missingId = "signTime";
      TextView signTime = rootView.findViewById(R.id.sign_time);
      if (signTime == null) {
        break missingId;
      }

      missingId = "signTimeLayout";
      LinearLayout signTimeLayout = rootView.findViewById(R.id.sign_time_layout);
      if (signTimeLayout == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvBackAddress";
      TextView tvBackAddress = rootView.findViewById(R.id.tv_back_address);
      if (tvBackAddress == null) {
        break missingId;
      }

      missingId = "tvBackLocation";
      TextView tvBackLocation = rootView.findViewById(R.id.tv_back_location);
      if (tvBackLocation == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDateWeek";
      TextView tvDateWeek = rootView.findViewById(R.id.tv_date_week);
      if (tvDateWeek == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvMisBack";
      TextView tvMisBack = rootView.findViewById(R.id.tv_mis_back);
      if (tvMisBack == null) {
        break missingId;
      }

      missingId = "tvMisSign";
      TextView tvMisSign = rootView.findViewById(R.id.tv_mis_sign);
      if (tvMisSign == null) {
        break missingId;
      }

      // If tv_singn were missing, the twenty earlier lookups would succeed, missingId would become
      // tvSingn, and bind would throw with Missing required view with ID: tvSingn. tv_time_range
      // and youxiaolicheng would never be looked up.
      missingId = "tvSingn";
      TextView tvSingn = rootView.findViewById(R.id.tv_singn);
      if (tvSingn == null) {
        break missingId;
      }

      missingId = "tvTimeRange";
      TextView tvTimeRange = rootView.findViewById(R.id.tv_time_range);
      if (tvTimeRange == null) {
        break missingId;
      }

      missingId = "youxiaolicheng";
      TextView youxiaolicheng = rootView.findViewById(R.id.youxiaolicheng);
      if (youxiaolicheng == null) {
        break missingId;
      }

      // The lookups above never check the root's own class, so this cast is where a root of
      // another class fails. Arguments follow the constructor's parameter order.
      return new StudyTimeItemBinding((LinearLayout) rootView, backCarType, backLayout, backTime,
          backTimeLayout, carType, inImagview, licheng, outImagview, peixunlicheng, signLayout,
          signTime, signTimeLayout, tvAddress, tvBackAddress, tvBackLocation, tvDate, tvDateWeek,
          tvLocation, tvMisBack, tvMisSign, tvSingn, tvTimeRange, youxiaolicheng);
    }
    // Reached only through a break, and it reports the field name rather than the resource id, for
    // example backTime rather than back_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
