/*
 * View binding for a CoordinatorLayout-rooted layout that exposes two ImageViews and one TextView.
 * Each public field name is a camel-case form of its snake-case resource ID, such as
 * newsDetailBackIg for news_detail_back_ig. Both inflate paths end in bind, which resolves the
 * three views in order and throws on the first one missing.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView newsDetailBackIg;

  @NonNull
  public final ImageView newsDetailIg;

  @NonNull
  public final TextView newsDetailTitle;

  private ActivityNewsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView newsDetailBackIg, @NonNull ImageView newsDetailIg,
      @NonNull TextView newsDetailTitle) {
    this.rootView = rootView;
    this.newsDetailBackIg = newsDetailBackIg;
    this.newsDetailIg = newsDetailIg;
    this.newsDetailTitle = newsDetailTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent is used only when attachToParent asks for
    // addView. A null parent with true throws there.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this block with missingId still naming that view.
    missingId: {
      missingId = "newsDetailBackIg";
      // The error message uses the field name, while the lookup uses the snake-case resource ID.
      ImageView newsDetailBackIg = (ImageView) rootView.findViewById(R.id.news_detail_back_ig);
      if (newsDetailBackIg == null) {
        break missingId;
      }

      missingId = "newsDetailIg";
      ImageView newsDetailIg = (ImageView) rootView.findViewById(R.id.news_detail_ig);
      if (newsDetailIg == null) {
        break missingId;
      }

      missingId = "newsDetailTitle";
      TextView newsDetailTitle = (TextView) rootView.findViewById(R.id.news_detail_title);
      if (newsDetailTitle == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new ActivityNewsDetailBinding((CoordinatorLayout) rootView, newsDetailBackIg,
          newsDetailIg, newsDetailTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
