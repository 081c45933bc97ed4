/*
 * Binds the views of the item_dialog_vip_bottom_add_service layout to typed fields. Both inflate
 * overloads build the view tree from the layout resource, optionally attach it to a parent, and
 * hand the root to bind. bind looks up each required child by id and builds the binding only when
 * all seven are found. getRoot returns the ConstraintLayout that bind cast the root to.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemDialogVipBottomAddServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLtLogo;

  @NonNull
  public final ImageView ivBgChecked;

  @NonNull
  public final ImageView ivBgNormal;

  @NonNull
  public final ImageView ivRbCheckedLogo;

  @NonNull
  public final TextView tvPriceMonths;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvVipName;

  private ItemDialogVipBottomAddServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLtLogo, @NonNull ImageView ivBgChecked, @NonNull ImageView ivBgNormal,
      @NonNull ImageView ivRbCheckedLogo, @NonNull TextView tvPriceMonths,
      @NonNull TextView tvSaveMoney, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.flLtLogo = flLtLogo;
    this.ivBgChecked = ivBgChecked;
    this.ivBgNormal = ivBgNormal;
    this.ivRbCheckedLogo = ivRbCheckedLogo;
    this.tvPriceMonths = tvPriceMonths;
    this.tvSaveMoney = tvSaveMoney;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogVipBottomAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout params are not resolved against any container
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVipBottomAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: the parent only supplies layout
    // params, and the addView below does the attaching. parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_dialog_vip_bottom_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVipBottomAddServiceBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingName;
    // Each lookup records its name before searching, so breaking out of the labeled block leaves
    // missingName naming the first view not found. For example, if only ivBgNormal is absent, the
    // two earlier lookups succeed and the exception names "ivBgNormal".
    missingId: {
      missingName = "flLtLogo";
      FrameLayout flLtLogo = (FrameLayout) rootView.findViewById(R.id.fl_lt_logo);
      if (flLtLogo == null) {
        break missingId;
      }

      missingName = "ivBgChecked";
      ImageView ivBgChecked = (ImageView) rootView.findViewById(R.id.iv_bg_checked);
      if (ivBgChecked == null) {
        break missingId;
      }

      missingName = "ivBgNormal";
      ImageView ivBgNormal = (ImageView) rootView.findViewById(R.id.iv_bg_normal);
      if (ivBgNormal == null) {
        break missingId;
      }

      missingName = "ivRbCheckedLogo";
      ImageView ivRbCheckedLogo = (ImageView) rootView.findViewById(R.id.iv_rb_checked_logo);
      if (ivRbCheckedLogo == null) {
        break missingId;
      }

      missingName = "tvPriceMonths";
      TextView tvPriceMonths = (TextView) rootView.findViewById(R.id.tv_price_months);
      if (tvPriceMonths == null) {
        break missingId;
      }

      missingName = "tvSaveMoney";
      TextView tvSaveMoney = (TextView) rootView.findViewById(R.id.tv_save_money);
      if (tvSaveMoney == null) {
        break missingId;
      }

      missingName = "tvVipName";
      TextView tvVipName = (TextView) rootView.findViewById(R.id.tv_vip_name);
      if (tvVipName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast assumes the layout's root
      // is a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemDialogVipBottomAddServiceBinding((ConstraintLayout) rootView, flLtLogo,
          ivBgChecked, ivBgNormal, ivRbCheckedLogo, tvPriceMonths, tvSaveMoney, tvVipName);
    }
    // A layout lacking any required id fails here at bind time, with the field name of the missing
    // view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
