/*
 * Shows a fixed web page in a WebView under a toolbar titled 如何考试, with a back control that
 * finishes the activity.
 */
package com.prisavan.android.answer.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;

public class HowToExamActivity extends BaseActivity {
    private WebView content;

    @Override
    protected void initView() {
        TextView toolbar_content = findViewById(R.id.toolbar_content);
        toolbar_content.setText("如何考试");
    }

    @Override
    protected void initData() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {
        // initEvent, not initView, looks up the WebView and starts the load. Scroll bars are
        // hidden on both axes before the page is requested.
        content = findViewById(R.id.agreement_content);
        content.setHorizontalScrollBarEnabled(false);
        content.setVerticalScrollBarEnabled(false);

        content.loadUrl("https://app.quizhost.example/web-app/index7.html");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_how_exam;
    }
}
