/*
 * Holds typed references into the item_quest_list layout: a FrameLayout root, a CircleImageView
 * and two TextViews, the same field set ItemQuestList3Binding uses for item_quest_list_3. Callers
 * get an instance from inflate or bind; the constructor is private, so bind is the only place the
 * fields are set.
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

public final class ItemQuestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvNewRule;

  @NonNull
  public final TextView tvQuestNo;

  private ItemQuestListBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civ,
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
  public static ItemQuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order civ, tvNewRule, tvQuestNo, and each overwrites missingId before
    // searching; if, say, tvNewRule is absent, the block breaks with missingId = "tvNewRule" and
    // the exception reads "Missing required view with ID: tvNewRule".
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

      return new ItemQuestListBinding((FrameLayout) rootView, civ, tvNewRule, tvQuestNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
