/*
 * Gives typed access to the item_query_school layout: a LinearLayout root holding two TextViews
 * and a nested LinearLayout. Both inflate overloads end in bind, which can also wrap an existing
 * tree. bind resolves every child by ID and either returns a holder with all fields set or throws.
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

public final class ItemQuerySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryItemSchoolAddrTv;

  @NonNull
  public final TextView queryItemSchoolNameTv;

  @NonNull
  public final LinearLayout querySchoolListLayout;

  private ItemQuerySchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView queryItemSchoolAddrTv, @NonNull TextView queryItemSchoolNameTv,
      @NonNull LinearLayout querySchoolListLayout) {
    this.rootView = rootView;
    this.queryItemSchoolAddrTv = queryItemSchoolAddrTv;
    this.queryItemSchoolNameTv = queryItemSchoolNameTv;
    this.querySchoolListLayout = querySchoolListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuerySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuerySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching is
    // left false here and done by hand below.
    View root = inflater.inflate(R.layout.item_query_school, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuerySchoolBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its ID and field name, so a break out of this labeled block leaves
    // missingId naming the first view not found.
    missingId: {
      id = R.id.query_item_school_addr_tv;
      missingId = "queryItemSchoolAddrTv";
      TextView queryItemSchoolAddrTv = rootView.findViewById(id);
      if (queryItemSchoolAddrTv == null) {
        break missingId;
      }

      id = R.id.query_item_school_name_tv;
      missingId = "queryItemSchoolNameTv";
      TextView queryItemSchoolNameTv = rootView.findViewById(id);
      if (queryItemSchoolNameTv == null) {
        break missingId;
      }

      id = R.id.query_school_list_layout;
      missingId = "querySchoolListLayout";
      LinearLayout querySchoolListLayout = rootView.findViewById(id);
      if (querySchoolListLayout == null) {
        break missingId;
      }

      return new ItemQuerySchoolBinding((LinearLayout) rootView, queryItemSchoolAddrTv,
          queryItemSchoolNameTv, querySchoolListLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
