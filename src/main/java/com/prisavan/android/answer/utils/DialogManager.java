/*
 * Static factory for the app's dialogs. Every dialog is built by show, which wraps an inflated
 * binding in an AlertDialog with a transparent window and shows it. Each public method then fills
 * texts, toggles views and wires its buttons to the caller's listener interface. Several layouts
 * have a landscape twin chosen by an isH flag, and the pay rule dialog can chain into the
 * disclaimer.
 */
package com.prisavan.android.answer.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.DialogCommonInfoTipBinding;
import com.prisavan.android.answer.databinding.DialogCommonInfoTipsBinding;
import com.prisavan.android.answer.databinding.DialogCommonLandInfoTipsBinding;
import com.prisavan.android.answer.databinding.DialogNoDutyExplainBinding;
import com.prisavan.android.answer.databinding.DialogNoDutyExplainHBinding;
import com.prisavan.android.answer.databinding.DialogPauseResumeSimulationBinding;
import com.prisavan.android.answer.databinding.DialogPayRuleBinding;
import com.prisavan.android.answer.databinding.DialogPayRuleHBinding;
import com.prisavan.android.answer.databinding.DialogPhotoPreviewBinding;
import com.prisavan.android.answer.databinding.DialogQuestSettingBinding;
import com.prisavan.android.answer.databinding.DialogVipTrySeeOverBinding;
import com.prisavan.android.answer.event.MessageEvent;

import java.io.File;
import java.util.Locale;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The app's dialogs, built on the dialog_* layouts. Each button closes its dialog and then calls the
 * listener; a null listener only closes. Only the photo preview closes on back / outside tap, the
 * others wait for a button.
 */
public final class DialogManager {

    private DialogManager() {
    }

    /**
     * Two-button callback of the tip dialogs and of the pay rule dialog. The single-button dialogs
     * only call onClickRight.
     */
    public interface OnCommonInfoTipListener {
        void onClickLeft();

        void onClickRight();
    }

    /**
     * Callback of the disclaimer's confirm button.
     */
    public interface OnSingleBtnCallback {
        void onBtn();
    }

    /**
     * Buttons of the exam pause dialog. onResume can only be reached when the dialog was shown
     * with cancelable true.
     */
    public interface OnSimulationPauseListener {
        void onResume();

        void onRestart();
    }

    /**
     * Callback of the trial-over dialog: left button, right button and the close icon.
     */
    public interface CommonCallback {
        void onClickLeft();

        void onClickRight();

        void onClose();
    }

    /**
     * Callback of the answering settings dialog, for the theme switch and the auto-next switch.
     */
    public interface OnQuestSettingListener {
        void onClickThemeDay();

        void onClickThemeEYE();

        void onClickThemeNight();

        void onChangeChoiceQuestionAction(boolean checked);
    }

    public interface OnQuestSettingsListener {
        void onThemeChanged();

        void onSwitchAutoNext(boolean autoNext);

        void onSwitchWrongShowSkill(boolean showWrongSkill);
    }

    public interface OnReturnStringListener {
        void onReturn(String str);

        void confirm(String str);

        void cancel();
    }

    /**
     * With cancelable false, back and outside taps do nothing, so only the layout's buttons close
     * the dialog. The dialog is already showing when this returns, so callers bind texts and
     * listeners afterwards.
     */
    private static AlertDialog show(Context context, View view, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The layouts draw their own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    /**
     * Title, content and two buttons; an empty left text hides the left button.
     */
    public static void showCommonInfoTipDialog(Context context, String title, String content, String leftText,
                                               String rightText, OnCommonInfoTipListener listener) {
        DialogCommonInfoTipBinding binding = DialogCommonInfoTipBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = show(context, binding.getRoot(), false);
        bindTip(dialog, binding.tvTitle, binding.tvContent, binding.tvLeft, binding.tvRight,
                title, content, leftText, rightText, listener);
    }

    /**
     * Same as showCommonInfoTipDialog on dialog_common_info_tips; title and content may be styled.
     */
    public static void showCommonInfoTipsDialog(Context context, CharSequence title, CharSequence content,
                                                String leftText, String rightText, OnCommonInfoTipListener listener) {
        DialogCommonInfoTipsBinding binding = DialogCommonInfoTipsBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = show(context, binding.getRoot(), false);
        bindTip(dialog, binding.tvTitle, binding.tvContent, binding.tvLeft, binding.tvRight,
                title, content, leftText, rightText, listener);
    }

    /**
     * One button, which reports onClickRight.
     */
    public static void showCommonSingleBtnInfoTipDialog(Context context, String title, String content, String btnText,
                                                        OnCommonInfoTipListener listener) {
        DialogCommonInfoTipBinding binding = DialogCommonInfoTipBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = show(context, binding.getRoot(), false);
        // A null left text hides the left button, so only the right one remains.
        bindTip(dialog, binding.tvTitle, binding.tvContent, binding.tvLeft, binding.tvRight,
                title, content, null, btnText, listener);
    }

    /**
     * Landscape layout of showCommonSingleBtnInfoTipDialog.
     */
    public static void showCommonLandSingleBtnInfoTipDialog(Context context, String title, String content,
                                                            String btnText, OnCommonInfoTipListener listener) {
        DialogCommonLandInfoTipsBinding binding = DialogCommonLandInfoTipsBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = show(context, binding.getRoot(), false);
        bindTip(dialog, binding.tvTitle, binding.tvContent, binding.tvLeft, binding.tvRight,
                title, content, null, btnText, listener);
    }

    /**
     * Shared by the four tip dialogs, whose bindings all expose the same title, content, left and
     * right text views.
     */
    private static void bindTip(AlertDialog dialog, android.widget.TextView tvTitle, android.widget.TextView tvContent,
                                android.widget.TextView tvLeft, android.widget.TextView tvRight,
                                CharSequence title, CharSequence content, String leftText, String rightText,
                                OnCommonInfoTipListener listener) {
        tvTitle.setText(title);
        tvContent.setText(content);
        // A hidden left button keeps its click listener but cannot be tapped.
        if (TextUtils.isEmpty(leftText)) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setText(leftText);
        }
        // An empty right text keeps the text set in the layout.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClickLeft();
            }
        });
        tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClickRight();
            }
        });
    }

    /**
     * The disclaimer; its confirm button calls callback, the close icon only closes.
     */
    public static void showNoDutyExplainDialog(Context context, OnSingleBtnCallback callback) {
        // This public overload always uses the portrait layout. The landscape disclaimer is
        // reached only from the landscape pay rule dialog.
        showNoDutyExplainDialog(context, callback, false);
    }

    /**
     * isH picks the landscape layout. Both bindings expose the same btnClose and btnYes, so the
     * rest of the method is shared.
     */
    private static void showNoDutyExplainDialog(Context context, OnSingleBtnCallback callback, boolean isH) {
        View root;
        View btnClose;
        View btnYes;
        if (isH) {
            DialogNoDutyExplainHBinding binding = DialogNoDutyExplainHBinding.inflate(LayoutInflater.from(context));
            root = binding.getRoot();
            btnClose = binding.btnClose;
            btnYes = binding.btnYes;
        } else {
            DialogNoDutyExplainBinding binding = DialogNoDutyExplainBinding.inflate(LayoutInflater.from(context));
            root = binding.getRoot();
            btnClose = binding.btnClose;
            btnYes = binding.btnYes;
        }
        AlertDialog dialog = show(context, root, false);
        // Closing the disclaimer this way calls nothing.
        btnClose.setOnClickListener(v -> dialog.dismiss());
        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onBtn();
            }
        });
    }

    /**
     * Asks to accept the pay rules before paying: left = decline, right = accept and pay. The rules
     * link opens the disclaimer, whose confirm runs agreeCallback.
     */
    public static void showPayRuleDialog(Context context, OnCommonInfoTipListener listener,
                                         OnSingleBtnCallback agreeCallback) {
        // Uses the portrait layouts for both this dialog and the disclaimer.
        showPayRuleDialog(context, listener, agreeCallback, false);
    }

    /**
     * @param isH the landscape layouts (dialog_pay_rule_h, dialog_no_duty_explain_h)
     */
    public static void showPayRuleDialog(Context context, OnCommonInfoTipListener listener,
                                         OnSingleBtnCallback agreeCallback, boolean isH) {
        // Both pay rule bindings expose the same three buttons, so the wiring below is shared.
        View root;
        View btnLeft;
        View btnRight;
        View btnPayRule;
        if (isH) {
            DialogPayRuleHBinding binding = DialogPayRuleHBinding.inflate(LayoutInflater.from(context));
            root = binding.getRoot();
            btnLeft = binding.btnLeft;
            btnRight = binding.btnRight;
            btnPayRule = binding.btnPayRule;
        } else {
            DialogPayRuleBinding binding = DialogPayRuleBinding.inflate(LayoutInflater.from(context));
            root = binding.getRoot();
            btnLeft = binding.btnLeft;
            btnRight = binding.btnRight;
            btnPayRule = binding.btnPayRule;
        }
        AlertDialog dialog = show(context, root, false);
        btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClickLeft();
            }
        });
        btnRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClickRight();
            }
        });
        // Opening the rules closes this dialog without calling listener. The disclaimer then takes
        // its place in the same orientation, and agreeCallback alone decides what follows.
        btnPayRule.setOnClickListener(v -> {
            dialog.dismiss();
            showNoDutyExplainDialog(context, agreeCallback, isH);
        });
    }

    /**
     * Exam paused / hand in: progress (answered of total), remaining time, a restart (or hand-in)
     * button and a resume button. Empty texts keep the layout's button texts; cancelable false
     * leaves only the restart button (the exam cannot be resumed).
     */
    public static void showPauseResumeSimulationDialog(boolean cancelable, String restartText, String resumeText,
                                                       Context context, String remainTime, int answeredCount,
                                                       int totalCount, OnSimulationPauseListener listener) {
        DialogPauseResumeSimulationBinding binding = DialogPauseResumeSimulationBinding.inflate(LayoutInflater.from(context));
        // Always non-cancelable; the cancelable argument only controls the resume button below.
        AlertDialog dialog = show(context, binding.getRoot(), false);
        // With 15 answered of 50, the bar gets 0.3 and the label "15/50". A total of 0 draws an
        // empty bar instead of dividing by zero.
        binding.progressBar.setProgress(totalCount > 0 ? (float) answeredCount / totalCount : 0f);
        binding.tvCurProgress.setText(String.format(Locale.getDefault(), "%d/%d", answeredCount, totalCount));
        binding.tvRemainTime.setText(remainTime);
        if (!TextUtils.isEmpty(restartText)) {
            binding.tvRestart.setText(restartText);
        }
        if (!TextUtils.isEmpty(resumeText)) {
            binding.tvResume.setText(resumeText);
        }
        binding.tvResume.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        binding.tvRestart.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onRestart();
            }
        });
        binding.tvResume.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onResume();
            }
        });
    }

    /**
     * As above; timeLeft (seconds) is the exam time that remains. The caller's onResume checks
     * it, so the dialog itself shows the same buttons.
     */
    public static void showPauseResumeSimulationDialog(int timeLeft, boolean cancelable, String restartText,
                                                       String resumeText, Context context, String remainTime,
                                                       int answeredCount, int totalCount,
                                                       OnSimulationPauseListener listener) {
        // timeLeft is not passed on; the other parameters go through unchanged.
        showPauseResumeSimulationDialog(cancelable, restartText, resumeText, context, remainTime,
                answeredCount, totalCount, listener);
    }

    /**
     * Full-size view of a question picture; picturePath is relative to files/ddjd, as the
     * question view loads it. A tap closes it.
     */
    public static void showPhotoPreviewDialog(Context context, String picturePath) {
        DialogPhotoPreviewBinding binding = DialogPhotoPreviewBinding.inflate(LayoutInflater.from(context));
        // Cancelable, so back and outside taps close the preview too.
        AlertDialog dialog = show(context, binding.getRoot(), true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Set after show, so the full-screen size replaces the size the window got when it was
            // shown.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Glide loads the file asynchronously into the image view.
        Glide.with(context).load(new File(context.getFilesDir(), "ddjd/" + picturePath)).into(binding.ivPhoto);
        binding.ivPhoto.setOnClickListener(v -> dialog.dismiss());
        // A tap on the photo or anywhere on the full-screen root closes the preview.
        binding.root.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Answering settings. Auto-next goes to the listener (which stores it); night mode reports
     * onClickThemeNight / onClickThemeDay; the wrong-answer skills switch and the font size
     * ("0" standard, "1" big, "2" extra big) are stored here, the font size change is posted as
     * "MESSAGE_QUEST_FONT_SIZE_CHANGE" on RxBus.
     */
    public static void showQuestSettingDialog(Context context, OnQuestSettingListener listener) {
        DialogQuestSettingBinding binding = DialogQuestSettingBinding.inflate(LayoutInflater.from(context));
        // Cancelable, so back and outside taps close it as well as the arrow icon.
        AlertDialog dialog = show(context, binding.getRoot(), true);

        // The states are set before the listeners are attached, so these initial setChecked calls
        // neither report changes nor write storage.
        binding.switchAutoNext.setChecked(AppDataUtils.mmkvGetQuestAutoNext());
        // Any stored theme other than "night" shows the switch off.
        binding.switchNightShow.setChecked(TextUtils.equals(AppDataUtils.mmkvGetQuestTheme(), "night"));
        binding.switchShow.setChecked(AppDataUtils.mmkvGetQuestWrongShowSkills());
        String fontSize = AppDataUtils.mmkvGetQuestFontSize();
        if (TextUtils.equals(fontSize, "1")) {
            binding.rbFontBig.setChecked(true);
        } else if (TextUtils.equals(fontSize, "2")) {
            binding.rbFontOversize.setChecked(true);
        } else {
            // Any stored value other than "1" or "2", including none, shows the standard size.
            binding.rbFontBz.setChecked(true);
        }

        // The arrow only closes the dialog; switch and font changes have already taken effect when
        // made.
        binding.ivArrowD.setOnClickListener(v -> dialog.dismiss());
        binding.switchAutoNext.setOnCheckedChangeListener((buttonView, isChecked) ->
                listener.onChangeChoiceQuestionAction(isChecked));
        binding.switchNightShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The theme change restarts the answering screen, which reopens this dialog.
            dialog.dismiss();
            if (isChecked) {
                listener.onClickThemeNight();
            } else {
                listener.onClickThemeDay();
            }
        });
        // Stored right away, with no listener call.
        binding.switchShow.setOnCheckedChangeListener((buttonView, isChecked) ->
                AppDataUtils.mmkvSetQuestWrongShowSkills(isChecked));
        // Any id other than the two larger sizes, that is rb_font_bz, maps to "0". The value is
        // stored before the event is posted, so subscribers read the new size.
        binding.rgFont.setOnCheckedChangeListener((group, checkedId) -> {
            String size;
            if (checkedId == R.id.rb_font_big) {
                size = "1";
            } else if (checkedId == R.id.rb_font_oversize) {
                size = "2";
            } else {
                size = "0";
            }
            AppDataUtils.mmkvSetQuestFontSize(size);
            // The dialog stays open, so several size changes can be made in a row.
            RxBus.getDefault().post(new MessageEvent("MESSAGE_QUEST_FONT_SIZE_CHANGE"));
        });
    }

    /**
     * The free trial is over: left = back to sequential practice, right = unlock (buy), close icon.
     * The unlock button is hidden once the add-on service is bought.
     */
    public static AlertDialog showVipTrySeeOverDialog(Context context, CommonCallback callback, boolean isBoughtAddService) {
        // Returned already showing, so the caller can keep it and dismiss it later.
        DialogVipTrySeeOverBinding binding = DialogVipTrySeeOverBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = show(context, binding.getRoot(), false);
        // Once the add-on is bought, only the back-to-practice button and the close icon remain.
        binding.tvLjjs.setVisibility(isBoughtAddService ? View.GONE : View.VISIBLE);
        binding.btnClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onClose();
            }
        });
        binding.tvSxlx.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onClickLeft();
            }
        });
        binding.tvLjjs.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onClickRight();
            }
        });
        return dialog;
    }
}
