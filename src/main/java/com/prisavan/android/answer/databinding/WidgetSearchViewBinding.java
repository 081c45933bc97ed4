/*
 * Gives typed access to eight child views of the widget_search_view layout under a RelativeLayout
 * root. inflate creates the layout detached, adds it to the parent when asked, and passes the root
 * to bind. bind resolves the eight child IDs in a fixed order. It throws NullPointerException
 * naming the first one missing, so a partial layout never yields a binding.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class WidgetSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView message;

  @NonNull
  public final RelativeLayout searchContentLayout;

  @NonNull
  public final TextView searchJiaxiao;

  @NonNull
  public final ImageView searchPic;

  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final TextView selectCityTv;

  /**
   * Found by R.id.toolbar through a lookup on the root, and kept separate from rootView.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Typed as plain View, so any widget with the top ID satisfies the lookup.
   */
  @NonNull
  public final View top;

  private WidgetSearchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView message,
      @NonNull RelativeLayout searchContentLayout, @NonNull TextView searchJiaxiao,
      @NonNull ImageView searchPic, @NonNull RelativeLayout selectCity,
      @NonNull TextView selectCityTv, @NonNull RelativeLayout toolbar, @NonNull View top) {
    this.rootView = rootView;
    this.message = message;
    this.searchContentLayout = searchContentLayout;
    this.searchJiaxiao = searchJiaxiao;
    this.searchPic = searchPic;
    this.selectCity = selectCity;
    this.selectCityTv = selectCityTv;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes this call return the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Every failed lookup breaks out of this block with missingId naming its field. Falling off
    // the end of the block never happens, because the last step returns.
    missingId: {
      // Set before the lookup so the exception reports this field. For example, if select_city is
      // absent, the first four lookups succeed and the message ends in "selectCity".
      missingId = "message";
      ImageView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "searchContentLayout";
      RelativeLayout searchContentLayout = rootView.findViewById(R.id.search_content_layout);
      if (searchContentLayout == null) {
        break missingId;
      }

      missingId = "searchJiaxiao";
      TextView searchJiaxiao = rootView.findViewById(R.id.search_jiaxiao);
      if (searchJiaxiao == null) {
        break missingId;
      }

      missingId = "searchPic";
      ImageView searchPic = rootView.findViewById(R.id.search_pic);
      if (searchPic == null) {
        break missingId;
      }

      missingId = "selectCity";
      RelativeLayout selectCity = rootView.findViewById(R.id.select_city);
      if (selectCity == null) {
        break missingId;
      }

      missingId = "selectCityTv";
      TextView selectCityTv = rootView.findViewById(R.id.select_city_tv);
      if (selectCityTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after every lookup succeeds.
      return new WidgetSearchViewBinding((RelativeLayout) rootView, message, searchContentLayout,
          searchJiaxiao, searchPic, selectCity, selectCityTv, toolbar, top);
    }
    // Only reached by a break, with missingId naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
