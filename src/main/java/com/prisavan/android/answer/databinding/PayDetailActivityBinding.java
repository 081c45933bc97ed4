/*
 * Binds the pay_detail_activity layout: a LinearLayout root whose five named descendants, among
 * them a NestedScrollView, a RecyclerView and a SmartRefreshLayout, become public fields. inflate
 * builds the layout and forwards its root to bind, and bind also accepts an existing view. bind
 * resolves the views in declaration order and stops at the first missing one, so no instance
 * exists with a null field.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PayDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to this type, so the view with ID iv_back must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private PayDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivBack,
      @NonNull NestedScrollView nestscrollview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nestscrollview = nestscrollview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attachment
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.pay_detail_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first missing view.
    String missingId;
    missingId: {
      // Updated before each lookup so the exception names the view that was missing, e.g.
      // recyclerView when ivBack and nestscrollview were found.
      missingId = "ivBack";
      RelativeLayout ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "nestscrollview";
      NestedScrollView nestscrollview = rootView.findViewById(R.id.nestscrollview);
      if (nestscrollview == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new PayDetailActivityBinding((LinearLayout) rootView, ivBack, nestscrollview,
          recyclerView, refreshLayout, tvTitle);
    }
    // Thrown only when findViewById found no view with the ID anywhere in the root's tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
