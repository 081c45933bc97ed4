/*
 * Binds the pager, tab layout, titleview and view of the exam_way_activity layout so callers can
 * reach them without lookups. Both inflate overloads pass the inflated root to bind. bind finds
 * the four children in order, throws naming the first one absent, and otherwise wraps them with
 * the root cast to RelativeLayout.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.google.android.material.tabs.TabLayout;

public final class ExamWayActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleview;

  /**
   * Declared as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View view;

  private ExamWayActivityBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleview, @NonNull View view) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleview = titleview;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamWayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamWayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root and not the parent. Adding it to the parent
    // is done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_way_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding a ViewPager2, a TabLayout, a RelativeLayout and a
   * view under these ids. A view of the wrong class raises a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static ExamWayActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.pager;
      missingName = "pager";
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingName = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleview;
      missingName = "titleview";
      RelativeLayout titleview = rootView.findViewById(id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ExamWayActivityBinding((RelativeLayout) rootView, pager, tabLayout, titleview,
          view);
    }
    // Only reached by a break. Example: a missing tab_layout gives "Missing required view with ID:
    // tabLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
