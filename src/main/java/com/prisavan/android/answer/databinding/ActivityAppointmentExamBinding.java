/*
 * Exposes the appointment-exam screen's views as final fields, filled once by bind from a
 * CoordinatorLayout root. The two inflate methods differ only in whether a parent is supplied.
 * Both end in bind, so the same checks apply whichever entry point is used. bind checks five ids
 * in order (back image, picture, title, clip button and app bar) and stops at the first that
 * cannot be found.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAppointmentExamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appointmentExamBack;

  @NonNull
  public final ImageView appointmentImg;

  @NonNull
  public final TextView appointmentTitle;

  /**
   * clipBtn is the only Button in this binding. Like every field, it is non-null once the
   * constructor has run, because bind never reaches the constructor with a missing view.
   */
  @NonNull
  public final Button clipBtn;

  @NonNull
  public final AppBarLayout coachListAppbarLayout;

  private ActivityAppointmentExamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appointmentExamBack, @NonNull ImageView appointmentImg,
      @NonNull TextView appointmentTitle, @NonNull Button clipBtn,
      @NonNull AppBarLayout coachListAppbarLayout) {
    this.rootView = rootView;
    this.appointmentExamBack = appointmentExamBack;
    this.appointmentImg = appointmentImg;
    this.appointmentTitle = appointmentTitle;
    this.clipBtn = clipBtn;
    this.coachListAppbarLayout = coachListAppbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root,
    // for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentExamBinding bind(@NonNull View rootView) {
    // Name of the first view that is not found
    String missingId;
    missingId: {
      missingId = "appointmentExamBack";
      ImageView appointmentExamBack = (ImageView) rootView.findViewById(R.id.appointment_exam_back);
      if (appointmentExamBack == null) {
        break missingId;
      }

      missingId = "appointmentImg";
      ImageView appointmentImg = (ImageView) rootView.findViewById(R.id.appointment_img);
      if (appointmentImg == null) {
        break missingId;
      }

      missingId = "appointmentTitle";
      TextView appointmentTitle = (TextView) rootView.findViewById(R.id.appointment_title);
      if (appointmentTitle == null) {
        break missingId;
      }

      missingId = "clipBtn";
      Button clipBtn = (Button) rootView.findViewById(R.id.clip_btn);
      if (clipBtn == null) {
        break missingId;
      }

      // If the app bar is the only view absent, all four earlier lookups succeed and missingId has
      // been reassigned four times before this one. The exception then reads "Missing required
      // view with ID: coachListAppbarLayout".
      missingId = "coachListAppbarLayout";
      AppBarLayout coachListAppbarLayout = (AppBarLayout) rootView.findViewById(R.id.coach_list_appbar_layout);
      if (coachListAppbarLayout == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CoordinatorLayout fails here with a
      // ClassCastException rather than the missing-view exception.
      return new ActivityAppointmentExamBinding((CoordinatorLayout) rootView, appointmentExamBack,
          appointmentImg, appointmentTitle, clipBtn, coachListAppbarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
