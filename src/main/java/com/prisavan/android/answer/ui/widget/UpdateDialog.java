/*
 * Dialog that shows the version, size and change notes of an available update and reports the
 * user's choice. The constructor inflates the layout and wires both buttons. The setters only
 * write text or the listener, so they can run before or after show. The listener is read at click
 * time.
 */
package com.prisavan.android.answer.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.prisavan.android.answer.databinding.UpdateDialogBinding;

/**
 * New-version prompt on the update_dialog layout. The setters return the dialog so they can be
 * chained after the constructor.
 */
public class UpdateDialog extends Dialog {

    private final UpdateDialogBinding binding;
    private OnUpdateListener updateListener;

    public UpdateDialog(Context context) {
        super(context);
        // This must run before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = UpdateDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // The window is transparent, so only the layout's own background is drawn.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Both buttons tell the listener, if any, and then close the dialog.
        binding.ok.setOnClickListener(v -> {
            if (updateListener != null) {
                updateListener.onUpdate();
            }
            dismiss();
        });
        // The dialog stays cancelable, so the back key closes it without calling onCancel.
        binding.cancel.setOnClickListener(v -> {
            if (updateListener != null) {
                updateListener.onCancel();
            }
            dismiss();
        });
    }

    public UpdateDialog setVersionName(String versionName) {
        // For example, "1.2.0" shows "发现新版本 1.2.0".
        binding.tvTitle.setText("发现新版本 " + versionName);
        return this;
    }

    public UpdateDialog setUpdateSize(String updateSize) {
        binding.tvUpdateSize.setText("大小：" + updateSize);
        return this;
    }

    public UpdateDialog setUpdateContent(String updateContent) {
        binding.tvUpdateContent.setText(updateContent);
        return this;
    }

    public UpdateDialog setUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public interface OnUpdateListener {
        void onUpdate();

        void onCancel();
    }
}
