/*
 * Shows an exam-booking screen with a transparent status bar and dark status-bar text. A back
 * image closes the activity. A copy button puts the exam link string resource on the clipboard and
 * then shows a short confirmation toast.
 */
package com.prisavan.android.answer.ui.home;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.utils.ClipboardUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AppointmentExamActivity extends AppCompatActivity {
    @Override
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_exam);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        ImageView iv = (ImageView) findViewById(R.id.appointment_exam_back);
        iv.setOnClickListener(v -> AppointmentExamActivity.this.finish());

        Button copyButton = findViewById(R.id.clip_btn);
        copyButton.setOnClickListener(v -> {
            // The link is read from resources when the button is tapped, so the copied text
            // matches the resource set the app is currently using.
            ClipboardUtil.copyTextToClipboard(getApplicationContext(),getResources().getString(R.string.appointment_exam_url));
            ToastUtils.showShort("考试链接复制成功");
        });

    }
}
