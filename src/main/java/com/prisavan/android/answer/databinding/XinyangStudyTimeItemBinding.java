/*
 * Holds typed references to the views of the xinyang_study_time_item layout, whose root is a
 * LinearLayout, so callers can use those views without calling findViewById themselves. A caller
 * gets an instance through inflate, which builds the layout and may add it to a parent, then hands
 * the root to bind. bind looks up each of the thirty-five child IDs in a fixed order and passes
 * them all to the private constructor. An instance holds only these final references, set once at
 * construction, so it always points at the one view tree it was bound to. A layout that lacks any
 * listed ID makes bind throw instead of returning a partly filled object.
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
 * Of the thirty-five child references, twenty are TextViews, six are ImageViews and nine are
 * LinearLayouts; a field's declared type must match the view class used in the layout for the
 * implicit cast in bind to succeed.
 */
public final class XinyangStudyTimeItemBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to LinearLayout in bind; getRoot returns it, and it is the
   * view a caller places on screen or in a list row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id in bind, named as the ID in
   * camel case, so back_car_type becomes backCarType; none is ever null because bind refuses to
   * build an instance when a lookup fails.
   */
  @NonNull
  public final TextView backCarType;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView backTime;

  @NonNull
  public final LinearLayout backTimeLayout;

  @NonNull
  public final TextView bohuiyuanyin;

  @NonNull
  public final TextView carType;

  @NonNull
  public final ImageView inImagview;

  @NonNull
  public final TextView jiaolianhaoma;

  @NonNull
  public final LinearLayout licheng;

  @NonNull
  public final ImageView outImagview;

  @NonNull
  public final ImageView outPhoto;

  @NonNull
  public final TextView peixunlicheng;

  @NonNull
  public final TextView shenheBackTime;

  @NonNull
  public final ImageView shenheImagview;

  @NonNull
  public final LinearLayout shenhePhoneLayout;

  @NonNull
  public final LinearLayout shenheTimeLayout;

  @NonNull
  public final TextView shenhewenzi;

  @NonNull
  public final LinearLayout shenhezhuangtai;

  @NonNull
  public final LinearLayout shenhezhuangtaiwenzi;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final ImageView signPhoto;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final LinearLayout signTimeLayout;

  @NonNull
  public final ImageView teachPhoto;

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
   * Only bind calls this constructor, which is what guarantees that every reference is set. The
   * argument order must match the call in bind exactly: many parameters share a type, so a swapped
   * pair would still compile but would wire the wrong view to a field.
   */
  private XinyangStudyTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView backCarType,
      @NonNull LinearLayout backLayout, @NonNull TextView backTime,
      @NonNull LinearLayout backTimeLayout, @NonNull TextView bohuiyuanyin,
      @NonNull TextView carType, @NonNull ImageView inImagview, @NonNull TextView jiaolianhaoma,
      @NonNull LinearLayout licheng, @NonNull ImageView outImagview, @NonNull ImageView outPhoto,
      @NonNull TextView peixunlicheng, @NonNull TextView shenheBackTime,
      @NonNull ImageView shenheImagview, @NonNull LinearLayout shenhePhoneLayout,
      @NonNull LinearLayout shenheTimeLayout, @NonNull TextView shenhewenzi,
      @NonNull LinearLayout shenhezhuangtai, @NonNull LinearLayout shenhezhuangtaiwenzi,
      @NonNull LinearLayout signLayout, @NonNull ImageView signPhoto, @NonNull TextView signTime,
      @NonNull LinearLayout signTimeLayout, @NonNull ImageView teachPhoto,
      @NonNull TextView tvAddress, @NonNull TextView tvBackAddress,
      @NonNull TextView tvBackLocation, @NonNull TextView tvDate, @NonNull TextView tvDateWeek,
      @NonNull TextView tvLocation, @NonNull TextView tvMisBack, @NonNull TextView tvMisSign,
      @NonNull TextView tvSingn, @NonNull TextView tvTimeRange, @NonNull TextView youxiaolicheng) {
    this.rootView = rootView;
    this.backCarType = backCarType;
    this.backLayout = backLayout;
    this.backTime = backTime;
    this.backTimeLayout = backTimeLayout;
    this.bohuiyuanyin = bohuiyuanyin;
    this.carType = carType;
    this.inImagview = inImagview;
    this.jiaolianhaoma = jiaolianhaoma;
    this.licheng = licheng;
    this.outImagview = outImagview;
    this.outPhoto = outPhoto;
    this.peixunlicheng = peixunlicheng;
    this.shenheBackTime = shenheBackTime;
    this.shenheImagview = shenheImagview;
    this.shenhePhoneLayout = shenhePhoneLayout;
    this.shenheTimeLayout = shenheTimeLayout;
    this.shenhewenzi = shenhewenzi;
    this.shenhezhuangtai = shenhezhuangtai;
    this.shenhezhuangtaiwenzi = shenhezhuangtaiwenzi;
    this.signLayout = signLayout;
    this.signPhoto = signPhoto;
    this.signTime = signTime;
    this.signTimeLayout = signTimeLayout;
    this.teachPhoto = teachPhoto;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinyangStudyTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinyangStudyTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. With attach
    // set to true, LayoutInflater.inflate returns the parent rather than the inflated root, and
    // bind would then look for the IDs from the wrong view.
    View root = inflater.inflate(R.layout.xinyang_study_time_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinyangStudyTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String name;
    missingId: {
      // name is assigned before each lookup, so at a break it holds the field whose view was not
      // found. This first assignment also ensures name is definitely assigned at the throw below,
      // whichever break is taken.
      name = "backCarType";
      TextView backCarType = rootView.findViewById(R.id.back_car_type);
      if (backCarType == null) {
        break missingId;
      }

      name = "backLayout";
      LinearLayout backLayout = rootView.findViewById(R.id.back_layout);
      if (backLayout == null) {
        break missingId;
      }

      name = "backTime";
      TextView backTime = rootView.findViewById(R.id.back_time);
      if (backTime == null) {
        break missingId;
      }

      name = "backTimeLayout";
      LinearLayout backTimeLayout = rootView.findViewById(R.id.back_time_layout);
      if (backTimeLayout == null) {
        break missingId;
      }

      name = "bohuiyuanyin";
      TextView bohuiyuanyin = rootView.findViewById(R.id.bohuiyuanyin);
      if (bohuiyuanyin == null) {
        break missingId;
      }

      name = "carType";
      TextView carType = rootView.findViewById(R.id.car_type);
      if (carType == null) {
        break missingId;
      }

      name = "inImagview";
      ImageView inImagview = rootView.findViewById(R.id.in_imagview);
      if (inImagview == null) {
        break missingId;
      }

      name = "jiaolianhaoma";
      TextView jiaolianhaoma = rootView.findViewById(R.id.jiaolianhaoma);
      if (jiaolianhaoma == null) {
        break missingId;
      }

      name = "licheng";
      LinearLayout licheng = rootView.findViewById(R.id.licheng);
      if (licheng == null) {
        break missingId;
      }

      name = "outImagview";
      ImageView outImagview = rootView.findViewById(R.id.out_imagview);
      if (outImagview == null) {
        break missingId;
      }

      name = "outPhoto";
      ImageView outPhoto = rootView.findViewById(R.id.out_photo);
      if (outPhoto == null) {
        break missingId;
      }

      name = "peixunlicheng";
      TextView peixunlicheng = rootView.findViewById(R.id.peixunlicheng);
      if (peixunlicheng == null) {
        break missingId;
      }

      name = "shenheBackTime";
      TextView shenheBackTime = rootView.findViewById(R.id.shenhe_back_time);
      if (shenheBackTime == null) {
        break missingId;
      }

      name = "shenheImagview";
      ImageView shenheImagview = rootView.findViewById(R.id.shenhe_imagview);
      if (shenheImagview == null) {
        break missingId;
      }

      name = "shenhePhoneLayout";
      LinearLayout shenhePhoneLayout = rootView.findViewById(R.id.shenhe_phone_layout);
      if (shenhePhoneLayout == null) {
        break missingId;
      }

      name = "shenheTimeLayout";
      LinearLayout shenheTimeLayout = rootView.findViewById(R.id.shenhe_time_layout);
      if (shenheTimeLayout == null) {
        break missingId;
      }

      name = "shenhewenzi";
      TextView shenhewenzi = rootView.findViewById(R.id.shenhewenzi);
      if (shenhewenzi == null) {
        break missingId;
      }

      name = "shenhezhuangtai";
      LinearLayout shenhezhuangtai = rootView.findViewById(R.id.shenhezhuangtai);
      if (shenhezhuangtai == null) {
        break missingId;
      }

      name = "shenhezhuangtaiwenzi";
      LinearLayout shenhezhuangtaiwenzi = rootView.findViewById(R.id.shenhezhuangtaiwenzi);
      if (shenhezhuangtaiwenzi == null) {
        break missingId;
      }

      name = "signLayout";
      LinearLayout signLayout = rootView.findViewById(R.id.sign_layout);
      if (signLayout == null) {
        break missingId;
      }

      name = "signPhoto";
      ImageView signPhoto = rootView.findViewById(R.id.sign_photo);
      if (signPhoto == null) {
        break missingId;
      }

      name = "signTime";
      TextView signTime = rootView.findViewById(R.id.sign_time);
      if (signTime == null) {
        break missingId;
      }

      name = "signTimeLayout";
      LinearLayout signTimeLayout = rootView.findViewById(R.id.sign_time_layout);
      if (signTimeLayout == null) {
        break missingId;
      }

      name = "teachPhoto";
      ImageView teachPhoto = rootView.findViewById(R.id.teach_photo);
      if (teachPhoto == null) {
        break missingId;
      }

      name = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      name = "tvBackAddress";
      TextView tvBackAddress = rootView.findViewById(R.id.tv_back_address);
      if (tvBackAddress == null) {
        break missingId;
      }

      name = "tvBackLocation";
      TextView tvBackLocation = rootView.findViewById(R.id.tv_back_location);
      if (tvBackLocation == null) {
        break missingId;
      }

      name = "tvDate";
      // Example: if the layout lacks tv_date, the twenty-seven lookups before this one succeed,
      // name becomes "tvDate", the check fails, and the exception message reads "Missing required
      // view with ID: tvDate". Any missing IDs later in the order go unreported.
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      name = "tvDateWeek";
      TextView tvDateWeek = rootView.findViewById(R.id.tv_date_week);
      if (tvDateWeek == null) {
        break missingId;
      }

      name = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      name = "tvMisBack";
      TextView tvMisBack = rootView.findViewById(R.id.tv_mis_back);
      if (tvMisBack == null) {
        break missingId;
      }

      name = "tvMisSign";
      TextView tvMisSign = rootView.findViewById(R.id.tv_mis_sign);
      if (tvMisSign == null) {
        break missingId;
      }

      name = "tvSingn";
      TextView tvSingn = rootView.findViewById(R.id.tv_singn);
      if (tvSingn == null) {
        break missingId;
      }

      name = "tvTimeRange";
      TextView tvTimeRange = rootView.findViewById(R.id.tv_time_range);
      if (tvTimeRange == null) {
        break missingId;
      }

      name = "youxiaolicheng";
      // This is the last check. Passing it means all thirty-five references are non-null, so
      // control reaches the return and never the throw.
      TextView youxiaolicheng = rootView.findViewById(R.id.youxiaolicheng);
      if (youxiaolicheng == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a LinearLayout then
      // fails with ClassCastException rather than the missing-view exception.
      return new XinyangStudyTimeItemBinding((LinearLayout) rootView, backCarType, backLayout,
          backTime, backTimeLayout, bohuiyuanyin, carType, inImagview, jiaolianhaoma, licheng,
          outImagview, outPhoto, peixunlicheng, shenheBackTime, shenheImagview, shenhePhoneLayout,
          shenheTimeLayout, shenhewenzi, shenhezhuangtai, shenhezhuangtaiwenzi, signLayout,
          signPhoto, signTime, signTimeLayout, teachPhoto, tvAddress, tvBackAddress, tvBackLocation,
          tvDate, tvDateWeek, tvLocation, tvMisBack, tvMisSign, tvSingn, tvTimeRange,
          youxiaolicheng);
    }
    // This statement is reached only through a break out of the labelled block, since the block
    // otherwise ends in a return. The message holds the field name, not the resource ID name, so
    // back_car_type is reported as backCarType.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
