/*
 * Holds the views of the commit_comment_activity layout under a LinearLayout root. These are a
 * blank area, a submit button, a feedback EditText, a RecyclerView list, an inner layout, a
 * NestedScrollView, six tag TextViews, a title text and a RelativeLayout toolbar. inflate builds
 * the tree and passes its root to bind, which finds each child by id in declaration order before
 * calling the private constructor, so every field of a constructed binding is set. The first
 * missing view ends bind with a NullPointerException naming that view.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class CommitCommentActivityBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is separate from llRootView, which is a child looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blankArea;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RecyclerView evaluateListRecyclerview;

  /**
   * This is a child found by ll_root_view somewhere under rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final NestedScrollView nestscrollview;

  /**
   * Each of the six tag fields is a separate view bound to its own id. bind checks them one at a
   * time in the order clean, complaint, convenient, fee, pass rate, service.
   */
  @NonNull
  public final TextView tagClean;

  @NonNull
  public final TextView tagComplaint;

  @NonNull
  public final TextView tagConvenient;

  @NonNull
  public final TextView tagFee;

  @NonNull
  public final TextView tagPassRate;

  @NonNull
  public final TextView tagService;

  @NonNull
  public final TextView titne;

  /**
   * toolbar is typed as a RelativeLayout, not an appcompat Toolbar, so only RelativeLayout methods
   * are available on this field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private CommitCommentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankArea, @NonNull Button btnSubmit, @NonNull EditText etFeedback,
      @NonNull RecyclerView evaluateListRecyclerview, @NonNull LinearLayout llRootView,
      @NonNull NestedScrollView nestscrollview, @NonNull TextView tagClean,
      @NonNull TextView tagComplaint, @NonNull TextView tagConvenient, @NonNull TextView tagFee,
      @NonNull TextView tagPassRate, @NonNull TextView tagService, @NonNull TextView titne,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.blankArea = blankArea;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.evaluateListRecyclerview = evaluateListRecyclerview;
    this.llRootView = llRootView;
    this.nestscrollview = nestscrollview;
    this.tagClean = tagClean;
    this.tagComplaint = tagComplaint;
    this.tagConvenient = tagConvenient;
    this.tagFee = tagFee;
    this.tagPassRate = tagPassRate;
    this.tagService = tagService;
    this.titne = titne;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated standalone and its own layout params
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root for bind. The root is added
    // to parent afterward only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.commit_comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitCommentActivityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the lookup in progress, so a break sends that name to the
    // exception. For example, if blankArea is found but btn_submit is absent, the message ends in
    // "btnSubmit".
    missingId: {
      missingId = "blankArea";
      // The id blankArea is camelCase in the layout too, so for this view the name in the error
      // matches the resource id exactly, unlike the underscored ids below.
      LinearLayout blankArea = rootView.findViewById(R.id.blankArea);
      if (blankArea == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etFeedback";
      EditText etFeedback = rootView.findViewById(R.id.et_feedback);
      if (etFeedback == null) {
        break missingId;
      }

      missingId = "evaluateListRecyclerview";
      RecyclerView evaluateListRecyclerview = rootView.findViewById(R.id.evaluate_list_recyclerview);
      if (evaluateListRecyclerview == null) {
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

      missingId = "tagClean";
      TextView tagClean = rootView.findViewById(R.id.tag_clean);
      if (tagClean == null) {
        break missingId;
      }

      missingId = "tagComplaint";
      TextView tagComplaint = rootView.findViewById(R.id.tag_complaint);
      if (tagComplaint == null) {
        break missingId;
      }

      missingId = "tagConvenient";
      TextView tagConvenient = rootView.findViewById(R.id.tag_convenient);
      if (tagConvenient == null) {
        break missingId;
      }

      missingId = "tagFee";
      TextView tagFee = rootView.findViewById(R.id.tag_fee);
      if (tagFee == null) {
        break missingId;
      }

      missingId = "tagPassRate";
      TextView tagPassRate = rootView.findViewById(R.id.tag_pass_rate);
      if (tagPassRate == null) {
        break missingId;
      }

      missingId = "tagService";
      TextView tagService = rootView.findViewById(R.id.tag_service);
      if (tagService == null) {
        break missingId;
      }

      missingId = "titne";
      TextView titne = rootView.findViewById(R.id.titne);
      if (titne == null) {
        break missingId;
      }

      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new CommitCommentActivityBinding((LinearLayout) rootView, blankArea, btnSubmit,
          etFeedback, evaluateListRecyclerview, llRootView, nestscrollview, tagClean, tagComplaint,
          tagConvenient, tagFee, tagPassRate, tagService, titne, toolbar);
    }
    // concat builds the message from the last name assigned, which is the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
