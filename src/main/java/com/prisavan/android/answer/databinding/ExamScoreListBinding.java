/*
 * Binds the three TextViews of the exam_score_list layout under a RelativeLayout root. inflate
 * passes the inflated root to bind, which looks up exam_score, result and time in that order and
 * throws on the first one missing.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ExamScoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examScore;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView time;

  private ExamScoreListBinding(@NonNull RelativeLayout rootView, @NonNull TextView examScore,
      @NonNull TextView result, @NonNull TextView time) {
    this.rootView = rootView;
    this.examScore = examScore;
    this.result = result;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the new root. It is added to the parent afterwards
    // only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.exam_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if result is missing, examScore is found, missingName is "result" at the break, and
   * time is never looked up.
   */
  @NonNull
  public static ExamScoreListBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.exam_score;
      missingName = "examScore";
      TextView examScore = rootView.findViewById(id);
      if (examScore == null) {
        break missingId;
      }

      id = R.id.result;
      missingName = "result";
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.time;
      missingName = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the root is not a RelativeLayout.
      return new ExamScoreListBinding((RelativeLayout) rootView, examScore, result, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
