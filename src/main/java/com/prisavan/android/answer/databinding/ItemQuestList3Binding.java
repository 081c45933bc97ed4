/*
 * Binds the item_quest_list_3 layout, whose root is a FrameLayout, to three typed child fields: a
 * CircleImageView and two TextViews. Both inflate overloads create the view tree and hand it to
 * bind, which is also the entry point for a tree that already exists.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuestList3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvNewRule;

  @NonNull
  public final TextView tvQuestNo;

  private ItemQuestList3Binding(@NonNull FrameLayout rootView, @NonNull CircleImageView civ,
      @NonNull TextView tvNewRule, @NonNull TextView tvQuestNo) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvNewRule = tvNewRule;
    this.tvQuestNo = tvQuestNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters; addView below attaches only on request, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.item_quest_list_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestList3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.civ;
      missingId = "civ";
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_new_rule;
      missingId = "tvNewRule";
      TextView tvNewRule = rootView.findViewById(id);
      if (tvNewRule == null) {
        break missingId;
      }

      id = R.id.tv_quest_no;
      missingId = "tvQuestNo";
      TextView tvQuestNo = rootView.findViewById(id);
      if (tvQuestNo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree whose root is another type makes this throw
      // ClassCastException even when all three children were found.
      return new ItemQuestList3Binding((FrameLayout) rootView, civ, tvNewRule, tvQuestNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
