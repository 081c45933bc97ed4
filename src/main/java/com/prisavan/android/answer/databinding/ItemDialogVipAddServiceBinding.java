/*
 * Binds the item_dialog_vip_add_service layout, rooted in a RelativeLayout, to eleven typed
 * child-view fields. The two inflate methods create the view tree and hand it to bind, which also
 * accepts a view inflated elsewhere. bind checks every child before the private constructor runs,
 * so all fields are non-null and fixed for the life of the binding.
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

public final class ItemDialogVipAddServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLtLogo;

  /**
   * The checked and normal background images are separate ImageViews, and so are the two bottom
   * ones; this class sets no image or visibility on any of them.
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

  private ItemDialogVipAddServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLtLogo, @NonNull ImageView ivBgChecked, @NonNull ImageView ivBgNormal,
      @NonNull ImageView ivBottomChecked, @NonNull ImageView ivBottomNormal,
      @NonNull TextView tvPriceMonths, @NonNull TextView tvSaveMoney, @NonNull TextView tvSpecialInfo,
      @NonNull TextView tvVipName, @NonNull TextView xuexibao, @NonNull TextView yuanjia) {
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
  public static ItemDialogVipAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVipAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: with true it would return parent, not the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_dialog_vip_add_service, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipAddServiceBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String id;
    // Lookups run in field order and stop at the first null, whose name reaches the exception. The
    // reported name is the camelCase field name, not the resource ID: a missing R.id.fl_lt_logo is
    // reported as "flLtLogo".
    missingId: {
      id = "flLtLogo";
      FrameLayout flLtLogo = rootView.findViewById(R.id.fl_lt_logo);
      if (flLtLogo == null) {
        break missingId;
      }

      id = "ivBgChecked";
      ImageView ivBgChecked = rootView.findViewById(R.id.iv_bg_checked);
      if (ivBgChecked == null) {
        break missingId;
      }

      id = "ivBgNormal";
      ImageView ivBgNormal = rootView.findViewById(R.id.iv_bg_normal);
      if (ivBgNormal == null) {
        break missingId;
      }

      id = "ivBottomChecked";
      ImageView ivBottomChecked = rootView.findViewById(R.id.iv_bottom_checked);
      if (ivBottomChecked == null) {
        break missingId;
      }

      id = "ivBottomNormal";
      ImageView ivBottomNormal = rootView.findViewById(R.id.iv_bottom_normal);
      if (ivBottomNormal == null) {
        break missingId;
      }

      id = "tvPriceMonths";
      TextView tvPriceMonths = rootView.findViewById(R.id.tv_price_months);
      if (tvPriceMonths == null) {
        break missingId;
      }

      id = "tvSaveMoney";
      TextView tvSaveMoney = rootView.findViewById(R.id.tv_save_money);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = "tvSpecialInfo";
      TextView tvSpecialInfo = rootView.findViewById(R.id.tv_special_info);
      if (tvSpecialInfo == null) {
        break missingId;
      }

      id = "tvVipName";
      TextView tvVipName = rootView.findViewById(R.id.tv_vip_name);
      if (tvVipName == null) {
        break missingId;
      }

      id = "xuexibao";
      TextView xuexibao = rootView.findViewById(R.id.xuexibao);
      if (xuexibao == null) {
        break missingId;
      }

      id = "yuanjia";
      TextView yuanjia = rootView.findViewById(R.id.yuanjia);
      if (yuanjia == null) {
        break missingId;
      }

      // Runs only after all eleven lookups found their views; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ItemDialogVipAddServiceBinding((RelativeLayout) rootView, flLtLogo, ivBgChecked,
          ivBgNormal, ivBottomChecked, ivBottomNormal, tvPriceMonths, tvSaveMoney, tvSpecialInfo,
          tvVipName, xuexibao, yuanjia);
    }
    // Only reached through a break, with id set to the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
