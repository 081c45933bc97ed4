/*
 * Holds typed references to the views of the comment-success layout, looked up once from an
 * inflated or existing root. inflate builds the hierarchy from R.layout.activity_comment_success
 * and hands it to bind. bind finds each of the five child views by id in declaration order and
 * builds the binding only if every lookup succeeds. The first lookup that returns null aborts with
 * a NullPointerException naming that view's field, so views after it are not checked.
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
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityCommentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goHomeButton;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialRatingBar rbServiceReception;

  @NonNull
  public final TextView tvTitle;

  private ActivityCommentSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button goHomeButton,
      @NonNull RelativeLayout ivBack, @NonNull TextView messageTextView,
      @NonNull MaterialRatingBar rbServiceReception, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goHomeButton = goHomeButton;
    this.ivBack = ivBack;
    this.messageTextView = messageTextView;
    this.rbServiceReception = rbServiceReception;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is never attached here; attaching is done
    // explicitly below. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_comment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records id and missingName before its lookup, so a break carries the failing
    // view's name; for example, a missing iv_back yields "Missing required view with ID: ivBack".
    missingId: {
      id = R.id.goHomeButton;
      missingName = "goHomeButton";
      Button goHomeButton = rootView.findViewById(id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      missingName = "messageTextView";
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.rb_service_reception;
      missingName = "rbServiceReception";
      MaterialRatingBar rbServiceReception = rootView.findViewById(id);
      if (rbServiceReception == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommentSuccessBinding((LinearLayout) rootView, goHomeButton, ivBack,
          messageTextView, rbServiceReception, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
