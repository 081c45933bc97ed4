/*
 * Shows a message over a transparent window. The constructor does all the setup, and cancelable
 * controls both back-key and outside-touch cancelling.
 */
package com.prisavan.android.answer.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.prisavan.android.answer.databinding.DialogWaitBinding;

/**
 * Wait dialog with a message, on the dialog_wait layout.
 */
public class LoadProgressDialog extends Dialog {

    public LoadProgressDialog(Context context, String message, boolean cancelable) {
        super(context);
        // Has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWaitBinding binding = DialogWaitBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Transparent so that only the layout's own background shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.tvMessage.setText(message);
        // With cancelable false, neither back nor a touch outside closes the dialog, so the caller
        // must dismiss it.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
