/*
 * Binds the exam-guide layout, whose LinearLayout root holds a single WebView, and exposes that
 * WebView as agreementContent. Inflation goes through bind, which checks the one id and throws if
 * it is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class ActivityHowExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView agreementContent;

  private ActivityHowExamBinding(@NonNull LinearLayout rootView, @NonNull WebView agreementContent) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored only after inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_how_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowExamBinding bind(@NonNull View rootView) {
    // With only one view to check, the missing name is fixed, so no variable tracks it.
    missingId: {
      WebView agreementContent = rootView.findViewById(R.id.agreement_content);
      if (agreementContent == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new ActivityHowExamBinding((LinearLayout) rootView, agreementContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("agreementContent"));
  }
}
