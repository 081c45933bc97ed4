/*
 * Presents the privacy consent screen: a bottom text with two coloured, tappable policy titles,
 * plus reject and accept buttons. Tapping a title opens AgreementActivity with a title and a page
 * path. Tapping a button stores the choice under the AGREE_PRIVACY key in ACache and sets result
 * code 1088 for reject or 1089 for accept for the calling screen. It then closes without an exit
 * animation.
 */
package com.prisavan.android.answer.ui.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.utils.ACache;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.utils.Utils;

//用户协议
public class PrivacyAgreementActivity extends AppCompatActivity implements View.OnClickListener {

    private Button falseBtn,trueBtn;
    private TextView text_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_agreement);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.white));
        text_bottom =findViewById(R.id.text_bottom);
        falseBtn = findViewById(R.id.button_false);
        falseBtn.setOnClickListener(this);
        trueBtn = findViewById(R.id.button_true);
        trueBtn.setOnClickListener(this);
        String string = getString(R.string.privacy_bottom);
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan privacy = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary));  // 添加颜色
        ForegroundColorSpan agreement = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary));  // 添加颜色
        // Each span covers one bracketed title as it appears in R.string.privacy_bottom, ending at
        // start plus the title length. The string must contain both titles exactly, because
        // indexOf returns -1 otherwise and setSpan then throws.
        spannableString.setSpan(privacy,string.indexOf("《轻松学车用户协议》"),string.indexOf("《轻松学车用户协议》") + "《轻松学车用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreement,string.indexOf("《轻松学车数据及隐私政策》"),string.indexOf("《轻松学车数据及隐私政策》") + "《轻松学车数据及隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);



        // Opens AgreementActivity on the user agreement page. updateDrawState turns off the
        // underline a ClickableSpan draws by default, so only the colour marks the link.
        ClickableSpan clickableSpanAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(PrivacyAgreementActivity.this, AgreementActivity.class)
                        .putExtra("customTitle", "用户协议")
                        .putExtra("customUrl", "agree/agreement_user.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去下划线
            }
        };
        // This is the same as the span above but for the privacy page, which is also
        // AgreementActivity's default path.
        ClickableSpan clickableSpanPrivate = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(PrivacyAgreementActivity.this, AgreementActivity.class)
                        .putExtra("customTitle", "隐私政策")
                        .putExtra("customUrl", "agree/private.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去下划线
            }
        };
        // The clickable spans reuse the ranges of the colour spans, so the coloured text is
        // exactly the tappable text.
        spannableString.setSpan(clickableSpanAgreement,string.indexOf("《轻松学车用户协议》"),string.indexOf("《轻松学车用户协议》") + "《轻松学车用户协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanPrivate,string.indexOf("《轻松学车数据及隐私政策》"),string.indexOf("《轻松学车数据及隐私政策》") + "《轻松学车数据及隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        text_bottom.setMovementMethod(LinkMovementMethod.getInstance());//此处必须设置/避免点击没反应
        text_bottom.setText(spannableString);

    }
    /**
     * Both branches save the choice before finishing, so the caller can read either the cached
     * flag or the result code. overridePendingTransition(0,0) comes after finish to suppress the
     * exit animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_false:
                ACache.get(Utils.getContext()).put("AGREE_PRIVACY", false);
                setResult(1088);
                finish();
                overridePendingTransition(0,0);
                break;
            case R.id.button_true:
                ACache.get(Utils.getContext()).put("AGREE_PRIVACY", true);
                setResult(1089);
                finish();
                overridePendingTransition(0,0);
                break;
            default:
                break;
        }
    }
}
