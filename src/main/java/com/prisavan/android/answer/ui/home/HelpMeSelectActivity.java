/*
 * Shows a "find a driving school for me" screen with the title set in the toolbar. Both the back
 * button and the sign-up button just close the activity, and initEvent adds no handlers.
 */
package com.prisavan.android.answer.ui.home;

import android.view.View;
import android.widget.TextView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;

public class HelpMeSelectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_find_jiaxiao;
    }

    @Override
    protected void initView() {
        TextView pageTile = findViewById(R.id.toolbar_content);
        pageTile.setText("帮我找驾校");
    }

    @Override
    protected void initData() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Despite its id, this button sends nothing and passes no result; it closes the screen
        // exactly as back does.
        findViewById(R.id.school_detail_sign_up_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initEvent() {

    }
}
