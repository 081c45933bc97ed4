/*
 * Binds the select_pop_window layout: a LinearLayout root holding the TextViews chakan and clear,
 * a GridView, and a RelativeLayout with ID select_pop_city. inflate builds the tree, and bind
 * looks up the four views in that order, stopping at the first missing one with a
 * NullPointerException that names its field. On success, the views are held in final fields of a
 * new instance, and getRoot returns the root.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class SelectPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chakan;

  @NonNull
  public final TextView clear;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout selectPopCity;

  private SelectPopWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView chakan,
      @NonNull TextView clear, @NonNull GridView gridView,
      @NonNull RelativeLayout selectPopCity) {
    this.rootView = rootView;
    this.chakan = chakan;
    this.clear = clear;
    this.gridView = gridView;
    this.selectPopCity = selectPopCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPopWindowBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "chakan";
      TextView chakan = rootView.findViewById(R.id.chakan);
      if (chakan == null) {
        break missingId;
      }

      missingId = "clear";
      TextView clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        break missingId;
      }

      missingId = "gridView";
      GridView gridView = rootView.findViewById(R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      // The field name selectPopCity differs from the ID select_pop_city. If only this view is
      // absent, chakan, clear and gridView have already been found, and the message reads "Missing
      // required view with ID: selectPopCity".
      missingId = "selectPopCity";
      RelativeLayout selectPopCity = rootView.findViewById(R.id.select_pop_city);
      if (selectPopCity == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; another type throws
      // ClassCastException.
      return new SelectPopWindowBinding((LinearLayout) rootView, chakan, clear, gridView,
          selectPopCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
