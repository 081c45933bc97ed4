/*
 * Holds the views of the view_dialog_select layout: a LinearLayout root with dialogList,
 * mBtnCancel and mTvTitle. inflate builds the layout without attaching, adds it to the parent when
 * asked, and hands the root to bind. bind resolves dialog_list, mBtn_Cancel and mTv_Title in that
 * order. It throws NullPointerException naming the first field not found, and otherwise constructs
 * the binding.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ViewDialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogList;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final TextView mTvTitle;

  private ViewDialogSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView dialogList,
      @NonNull Button mBtnCancel, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.dialogList = dialogList;
    this.mBtnCancel = mBtnCancel;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, and the optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSelectBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Because missingId is assigned before each lookup, the exception names the field whose ID
      // was not found. For example, a missing mTv_Title gives "Missing required view with ID:
      // mTvTitle".
      missingId = "dialogList";
      ListView dialogList = rootView.findViewById(R.id.dialog_list);
      if (dialogList == null) {
        break missingId;
      }

      missingId = "mBtnCancel";
      Button mBtnCancel = rootView.findViewById(R.id.mBtn_Cancel);
      if (mBtnCancel == null) {
        break missingId;
      }

      missingId = "mTvTitle";
      TextView mTvTitle = rootView.findViewById(R.id.mTv_Title);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups pass.
      return new ViewDialogSelectBinding((LinearLayout) rootView, dialogList, mBtnCancel, mTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
