/*
 * Binds the item_group_quest_list layout, a LinearLayout root, to its single TextView
 * tvClassifyTitle, built through bind either directly or from either inflate method.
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

public final class ItemGroupQuestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassifyTitle;

  private ItemGroupQuestListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassifyTitle) {
    this.rootView = rootView;
    this.tvClassifyTitle = tvClassifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupQuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupQuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, then added to parent
    // by hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_group_quest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupQuestListBinding bind(@NonNull View rootView) {
    // Set before the lookup so a missing tv_classify_title is reported as "tvClassifyTitle" in the
    // exception below.
    String id;
    missingId: {
      id = "tvClassifyTitle";
      TextView tvClassifyTitle = rootView.findViewById(R.id.tv_classify_title);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ItemGroupQuestListBinding((LinearLayout) rootView, tvClassifyTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
