/*
 * Shows the member service agreement bundled with the app in a WebView. It reuses the agreement
 * layout, with a back button that closes the screen.
 */
package com.prisavan.android.answer.ui.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.utils.StatusBarUtils;

//会员服务协议
public class MemberVipActivity extends AppCompatActivity {

    private WebView content;
    private ImageView back;
    private TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);
        back = findViewById(R.id.agreement_back);
        titleTv = findViewById(R.id.agreement_title);
        back.setOnClickListener(view -> finish());
        Intent intent = getIntent();
        if (intent!=null){
            String customTitle = intent.getStringExtra("customTitle");
            if (! TextUtils.isEmpty(customTitle)){
                titleTv.setText(customTitle);
            }
        }
        // This runs after the customTitle check, so this fixed title always replaces any title
        // passed in the intent.
        titleTv.setText("会员服务协议");
        content = findViewById(R.id.agreement_content);//加载webview的布局
        //去掉滑动条
        content.setHorizontalScrollBarEnabled(false);
        content.setVerticalScrollBarEnabled(false);
        content.loadUrl("file:///android_asset/member.html");
    }

}
