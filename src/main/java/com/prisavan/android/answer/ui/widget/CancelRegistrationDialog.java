/*
 * A two-button confirmation dialog whose message and button labels are read from fields in
 * onCreate. setSchoolText must therefore be called before the dialog is first shown; after that,
 * new values have no effect. Each button calls the matching listener method, if a listener is set,
 * and then dismisses the dialog.
 */
package com.prisavan.android.answer.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.prisavan.android.answer.R;

public class CancelRegistrationDialog extends Dialog {

    private OnDialogButtonClickListener listener;
    private String schoolText;
    private String cancel;
    private String ok;
    public CancelRegistrationDialog(Context context, OnDialogButtonClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setSchoolText(String text,String cancel,String ok){
        schoolText = text;
        this.cancel = cancel;
        this.ok = ok;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android throws if a
        // window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cancel_registration);

        // The transparent window background keeps the default dialog background from showing
        // around the layout.
        if (getWindow() != null) {
            // 设置窗口背景透明
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button cancelButton = findViewById(R.id.cancelButton);
        Button confirmButton = findViewById(R.id.confirmButton);
        TextView messageTextView = findViewById(R.id.messageTextView);
        // Any field left null by setSchoolText produces an empty label or message.
        messageTextView.setText(schoolText);
        cancelButton.setText(cancel);
        confirmButton.setText(ok);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClicked();
                }
                // The dialog dismisses after the callback whether or not a listener is set.
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmClicked();
                }
                dismiss();
            }
        });
    }

    public interface OnDialogButtonClickListener {
        void onCancelClicked();

        void onConfirmClicked();
    }
}
