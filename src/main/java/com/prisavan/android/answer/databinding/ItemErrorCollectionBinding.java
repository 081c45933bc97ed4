/*
 * Binds the item_error_collection layout, rooted in a LinearLayout, to its three TextViews
 * tvClassify, tvCount and tvIndex. Both inflate methods end in bind, which finds each child by ID
 * before the private constructor stores them.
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

public final class ItemErrorCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  private ItemErrorCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassify, @NonNull TextView tvCount, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.tvClassify = tvClassify;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the row's own root for bind. parent, if
    // given, only shapes its layout params and receives it through addView below.
    View root = inflater.inflate(R.layout.item_error_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorCollectionBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String id;
    // Checks run tvClassify, tvCount, tvIndex in that order; if tv_classify is found but tv_count
    // is not, the exception names "tvCount" and tv_index is never searched.
    missingId: {
      id = "tvClassify";
      TextView tvClassify = rootView.findViewById(R.id.tv_classify);
      if (tvClassify == null) {
        break missingId;
      }

      id = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ItemErrorCollectionBinding((LinearLayout) rootView, tvClassify, tvCount, tvIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
