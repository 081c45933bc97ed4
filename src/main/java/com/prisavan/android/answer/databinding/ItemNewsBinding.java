/*
 * Binds the item_news layout, whose ConstraintLayout root contains a nested ConstraintLayout plus
 * a name TextView, a photo ImageView and a time TextView. Callers get an instance from inflate,
 * which inflates and then binds, or from bind on an existing view. bind checks the four IDs in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.item_news_layout inside the tree, so it is distinct from the root, though
   * findViewById returns the root itself if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout itemNewsLayout;

  @NonNull
  public final TextView newsItemNameTv;

  @NonNull
  public final ImageView newsItemPhotoIg;

  @NonNull
  public final TextView newsItemTimeTv;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNewsLayout, @NonNull TextView newsItemNameTv,
      @NonNull ImageView newsItemPhotoIg, @NonNull TextView newsItemTimeTv) {
    this.rootView = rootView;
    this.itemNewsLayout = itemNewsLayout;
    this.newsItemNameTv = newsItemNameTv;
    this.newsItemPhotoIg = newsItemPhotoIg;
    this.newsItemTimeTv = newsItemTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent only as the source of LayoutParams. Attaching happens
    // below, so the view returned here is this item and not the parent.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "itemNewsLayout";
      ConstraintLayout itemNewsLayout = rootView.findViewById(R.id.item_news_layout);
      if (itemNewsLayout == null) {
        break missingId;
      }

      missingId = "newsItemNameTv";
      TextView newsItemNameTv = rootView.findViewById(R.id.news_item_name_tv);
      if (newsItemNameTv == null) {
        break missingId;
      }

      missingId = "newsItemPhotoIg";
      ImageView newsItemPhotoIg = rootView.findViewById(R.id.news_item_photo_ig);
      if (newsItemPhotoIg == null) {
        break missingId;
      }

      missingId = "newsItemTimeTv";
      TextView newsItemTimeTv = rootView.findViewById(R.id.news_item_time_tv);
      if (newsItemTimeTv == null) {
        break missingId;
      }

      // newsItemNameTv and newsItemTimeTv are both TextView, so swapping them here would still
      // compile; the order must follow the constructor.
      return new ItemNewsBinding((ConstraintLayout) rootView, itemNewsLayout, newsItemNameTv,
          newsItemPhotoIg, newsItemTimeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
