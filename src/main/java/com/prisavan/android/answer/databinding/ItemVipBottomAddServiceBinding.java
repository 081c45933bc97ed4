/*
 * Binds the seven child views of the item_vip_bottom_add_service layout to typed public fields
 * under a ConstraintLayout root. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind on a view inflated elsewhere; only bind reaches the private
 * constructor. bind looks up each view by ID in a fixed order and throws on the first one absent,
 * so a returned binding holds no null field.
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

public final class ItemVipBottomAddServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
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

  private ItemVipBottomAddServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLtLogo, @NonNull ImageView ivBgChecked,
      @NonNull ImageView ivBgNormal, @NonNull ImageView ivRbCheckedLogo,
      @NonNull TextView tvPriceMonths, @NonNull TextView tvSaveMoney, @NonNull TextView tvVipName) {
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
  public static ItemVipBottomAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the view is not attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBottomAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachment is wanted, because LayoutInflater would then
    // return the parent instead of the layout root, and bind needs the root; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_vip_bottom_add_service, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, since the view is
      // added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBottomAddServiceBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first missing view.
    String missingId;
    missingId: {
      // Set before each lookup so a break reports the view being sought; for example, if
      // ivBgNormal is absent, the first two lookups succeed and the exception names ivBgNormal.
      missingId = "flLtLogo";
      FrameLayout flLtLogo = rootView.findViewById(R.id.fl_lt_logo);
      if (flLtLogo == null) {
        break missingId;
      }

      missingId = "ivBgChecked";
      ImageView ivBgChecked = rootView.findViewById(R.id.iv_bg_checked);
      if (ivBgChecked == null) {
        break missingId;
      }

      missingId = "ivBgNormal";
      ImageView ivBgNormal = rootView.findViewById(R.id.iv_bg_normal);
      if (ivBgNormal == null) {
        break missingId;
      }

      missingId = "ivRbCheckedLogo";
      ImageView ivRbCheckedLogo = rootView.findViewById(R.id.iv_rb_checked_logo);
      if (ivRbCheckedLogo == null) {
        break missingId;
      }

      missingId = "tvPriceMonths";
      TextView tvPriceMonths = rootView.findViewById(R.id.tv_price_months);
      if (tvPriceMonths == null) {
        break missingId;
      }

      missingId = "tvSaveMoney";
      TextView tvSaveMoney = rootView.findViewById(R.id.tv_save_money);
      if (tvSaveMoney == null) {
        break missingId;
      }

      missingId = "tvVipName";
      TextView tvVipName = rootView.findViewById(R.id.tv_vip_name);
      if (tvVipName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every argument is non-null.
      return new ItemVipBottomAddServiceBinding((ConstraintLayout) rootView, flLtLogo, ivBgChecked,
          ivBgNormal, ivRbCheckedLogo, tvPriceMonths, tvSaveMoney, tvVipName);
    }
    // findViewById searches the root and all its descendants, so this runs only when no view in
    // that tree has the ID; the message gives the Java field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
