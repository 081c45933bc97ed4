/*
 * Gives typed access to six TextViews of the pay_detail_item layout, found under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, and bind can also wrap an existing
 * view. bind fills the fields in declaration order and throws naming the first missing one, so a
 * returned binding has every field set.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class PayDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidTime;

  private PayDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvOrderId, @NonNull TextView tvPaymentTime, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvOrderId = tvOrderId;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.pay_detail_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first missing view.
    String missingId;
    missingId: {
      // Reassigned before each lookup, so a break names the current view; if tvPrice is absent,
      // the exception names tvPrice after three successful lookups.
      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvOrderId";
      TextView tvOrderId = rootView.findViewById(R.id.tv_order_id);
      if (tvOrderId == null) {
        break missingId;
      }

      missingId = "tvPaymentTime";
      TextView tvPaymentTime = rootView.findViewById(R.id.tv_payment_time);
      if (tvPaymentTime == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The search covers only this item's tree, so a view with the same ID elsewhere on screen is
      // not picked up.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvValidTime";
      TextView tvValidTime = rootView.findViewById(R.id.tv_valid_time);
      if (tvValidTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new PayDetailItemBinding((LinearLayout) rootView, tvCopy, tvOrderId, tvPaymentTime,
          tvPrice, tvTitle, tvValidTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
