/*
 * Wraps the item_three_power_answer layout, a LinearLayout root with a CircleImageView and a
 * TextView, in a holder whose fields are set once in the private constructor. inflate builds the
 * tree and delegates to bind, which looks up both children and throws if either is missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemThreePowerAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAnswerIcon;

  @NonNull
  public final TextView tvAnswerContent;

  private ItemThreePowerAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAnswerIcon, @NonNull TextView tvAnswerContent) {
    this.rootView = rootView;
    this.civAnswerIcon = civAnswerIcon;
    this.tvAnswerContent = tvAnswerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreePowerAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreePowerAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent if one is given, but the view is attached only below,
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_three_power_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreePowerAnswerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // civAnswerIcon is checked before tvAnswerContent, so if both are missing the exception names
    // only civAnswerIcon.
    missingId: {
      id = R.id.civ_answer_icon;
      missingId = "civAnswerIcon";
      CircleImageView civAnswerIcon = rootView.findViewById(id);
      if (civAnswerIcon == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      missingId = "tvAnswerContent";
      TextView tvAnswerContent = rootView.findViewById(id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemThreePowerAnswerBinding((LinearLayout) rootView, civAnswerIcon,
          tvAnswerContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
