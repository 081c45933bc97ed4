/*
 * Gives typed access to the controls of the dialog_quest_setting layout under a LinearLayout root:
 * one ImageView, a RadioGroup with three RadioButtons, and four Switches. Inflating goes through
 * bind, which resolves the nine views in declaration order and builds the binding only when every
 * one is found. The radio buttons and their group are looked up separately, so nothing here checks
 * that the buttons sit inside rgFont. Reading or changing the settings is left to callers using
 * these fields.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class DialogQuestSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowD;

  @NonNull
  public final RadioButton rbFontBig;

  @NonNull
  public final RadioButton rbFontBz;

  @NonNull
  public final RadioButton rbFontOversize;

  @NonNull
  public final RadioGroup rgFont;

  @NonNull
  public final Switch switchAutoNext;

  @NonNull
  public final Switch switchNightShow;

  @NonNull
  public final Switch switchShow;

  @NonNull
  public final Switch switchYuyinShow;

  /**
   * Private, so every instance comes from bind, which first checks all nine references for null.
   */
  private DialogQuestSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowD,
      @NonNull RadioButton rbFontBig, @NonNull RadioButton rbFontBz,
      @NonNull RadioButton rbFontOversize, @NonNull RadioGroup rgFont,
      @NonNull Switch switchAutoNext, @NonNull Switch switchNightShow, @NonNull Switch switchShow,
      @NonNull Switch switchYuyinShow) {
    this.rootView = rootView;
    this.ivArrowD = ivArrowD;
    this.rbFontBig = rbFontBig;
    this.rbFontBz = rbFontBz;
    this.rbFontOversize = rbFontOversize;
    this.rgFont = rgFont;
    this.switchAutoNext = switchAutoNext;
    this.switchNightShow = switchNightShow;
    this.switchShow = switchShow;
    this.switchYuyinShow = switchYuyinShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps layout params matched to the parent while inflate still
    // returns the new root; the manual addView then needs a non-null parent whenever
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_quest_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivArrowD";
      // Lookups run in field order, and that order decides what gets reported: if both rb_font_big
      // and switch_show are absent, the message names rbFontBig and switch_show is never searched.
      ImageView ivArrowD = rootView.findViewById(R.id.iv_arrow_d);
      if (ivArrowD == null) {
        break missingId;
      }

      missingId = "rbFontBig";
      RadioButton rbFontBig = rootView.findViewById(R.id.rb_font_big);
      if (rbFontBig == null) {
        break missingId;
      }

      missingId = "rbFontBz";
      RadioButton rbFontBz = rootView.findViewById(R.id.rb_font_bz);
      if (rbFontBz == null) {
        break missingId;
      }

      missingId = "rbFontOversize";
      RadioButton rbFontOversize = rootView.findViewById(R.id.rb_font_oversize);
      if (rbFontOversize == null) {
        break missingId;
      }

      missingId = "rgFont";
      RadioGroup rgFont = rootView.findViewById(R.id.rg_font);
      if (rgFont == null) {
        break missingId;
      }

      missingId = "switchAutoNext";
      Switch switchAutoNext = rootView.findViewById(R.id.switch_auto_next);
      if (switchAutoNext == null) {
        break missingId;
      }

      missingId = "switchNightShow";
      Switch switchNightShow = rootView.findViewById(R.id.switch_night_show);
      if (switchNightShow == null) {
        break missingId;
      }

      missingId = "switchShow";
      Switch switchShow = rootView.findViewById(R.id.switch_show);
      if (switchShow == null) {
        break missingId;
      }

      missingId = "switchYuyinShow";
      Switch switchYuyinShow = rootView.findViewById(R.id.switch_yuyin_show);
      if (switchYuyinShow == null) {
        break missingId;
      }

      // The cast assumes the inflated top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogQuestSettingBinding((LinearLayout) rootView, ivArrowD, rbFontBig, rbFontBz,
          rbFontOversize, rgFont, switchAutoNext, switchNightShow, switchShow, switchYuyinShow);
    }
    // The message uses the field name, not the resource name, e.g. "switchYuyinShow" rather than
    // switch_yuyin_show.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
