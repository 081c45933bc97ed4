/*
 * Shows a policy web page in a full-screen WebView, under a title bar whose back button closes the
 * screen. Callers may pass two optional extras. A non-empty customTitle replaces the layout's
 * title. A non-empty customUrl is appended to Global.PRIVACY_URL in place of the default page
 * path.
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
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;

//查看协议
public class AgreementActivity extends AppCompatActivity {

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
        // Both extras are optional, and a missing or empty title leaves the title from the layout.
        if (intent!=null){
            String customTitle = intent.getStringExtra("customTitle");
            if (! TextUtils.isEmpty(customTitle)){
                titleTv.setText(customTitle);
            }
        }
        content = findViewById(R.id.agreement_content);//加载webview的布局
        //去掉滑动条
        content.setHorizontalScrollBarEnabled(false);
        content.setVerticalScrollBarEnabled(false);
        NetUtils.getBaseUrl();
         // This is the default page. For example, the customUrl agree/agreement_user.html that
         // PrivacyAgreementActivity sends loads Global.PRIVACY_URL + agree/agreement_user.html
         // instead.
         String url = Global.PRIVACY_URL+ "agree/private.html";
        if (intent!=null){
            String customUrl = intent.getStringExtra("customUrl");
            if (! TextUtils.isEmpty(customUrl)){
                url = Global.PRIVACY_URL + customUrl;
            }
        }
        // The URL is only loaded after both extras have been read, so the page always matches the
        // final value of url.
        content.loadUrl(url);
    }

}
