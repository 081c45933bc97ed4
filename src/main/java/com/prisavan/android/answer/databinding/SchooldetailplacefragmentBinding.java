/*
 * Binds the schooldetailplacefragment layout to a holder exposing its single RecyclerView and its
 * RelativeLayout root. Both inflate overloads build the tree and defer to bind, which finds the
 * RecyclerView by id. If the id is absent, bind throws NullPointerException naming the view
 * instead of returning a binding.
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

public final class SchooldetailplacefragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView learnPackageRecyclerview;

  private SchooldetailplacefragmentBinding(@NonNull RelativeLayout rootView,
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
  public static SchooldetailplacefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchooldetailplacefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only contributes layout params; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.schooldetailplacefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchooldetailplacefragmentBinding bind(@NonNull View rootView) {
    RecyclerView learnPackageRecyclerview =
        (RecyclerView) rootView.findViewById(R.id.learn_package_recyclerview);
    if (learnPackageRecyclerview == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("learnPackageRecyclerview"));
    }

    // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is thrown.
    return new SchooldetailplacefragmentBinding((RelativeLayout) rootView,
        learnPackageRecyclerview);
  }
}
