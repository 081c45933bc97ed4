/*
 * Holds the views of the bind_school_list layout under a CoordinatorLayout root. These are a back
 * image, a RecyclerView list, a query EditText and its container, a location container with its
 * text, and a toolbar text. inflate creates the tree and passes its root to bind, which looks up
 * every child by id in a fixed order and hands them to the private constructor. bind throws on the
 * first absent view, so a constructed binding always has all seven fields filled.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class BindSchoolListBinding implements ViewBinding {
  /**
   * This is the view getRoot returns: the same view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView signUpSchoolListView;

  @NonNull
  public final EditText signUpSchoolQueryEd;

  @NonNull
  public final LinearLayout signUpSchoolQueryLayout;

  @NonNull
  public final LinearLayout signUpSchoolQueryLocationLayout;

  @NonNull
  public final TextView signUpSchoolQueryLocationTv;

  @NonNull
  public final TextView toolbarContent;

  private BindSchoolListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView signUpSchoolListView, @NonNull EditText signUpSchoolQueryEd,
      @NonNull LinearLayout signUpSchoolQueryLayout,
      @NonNull LinearLayout signUpSchoolQueryLocationLayout,
      @NonNull TextView signUpSchoolQueryLocationTv, @NonNull TextView toolbarContent) {
    this.rootView = rootView;
    this.back = back;
    this.signUpSchoolListView = signUpSchoolListView;
    this.signUpSchoolQueryEd = signUpSchoolQueryEd;
    this.signUpSchoolQueryLayout = signUpSchoolQueryLayout;
    this.signUpSchoolQueryLocationLayout = signUpSchoolQueryLocationLayout;
    this.signUpSchoolQueryLocationTv = signUpSchoolQueryLocationTv;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the root's layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. It is added to parent
    // afterward only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bind_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindSchoolListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId, and a null result breaks out of the
    // block with that name. For example, a missing toolbar_content gives "Missing required view
    // with ID: toolbarContent".
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "signUpSchoolListView";
      // Resource ids use underscores while field and error names use camelCase, so a missing
      // sign_up_school_list_view is reported as signUpSchoolListView.
      RecyclerView signUpSchoolListView = rootView.findViewById(R.id.sign_up_school_list_view);
      if (signUpSchoolListView == null) {
        break missingId;
      }

      missingId = "signUpSchoolQueryEd";
      EditText signUpSchoolQueryEd = rootView.findViewById(R.id.sign_up_school_query_ed);
      if (signUpSchoolQueryEd == null) {
        break missingId;
      }

      missingId = "signUpSchoolQueryLayout";
      LinearLayout signUpSchoolQueryLayout = rootView.findViewById(R.id.sign_up_school_query_layout);
      if (signUpSchoolQueryLayout == null) {
        break missingId;
      }

      missingId = "signUpSchoolQueryLocationLayout";
      // findViewById searches the whole subtree, so these views can sit at any depth under the
      // root, not only as direct children.
      LinearLayout signUpSchoolQueryLocationLayout = rootView.findViewById(R.id.sign_up_school_query_location_layout);
      if (signUpSchoolQueryLocationLayout == null) {
        break missingId;
      }

      missingId = "signUpSchoolQueryLocationTv";
      TextView signUpSchoolQueryLocationTv = rootView.findViewById(R.id.sign_up_school_query_location_tv);
      if (signUpSchoolQueryLocationTv == null) {
        break missingId;
      }

      missingId = "toolbarContent";
      TextView toolbarContent = rootView.findViewById(R.id.toolbar_content);
      if (toolbarContent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root itself is cast, which throws
      // ClassCastException if it is not a CoordinatorLayout.
      return new BindSchoolListBinding((CoordinatorLayout) rootView, back, signUpSchoolListView,
          signUpSchoolQueryEd, signUpSchoolQueryLayout, signUpSchoolQueryLocationLayout,
          signUpSchoolQueryLocationTv, toolbarContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
