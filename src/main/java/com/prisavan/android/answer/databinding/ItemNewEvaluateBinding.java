/*
 * Gives typed access to the seven views of the item_new_evaluate layout, which is rooted in a
 * ConstraintLayout. These are a title layout and title TextView, a MaterialRatingBar from the
 * me.zhanghai materialratingbar library, a RadioGroup with two RadioButtons, and a comment
 * TextView. Both inflate overloads produce the view tree and pass it to bind, which looks up each
 * ID in a set order and builds the holder only after all seven are found. If any ID is absent,
 * bind throws a NullPointerException carrying the field name of the first missing view.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemNewEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEvaluateCommentTv;

  /**
   * This class does not link the two RadioButtons to itemEvaluateRadioGroup; each one is found by
   * its own ID.
   */
  @NonNull
  public final RadioButton itemEvaluateRadioEmpty;

  @NonNull
  public final RadioGroup itemEvaluateRadioGroup;

  @NonNull
  public final RadioButton itemEvaluateRadioHave;

  /**
   * Library widget type: the layout must declare this class or a subclass under
   * item_evaluate_ratingBar, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar itemEvaluateRatingBar;

  @NonNull
  public final ConstraintLayout itemEvaluateTitleLayout;

  @NonNull
  public final TextView itemEvaluateTitleTv;

  private ItemNewEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemEvaluateCommentTv, @NonNull RadioButton itemEvaluateRadioEmpty,
      @NonNull RadioGroup itemEvaluateRadioGroup, @NonNull RadioButton itemEvaluateRadioHave,
      @NonNull MaterialRatingBar itemEvaluateRatingBar,
      @NonNull ConstraintLayout itemEvaluateTitleLayout, @NonNull TextView itemEvaluateTitleTv) {
    this.rootView = rootView;
    this.itemEvaluateCommentTv = itemEvaluateCommentTv;
    this.itemEvaluateRadioEmpty = itemEvaluateRadioEmpty;
    this.itemEvaluateRadioGroup = itemEvaluateRadioGroup;
    this.itemEvaluateRadioHave = itemEvaluateRadioHave;
    this.itemEvaluateRatingBar = itemEvaluateRatingBar;
    this.itemEvaluateTitleLayout = itemEvaluateTitleLayout;
    this.itemEvaluateTitleTv = itemEvaluateTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the item's ConstraintLayout;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_new_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "itemEvaluateCommentTv";
      TextView itemEvaluateCommentTv = rootView.findViewById(R.id.item_evaluate_comment_tv);
      if (itemEvaluateCommentTv == null) {
        break missingId;
      }

      missingId = "itemEvaluateRadioEmpty";
      RadioButton itemEvaluateRadioEmpty = rootView.findViewById(R.id.item_evaluate_radio_empty);
      if (itemEvaluateRadioEmpty == null) {
        break missingId;
      }

      missingId = "itemEvaluateRadioGroup";
      RadioGroup itemEvaluateRadioGroup = rootView.findViewById(R.id.item_evaluate_radio_group);
      if (itemEvaluateRadioGroup == null) {
        break missingId;
      }

      missingId = "itemEvaluateRadioHave";
      RadioButton itemEvaluateRadioHave = rootView.findViewById(R.id.item_evaluate_radio_have);
      if (itemEvaluateRadioHave == null) {
        break missingId;
      }

      missingId = "itemEvaluateRatingBar";
      // This ID is written item_evaluate_ratingBar, in mixed case unlike its neighbours. Lookups
      // are exact, so renaming it in the layout breaks this line.
      MaterialRatingBar itemEvaluateRatingBar = rootView.findViewById(R.id.item_evaluate_ratingBar);
      if (itemEvaluateRatingBar == null) {
        break missingId;
      }

      missingId = "itemEvaluateTitleLayout";
      ConstraintLayout itemEvaluateTitleLayout = rootView.findViewById(R.id.item_evaluate_title_layout);
      if (itemEvaluateTitleLayout == null) {
        break missingId;
      }

      missingId = "itemEvaluateTitleTv";
      TextView itemEvaluateTitleTv = rootView.findViewById(R.id.item_evaluate_title_tv);
      if (itemEvaluateTitleTv == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout. The argument order must match the private
      // constructor, since several parameters share a type and a swap would still compile.
      return new ItemNewEvaluateBinding((ConstraintLayout) rootView, itemEvaluateCommentTv,
          itemEvaluateRadioEmpty, itemEvaluateRadioGroup, itemEvaluateRadioHave, itemEvaluateRatingBar,
          itemEvaluateTitleLayout, itemEvaluateTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
