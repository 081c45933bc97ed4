/*
 * Binds the dialog_pause_resume_simulation layout. Its RelativeLayout root holds a LinearLayout
 * container, a CustomCircleProgressView, and title, current-progress, remaining-time, restart and
 * resume text views. Both inflate overloads end in bind, which resolves all seven children in
 * declaration order. The binding is built only when every child is present, and the first absent
 * view stops the remaining lookups. The fields are final and stay tied to one inflated tree, so a
 * fresh set of views needs a new inflate.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.widget.CustomCircleProgressView;

public final class DialogPauseResumeSimulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout middler;

  @NonNull
  public final CustomCircleProgressView progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCurProgress;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvResume;

  private DialogPauseResumeSimulationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout middler, @NonNull CustomCircleProgressView progressBar,
      @NonNull TextView title, @NonNull TextView tvCurProgress, @NonNull TextView tvRemainTime,
      @NonNull TextView tvRestart, @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.middler = middler;
    this.progressBar = progressBar;
    this.title = title;
    this.tvCurProgress = tvCurProgress;
    this.tvRemainTime = tvRemainTime;
    this.tvRestart = tvRestart;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPauseResumeSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPauseResumeSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so the inflater returns the layout root for bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pause_resume_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPauseResumeSimulationBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // For example, if only tv_remain_time is missing, middler through tvCurProgress are found and
    // the label is left holding "tvRemainTime". tv_restart and tv_resume are then never searched.
    missingId: {
      missingId = "middler";
      LinearLayout middler = rootView.findViewById(R.id.middler);
      if (middler == null) {
        break missingId;
      }

      missingId = "progressBar";
      // The progress_bar view must be a CustomCircleProgressView or a subclass, since the
      // assignment casts the lookup result.
      CustomCircleProgressView progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCurProgress";
      TextView tvCurProgress = rootView.findViewById(R.id.tv_cur_progress);
      if (tvCurProgress == null) {
        break missingId;
      }

      missingId = "tvRemainTime";
      TextView tvRemainTime = rootView.findViewById(R.id.tv_remain_time);
      if (tvRemainTime == null) {
        break missingId;
      }

      missingId = "tvRestart";
      TextView tvRestart = rootView.findViewById(R.id.tv_restart);
      if (tvRestart == null) {
        break missingId;
      }

      missingId = "tvResume";
      TextView tvResume = rootView.findViewById(R.id.tv_resume);
      if (tvResume == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws at this cast after all lookups
      // succeed.
      return new DialogPauseResumeSimulationBinding((RelativeLayout) rootView, middler, progressBar,
          title, tvCurProgress, tvRemainTime, tvRestart, tvResume);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
