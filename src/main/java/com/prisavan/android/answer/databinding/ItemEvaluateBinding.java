/*
 * Binds the item_evaluate layout, rooted in a ConstraintLayout, to seven typed child views:
 * TextViews, a RadioGroup with two RadioButton fields, a nested ConstraintLayout and a
 * MaterialRatingBar. Instances come only from bind, reached directly or through either inflate
 * method. bind resolves every child first, so the constructor only stores references.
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

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEvaluateCommentTv;

  /**
   * itemEvaluateRadioEmpty, itemEvaluateRadioGroup and itemEvaluateRadioHave are looked up
   * independently by ID; bind does not check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton itemEvaluateRadioEmpty;

  @NonNull
  public final RadioGroup itemEvaluateRadioGroup;

  @NonNull
  public final RadioButton itemEvaluateRadioHave;

  /**
   * Typed as MaterialRatingBar, so the layout must declare that class under
   * item_evaluate_ratingBar; a plain RatingBar there would fail the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar itemEvaluateRatingBar;

  /**
   * Found by findViewById, which also tests rootView itself, so this is the root only if the root
   * carries item_evaluate_title_layout; otherwise it is a nested layout.
   */
  @NonNull
  public final ConstraintLayout itemEvaluateTitleLayout;

  @NonNull
  public final TextView itemEvaluateTitleTv;

  private ItemEvaluateBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that bind receives the inflated ConstraintLayout rather than
    // parent, which inflate would return on true.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String id;
    // Lookups stop at the first missing view, and id carries its field name to the exception; a
    // missing R.id.item_evaluate_ratingBar, for example, is reported as "itemEvaluateRatingBar".
    missingId: {
      id = "itemEvaluateCommentTv";
      TextView itemEvaluateCommentTv = rootView.findViewById(R.id.item_evaluate_comment_tv);
      if (itemEvaluateCommentTv == null) {
        break missingId;
      }

      id = "itemEvaluateRadioEmpty";
      RadioButton itemEvaluateRadioEmpty = rootView.findViewById(R.id.item_evaluate_radio_empty);
      if (itemEvaluateRadioEmpty == null) {
        break missingId;
      }

      id = "itemEvaluateRadioGroup";
      RadioGroup itemEvaluateRadioGroup = rootView.findViewById(R.id.item_evaluate_radio_group);
      if (itemEvaluateRadioGroup == null) {
        break missingId;
      }

      id = "itemEvaluateRadioHave";
      RadioButton itemEvaluateRadioHave = rootView.findViewById(R.id.item_evaluate_radio_have);
      if (itemEvaluateRadioHave == null) {
        break missingId;
      }

      id = "itemEvaluateRatingBar";
      MaterialRatingBar itemEvaluateRatingBar = rootView.findViewById(R.id.item_evaluate_ratingBar);
      if (itemEvaluateRatingBar == null) {
        break missingId;
      }

      id = "itemEvaluateTitleLayout";
      ConstraintLayout itemEvaluateTitleLayout = rootView.findViewById(R.id.item_evaluate_title_layout);
      if (itemEvaluateTitleLayout == null) {
        break missingId;
      }

      id = "itemEvaluateTitleTv";
      TextView itemEvaluateTitleTv = rootView.findViewById(R.id.item_evaluate_title_tv);
      if (itemEvaluateTitleTv == null) {
        break missingId;
      }

      // Reached after all seven lookups; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ItemEvaluateBinding((ConstraintLayout) rootView, itemEvaluateCommentTv,
          itemEvaluateRadioEmpty, itemEvaluateRadioGroup, itemEvaluateRadioHave,
          itemEvaluateRatingBar, itemEvaluateTitleLayout, itemEvaluateTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
