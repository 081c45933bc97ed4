/*
 * Non-cancelable progress dialog. Each updateProgress call writes the caller's count text and ring
 * share into its views.
 */
package com.prisavan.android.answer.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.prisavan.android.answer.databinding.DialogGetStuIsPayStatusBinding;

/**
 * Shown while the payment result is polled: a shrinking ring and the count the caller passes.
 * Only the caller closes it.
 */
public class WaitGetIsPayStatusDialog extends Dialog {

    private final DialogGetStuIsPayStatusBinding binding;

    public WaitGetIsPayStatusDialog(Context context) {
        super(context);
        // This runs before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGetStuIsPayStatusBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back presses and outside taps are ignored.
        setCancelable(false);
    }

    /**
     * progress is the share of the ring still drawn, from 1 (full) down to 0.
     */
    public void updateProgress(String number, float progress) {
        binding.tvNumber.setText(number);
        binding.progressView.setProgress(progress);
    }
}
