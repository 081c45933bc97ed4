/*
 * Provides typed references to the item_vip_add_service layout: a RelativeLayout root with eleven
 * required children, namely a FrameLayout, four ImageViews and six TextViews. inflate builds the
 * tree and bind resolves the children by ID in declaration order; the first one missing aborts
 * binding with a NullPointerException naming it. The private constructor is reached only from bind
 * after every lookup succeeds, so each public field of an instance is non-null and never
 * reassigned.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemVipAddServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLtLogo;

  /**
   * ivBgChecked and ivBgNormal, like the two bottom images, are separate views that are both bound
   * at once; this class does not choose which one is shown.
   */
  @NonNull
  public final ImageView ivBgChecked;

  @NonNull
  public final ImageView ivBgNormal;

  @NonNull
  public final ImageView ivBottomChecked;

  @NonNull
  public final ImageView ivBottomNormal;

  @NonNull
  public final TextView tvPriceMonths;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSpecialInfo;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView xuexibao;

  @NonNull
  public final TextView yuanjia;

  private ItemVipAddServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLtLogo, @NonNull ImageView ivBgChecked,
      @NonNull ImageView ivBgNormal, @NonNull ImageView ivBottomChecked,
      @NonNull ImageView ivBottomNormal, @NonNull TextView tvPriceMonths,
      @NonNull TextView tvSaveMoney, @NonNull TextView tvSpecialInfo, @NonNull TextView tvVipName,
      @NonNull TextView xuexibao, @NonNull TextView yuanjia) {
    this.rootView = rootView;
    this.flLtLogo = flLtLogo;
    this.ivBgChecked = ivBgChecked;
    this.ivBgNormal = ivBgNormal;
    this.ivBottomChecked = ivBottomChecked;
    this.ivBottomNormal = ivBottomNormal;
    this.tvPriceMonths = tvPriceMonths;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSpecialInfo = tvSpecialInfo;
    this.tvVipName = tvVipName;
    this.xuexibao = xuexibao;
    this.yuanjia = yuanjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attachToParent is applied by
    // hand below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_vip_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAddServiceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the eleven steps sets id and missingId, then searches; a null result breaks to the
    // throw, so later lookups never run and only the first missing name is reported.
    missingId: {
      id = R.id.fl_lt_logo;
      missingId = "flLtLogo";
      FrameLayout flLtLogo = rootView.findViewById(id);
      if (flLtLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg_checked;
      missingId = "ivBgChecked";
      ImageView ivBgChecked = rootView.findViewById(id);
      if (ivBgChecked == null) {
        break missingId;
      }

      id = R.id.iv_bg_normal;
      missingId = "ivBgNormal";
      ImageView ivBgNormal = rootView.findViewById(id);
      if (ivBgNormal == null) {
        break missingId;
      }

      id = R.id.iv_bottom_checked;
      missingId = "ivBottomChecked";
      ImageView ivBottomChecked = rootView.findViewById(id);
      if (ivBottomChecked == null) {
        break missingId;
      }

      id = R.id.iv_bottom_normal;
      missingId = "ivBottomNormal";
      ImageView ivBottomNormal = rootView.findViewById(id);
      if (ivBottomNormal == null) {
        break missingId;
      }

      id = R.id.tv_price_months;
      missingId = "tvPriceMonths";
      TextView tvPriceMonths = rootView.findViewById(id);
      if (tvPriceMonths == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      missingId = "tvSaveMoney";
      TextView tvSaveMoney = rootView.findViewById(id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_special_info;
      missingId = "tvSpecialInfo";
      TextView tvSpecialInfo = rootView.findViewById(id);
      if (tvSpecialInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      missingId = "tvVipName";
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // These last two TextViews are required too; a layout without R.id.yuanjia fails only after
      // the ten earlier lookups have all passed.
      id = R.id.xuexibao;
      missingId = "xuexibao";
      TextView xuexibao = rootView.findViewById(id);
      if (xuexibao == null) {
        break missingId;
      }

      id = R.id.yuanjia;
      missingId = "yuanjia";
      TextView yuanjia = rootView.findViewById(id);
      if (yuanjia == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is another type.
      return new ItemVipAddServiceBinding((RelativeLayout) rootView, flLtLogo, ivBgChecked,
          ivBgNormal, ivBottomChecked, ivBottomNormal, tvPriceMonths, tvSaveMoney, tvSpecialInfo,
          tvVipName, xuexibao, yuanjia);
    }
    // Example: if iv_bottom_normal is missing, the first four lookups succeed, the fifth breaks,
    // and the message reads "Missing required view with ID: ivBottomNormal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
