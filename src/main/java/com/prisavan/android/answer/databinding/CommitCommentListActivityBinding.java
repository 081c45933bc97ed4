/*
 * Holds typed references to the views of the commit_comment_list_activity layout, so callers use
 * fields instead of repeated lookups. A caller either calls one of the inflate overloads, which
 * delegate to bind, or passes an already inflated root to bind directly. bind resolves all
 * thirteen child views by resource ID in field order and constructs the object only once every
 * lookup has succeeded; otherwise it throws. All fields are final, so an instance stays tied to
 * one hierarchy, and getRoot returns the LinearLayout at its top.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class CommitCommentListActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; private and exposed only through getRoot, unlike the public
   * child-view fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout btnSubmitLayout;

  @NonNull
  public final RecyclerView comment;

  @NonNull
  public final RelativeLayout gotocomment;

  @NonNull
  public final LinearLayout jump;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final NestedScrollView nestscrollview;

  /**
   * Rating bar from the MaterialRatingBar library; the view at rb_service_reception has to be this
   * exact class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar rbServiceReception;

  @NonNull
  public final TextView schoolDetailAddressTv;

  @NonNull
  public final TextView titlename;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private CommitCommentListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull Button btnSubmit,
      @NonNull LinearLayout btnSubmitLayout, @NonNull RecyclerView comment,
      @NonNull RelativeLayout gotocomment, @NonNull LinearLayout jump,
      @NonNull LinearLayout llRootView, @NonNull NestedScrollView nestscrollview,
      @NonNull MaterialRatingBar rbServiceReception, @NonNull TextView schoolDetailAddressTv,
      @NonNull TextView titlename, @NonNull RelativeLayout toolbar, @NonNull TextView total) {
    this.rootView = rootView;
    this.address = address;
    this.btnSubmit = btnSubmit;
    this.btnSubmitLayout = btnSubmitLayout;
    this.comment = comment;
    this.gotocomment = gotocomment;
    this.jump = jump;
    this.llRootView = llRootView;
    this.nestscrollview = nestscrollview;
    this.rbServiceReception = rbServiceReception;
    this.schoolDetailAddressTv = schoolDetailAddressTv;
    this.titlename = titlename;
    this.toolbar = toolbar;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitCommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is left
    // unattached, so the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitCommentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout's own root
    // rather than parent; parent, when given, only supplies layout parameters, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.commit_comment_list_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent with true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitCommentListActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // A break out of this labelled block skips the return and falls through to the throw, with
    // missingId still naming the view that failed. For example, if address exists but btn_submit
    // does not, the break leaves "btnSubmit" and the message ends in that camelCase field name,
    // not the resource name btn_submit.
    missingId: {
      missingId = "address";
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the ID, which is the case each check below catches.
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "btnSubmitLayout";
      LinearLayout btnSubmitLayout = rootView.findViewById(R.id.btn_submit_layout);
      if (btnSubmitLayout == null) {
        break missingId;
      }

      missingId = "comment";
      RecyclerView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      missingId = "gotocomment";
      RelativeLayout gotocomment = rootView.findViewById(R.id.gotocomment);
      if (gotocomment == null) {
        break missingId;
      }

      missingId = "jump";
      LinearLayout jump = rootView.findViewById(R.id.jump);
      if (jump == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_root_view);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "nestscrollview";
      NestedScrollView nestscrollview = rootView.findViewById(R.id.nestscrollview);
      if (nestscrollview == null) {
        break missingId;
      }

      missingId = "rbServiceReception";
      MaterialRatingBar rbServiceReception = rootView.findViewById(R.id.rb_service_reception);
      if (rbServiceReception == null) {
        break missingId;
      }

      missingId = "schoolDetailAddressTv";
      TextView schoolDetailAddressTv = rootView.findViewById(R.id.school_detail_address_tv);
      if (schoolDetailAddressTv == null) {
        break missingId;
      }

      missingId = "titlename";
      TextView titlename = rootView.findViewById(R.id.titlename);
      if (titlename == null) {
        break missingId;
      }

      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "total";
      TextView total = rootView.findViewById(R.id.total);
      if (total == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new CommitCommentListActivityBinding((LinearLayout) rootView, address, btnSubmit,
          btnSubmitLayout, comment, gotocomment, jump, llRootView, nestscrollview,
          rbServiceReception, schoolDetailAddressTv, titlename, toolbar, total);
    }
    // Reached only through a break, so missingId holds the last name assigned before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
