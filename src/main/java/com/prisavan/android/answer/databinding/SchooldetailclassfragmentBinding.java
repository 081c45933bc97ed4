/*
 * Wraps the schooldetailclassfragment layout, a RelativeLayout root containing one RecyclerView,
 * in a typed binding. inflate builds the layout and hands its root to bind, which throws if the
 * RecyclerView is not found.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class SchooldetailclassfragmentBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so another top element type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView learnPackageRecyclerview;

  private SchooldetailclassfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView learnPackageRecyclerview) {
    this.rootView = rootView;
    this.learnPackageRecyclerview = learnPackageRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchooldetailclassfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchooldetailclassfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.schooldetailclassfragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchooldetailclassfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first missing view.
    String missingId;
    missingId: {
      // With one lookup, any exception from bind names learnPackageRecyclerview.
      missingId = "learnPackageRecyclerview";
      RecyclerView learnPackageRecyclerview = rootView.findViewById(R.id.learn_package_recyclerview);
      if (learnPackageRecyclerview == null) {
        break missingId;
      }

      return new SchooldetailclassfragmentBinding((RelativeLayout) rootView,
          learnPackageRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
