/*
 * Wraps the error-collection layout for view binding. inflate builds the view tree, and bind looks
 * up the back ImageView, the ViewPager2 and the TabLayout under the root and keeps them in final
 * fields. If any of the three is absent, bind throws rather than return a partly filled object.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabErrorCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityTabErrorCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabErrorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and is added by hand only when attachToParent is true.
   * Passing true with a null parent therefore fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityTabErrorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_error_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that finds nothing records that view's name and breaks out of the labeled block, so
   * only the first missing view is reported. The root is cast to LinearLayout, which throws
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  public static ActivityTabErrorCollectionBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missing;
      }

      ViewPager2 pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        missingId = "pager";
        break missing;
      }

      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missing;
      }

      return new ActivityTabErrorCollectionBinding((LinearLayout) rootView, back, pager, tabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
