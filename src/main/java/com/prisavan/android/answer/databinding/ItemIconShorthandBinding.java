/*
 * Holds typed references to the five views of the item_icon_shorthand layout under a LinearLayout
 * root: an arrow image, a LinearLayout and two TextViews for a sum and a type name, and a gallery
 * LinearLayout. Both inflate overloads go through bind. bind resolves each view by its resource ID
 * in a fixed order and either builds the holder or throws a NullPointerException naming the first
 * field it could not find. Every field is final, so a binding keeps the views it was built with.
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

public final class ItemIconShorthandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout llSumArrow;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final LinearLayout viewGallery;

  private ItemIconShorthandBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout llSumArrow, @NonNull TextView tvSum, @NonNull TextView tvTypeName,
      @NonNull LinearLayout viewGallery) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.llSumArrow = llSumArrow;
    this.tvSum = tvSum;
    this.tvTypeName = tvTypeName;
    this.viewGallery = viewGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconShorthandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into LayoutParams, because
    // there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconShorthandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for LayoutParams only; with attachToParent true the view
    // is added afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_icon_shorthand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconShorthandBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "arrow";
      // Lookups run arrow, llSumArrow, tvSum, tvTypeName, viewGallery. If both arrow and tvSum are
      // missing, the message names arrow, because the first break wins.
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "llSumArrow";
      LinearLayout llSumArrow = rootView.findViewById(R.id.ll_sum_arrow);
      if (llSumArrow == null) {
        break missingId;
      }

      missingId = "tvSum";
      TextView tvSum = rootView.findViewById(R.id.tv_sum);
      if (tvSum == null) {
        break missingId;
      }

      missingId = "tvTypeName";
      TextView tvTypeName = rootView.findViewById(R.id.tv_type_name);
      if (tvTypeName == null) {
        break missingId;
      }

      missingId = "viewGallery";
      LinearLayout viewGallery = rootView.findViewById(R.id.view_gallery);
      if (viewGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemIconShorthandBinding((LinearLayout) rootView, arrow, llSumArrow, tvSum,
          tvTypeName, viewGallery);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
