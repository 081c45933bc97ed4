/*
 * Binds the three child views of the commit_comment_list_fragment layout (comment, llRootView and
 * nocomment) to final fields so they can be reached directly. The inflate overloads inflate the
 * layout and pass its root to bind, which looks each view up by ID. The object is built only when
 * all three exist; otherwise bind throws, naming the first one that is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class CommitCommentListFragmentBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, returned by getRoot; kept apart from the llRootView field,
   * which is found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView comment;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView nocomment;

  private CommitCommentListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView comment, @NonNull LinearLayout llRootView,
      @NonNull TextView nocomment) {
    this.rootView = rootView;
    this.comment = comment;
    this.llRootView = llRootView;
    this.nocomment = nocomment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller has to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitCommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; a non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.commit_comment_list_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitCommentListFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // missingId holds field names such as "llRootView", not resource names such as ll_root_view,
    // so the message shows the camelCase form.
    missingId: {
      missingId = "comment";
      RecyclerView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      missingId = "llRootView";
      LinearLayout llRootView = rootView.findViewById(R.id.ll_root_view);
      if (llRootView == null) {
        break missingId;
      }

      missingId = "nocomment";
      TextView nocomment = rootView.findViewById(R.id.nocomment);
      if (nocomment == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new CommitCommentListFragmentBinding((LinearLayout) rootView, comment, llRootView,
          nocomment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
