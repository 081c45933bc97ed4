/*
 * Holds direct references to the evaluate layout's root coordinator layout, a button, a close
 * image view and a recycler view. The views are found by id, with no data binding or view model.
 * inflate always inflates without attaching and then adds the root to the parent itself. Both
 * inflate paths end in bind, which checks that every required view exists before building the
 * instance.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class FragmentEvaluateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button evaluateBtn;

  @NonNull
  public final ImageView evaluateCloseBtn;

  @NonNull
  public final RecyclerView evaluateListRecyclerview;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentEvaluateBinding(@NonNull CoordinatorLayout rootView, @NonNull Button evaluateBtn,
      @NonNull ImageView evaluateCloseBtn, @NonNull RecyclerView evaluateListRecyclerview) {
    this.rootView = rootView;
    this.evaluateBtn = evaluateBtn;
    this.evaluateCloseBtn = evaluateCloseBtn;
    this.evaluateListRecyclerview = evaluateListRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the same view either way; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup breaks out of the labeled block on the first missing id, so only that field's
    // name reaches the exception; for example, with no evaluate_close_btn the message ends in
    // evaluateCloseBtn.
    missing: {
      Button evaluateBtn = (Button) rootView.findViewById(R.id.evaluate_btn);
      if (evaluateBtn == null) {
        missingId = "evaluateBtn";
        break missing;
      }

      ImageView evaluateCloseBtn = (ImageView) rootView.findViewById(R.id.evaluate_close_btn);
      if (evaluateCloseBtn == null) {
        missingId = "evaluateCloseBtn";
        break missing;
      }

      RecyclerView evaluateListRecyclerview = (RecyclerView) rootView.findViewById(R.id.evaluate_list_recyclerview);
      if (evaluateListRecyclerview == null) {
        missingId = "evaluateListRecyclerview";
        break missing;
      }

      // The root itself is cast to CoordinatorLayout, so a root of another type throws
      // ClassCastException here.
      return new FragmentEvaluateBinding((CoordinatorLayout) rootView, evaluateBtn,
          evaluateCloseBtn, evaluateListRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
