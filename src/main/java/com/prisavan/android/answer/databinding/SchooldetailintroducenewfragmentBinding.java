/*
 * Binds the schooldetailintroducenewfragment layout, whose RelativeLayout root must contain a
 * RecyclerView with ID textRecyclerView. inflate builds the tree and hands its root to bind. bind
 * looks up that one view and throws a NullPointerException naming it if absent; otherwise it
 * stores the root and the RecyclerView in a new instance.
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

public final class SchooldetailintroducenewfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView textRecyclerView;

  private SchooldetailintroducenewfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView textRecyclerView) {
    this.rootView = rootView;
    this.textRecyclerView = textRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchooldetailintroducenewfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchooldetailintroducenewfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the addView
    // below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schooldetailintroducenewfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchooldetailintroducenewfragmentBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "textRecyclerView";
      RecyclerView textRecyclerView = rootView.findViewById(R.id.textRecyclerView);
      if (textRecyclerView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException rather
      // than reaching the throw below.
      return new SchooldetailintroducenewfragmentBinding((RelativeLayout) rootView,
          textRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
