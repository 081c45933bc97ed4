/*
 * Holds the views of the beitiqiao_open_activity layout under a RelativeLayout root: an indicator
 * row, a ViewPager2, a TabLayout, a title bar, a plain view and the zhushitu container. Callers
 * use inflate to build a new tree or bind to wrap an existing one. bind finds each child by id,
 * and the private constructor stores them in final fields. bind stops at the first absent view and
 * throws, so an instance is only made when all six views are present.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.google.android.material.tabs.TabLayout;

public final class BeitiqiaoOpenActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleview;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout zhushitu;

  private BeitiqiaoOpenActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout titleview, @NonNull View view,
      @NonNull RelativeLayout zhushitu) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.titleview = titleview;
    this.view = view;
    this.zhushitu = zhushitu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeitiqiaoOpenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeitiqiaoOpenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is the view bind needs. The root is added to parent afterward only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.beitiqiao_open_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeitiqiaoOpenActivityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a null result carries that view's name into the
    // exception. For example, if tab_layout is absent, the message ends in "tabLayout".
    missingId: {
      missingId = "indicatorLayout";
      LinearLayout indicatorLayout = rootView.findViewById(R.id.indicatorLayout);
      if (indicatorLayout == null) {
        break missingId;
      }

      missingId = "pager";
      ViewPager2 pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // The resource id and the field name differ in form: the layout uses tab_layout, while this
      // field and the error message use tabLayout.
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleview";
      RelativeLayout titleview = rootView.findViewById(R.id.titleview);
      if (titleview == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "zhushitu";
      RelativeLayout zhushitu = rootView.findViewById(R.id.zhushitu);
      if (zhushitu == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new BeitiqiaoOpenActivityBinding((RelativeLayout) rootView, indicatorLayout, pager,
          tabLayout, titleview, view, zhushitu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
