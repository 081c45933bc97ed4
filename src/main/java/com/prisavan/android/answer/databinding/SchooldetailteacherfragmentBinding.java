/*
 * Binds the schooldetailteacherfragment layout, whose RelativeLayout root must contain a
 * RecyclerView with ID learn_package_recyclerview. inflate builds the tree and passes its root to
 * bind. bind finds that view, keeps it in the public final field learnPackageRecyclerview, and
 * throws a NullPointerException if it is absent.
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

public final class SchooldetailteacherfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView learnPackageRecyclerview;

  private SchooldetailteacherfragmentBinding(@NonNull RelativeLayout rootView,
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
  public static SchooldetailteacherfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchooldetailteacherfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root, not the parent; attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schooldetailteacherfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchooldetailteacherfragmentBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // The reported name is the field name, while the lookup uses the resource ID
      // learn_package_recyclerview. So a missing view is reported as "Missing required view with
      // ID: learnPackageRecyclerview".
      missingId = "learnPackageRecyclerview";
      RecyclerView learnPackageRecyclerview =
          rootView.findViewById(R.id.learn_package_recyclerview);
      if (learnPackageRecyclerview == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or ClassCastException is thrown here.
      return new SchooldetailteacherfragmentBinding((RelativeLayout) rootView,
          learnPackageRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
