/*
 * Holds direct references to the views of the agreement screen layout, so callers need no
 * findViewById of their own. inflate builds the layout and hands it to bind. bind looks up each
 * required view in turn and either returns a binding holding them all or throws a
 * NullPointerException naming the first one absent. The root must be a CoordinatorLayout because
 * bind casts it to one.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView agreementBack;

  @NonNull
  public final WebView agreementContent;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  private ActivityAgreementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView agreementBack, @NonNull WebView agreementContent,
      @NonNull TextView agreementTitle, @NonNull AppBarLayout homeAppbarLayout) {
    this.rootView = rootView;
    this.agreementBack = agreementBack;
    this.agreementContent = agreementContent;
    this.agreementTitle = agreementTitle;
    this.homeAppbarLayout = homeAppbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found
    String missingId;
    // Each failed lookup breaks out of this labelled block to the throw below, so the message
    // names whichever view failed first. For example, if agreement_back is found but
    // agreement_content is not, the message ends with agreementContent.
    missingId: {
      missingId = "agreementBack";
      ImageView agreementBack = (ImageView) rootView.findViewById(R.id.agreement_back);
      if (agreementBack == null) {
        break missingId;
      }

      missingId = "agreementContent";
      WebView agreementContent = (WebView) rootView.findViewById(R.id.agreement_content);
      if (agreementContent == null) {
        break missingId;
      }

      missingId = "agreementTitle";
      TextView agreementTitle = (TextView) rootView.findViewById(R.id.agreement_title);
      if (agreementTitle == null) {
        break missingId;
      }

      missingId = "homeAppbarLayout";
      AppBarLayout homeAppbarLayout = (AppBarLayout) rootView.findViewById(R.id.home_appbar_layout);
      if (homeAppbarLayout == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((CoordinatorLayout) rootView, agreementBack,
          agreementContent, agreementTitle, homeAppbarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
