/*
 * Shows the subsidy rules as one styled text block and sends the next button on to customer
 * service. getLayoutId names the layout, and initView sets the toolbar title. initData fills the
 * text view from getFormattedPolicyText, which bolds each section heading through applyBoldStyle.
 * initEvent wires the back and next buttons. The next button reads the stored user from the local
 * database off the main thread. A found user opens the customer-service chat using that user's
 * service ids. An empty result closes this screen and opens SMS login instead.
 */
package com.prisavan.android.answer.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.Utils;

public class BackPayActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_money;
    }

    @Override
    protected void initView() {
        TextView pageTile = findViewById(R.id.toolbar_content);
        pageTile.setText("补贴规则");
    }

    @Override
    protected void initData() {
        TextView policyTextView = findViewById(R.id.textView);
        SpannableString spannableString = getFormattedPolicyText();

        policyTextView.setText(spannableString);
    }

    /**
     * Builds the whole policy as a single string and then bolds the five section headings. Each
     * heading must appear word for word in the appended text, because applyBoldStyle finds it by
     * text search and silently skips a heading it cannot find.
     */
    private SpannableString getFormattedPolicyText() {
        // 将文本中的标题部分加粗显示
        StringBuilder policyText = new StringBuilder();
        policyText.append("第一条：补贴条件\n\n");
        policyText.append("1、学员必须购买VIP服务\n\n");
        policyText.append("2、学员开通VIP课程服务，最晚时间为考试前三天，开通时间越早越好，轻松学车会员有三年有效期\n\n");
        policyText.append("3、学员必须掌握VIP课程里必考六套题里边的内容\n\n");
        policyText.append("4、获取补贴资格必须在正式考试之前\n\n");
        policyText.append("5、其他人帮助获取补偿资格、我们有权核实，并对学员进行5道试题测试\n\n");
        policyText.append("6、轻松学车会员为虚拟商品开通概不退款\n\n");
        policyText.append("7、轻松学车会员不能更换手机使用\n\n");
        policyText.append("第二条：补贴标准\n\n");
        policyText.append("1、正式考试不过科目一补偿80元，科目四补偿40元\n\n");
        policyText.append("第三条：免补条件\n\n");
        policyText.append("1、学员不识字\n\n");
        policyText.append("2、学员选错题库\n\n");
        policyText.append("3、学员没有掌握我们提供的600道试题\n\n");
        policyText.append("4、正式考试之前没有获取补偿资格\n\n");
        policyText.append("5、车管所题库大升级，更换了或增加了30%以上的试题，从升级题库日期后一个月内，我们拒绝为这期间参加正式考试的学员提供现金补贴服务。一个月以后恢复补偿服务\n");
        policyText.append("恢复补贴以后，轻松学车练题成绩必须达到补贴要求，才可申请补贴\n\n");
        policyText.append("6、最近三个月内，会员六套题有任何一套没有达到96分的或模拟考试没有连续三次93分以上记录的，不予补贴\n\n");
        policyText.append("7、交管网成绩覆盖、查不到成绩或0分（缺考），不予补贴\n\n");
        policyText.append("第四条：补贴要求\n\n");
        policyText.append("1、参加正式考试不合格的学员需提供交通安全综合服务管理平台注册的有效的账号及密码，以及学员的姓名、身份证号等。让我们快速的掌握学员是否真正不合格。达到快速补贴的目的\n\n");
        policyText.append("2、轻松学车有权识别学员是否识字，以及是否掌握了我们提供的600道试题的能力\n\n");
        policyText.append("第五条：补贴责任的划分\n\n");
        policyText.append("1、该软件的补贴承诺及服务跟驾校没有任何关系。造成的一切后果。由轻松学车承担。学员无权对驾校提出补贴服务");

        // Styling happens only after the text is complete, because span offsets are positions in
        // this final string.
        SpannableString spannableString = new SpannableString(policyText.toString());
        // 设置"第一条：补贴条件"标题加粗
        applyBoldStyle(spannableString, "第一条：补贴条件");
        applyBoldStyle(spannableString, "第二条：补贴标准");
        applyBoldStyle(spannableString, "第三条：免补条件");
        applyBoldStyle(spannableString, "第四条：补贴要求");
        applyBoldStyle(spannableString, "第五条：补贴责任的划分");

        return spannableString;
    }

    /**
     * Only the first occurrence of the title is styled. For example, the heading "第一条：补贴条件" has 8
     * characters and is found at index 0, so the bold span covers offsets 0 to 8, with the end
     * excluded by setSpan.
     */
    private void applyBoldStyle(SpannableString spannableString, String title) {
        int startIndex = spannableString.toString().indexOf(title);
        if (startIndex >= 0) {
            int endIndex = startIndex + title.length();
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // The inclusive flags would extend the bold style to text inserted at either edge of
            // the span. The text of a SpannableString itself cannot be changed after this point.
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        findViewById(R.id.sign_up_next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryUserFromWeiCatDb();
            }
        });

    }

    // 查询数据库
    public void queryUserFromWeiCatDb() {
        AppDatabase.getInstance(Utils.getContext()).userDao().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull UserInfo userInfo) {
                        // The chat target comes straight from the stored user record; no values
                        // are checked before the request is built.
                        gotoWechatService(userInfo.getServiceWechatId(),userInfo.getServiceWechatUrl());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Completion without a value means no user is stored, so this screen
                        // closes and SMS login opens instead.
                        finish();
                        startActivity(new Intent(BackPayActivity.this, SmsLoginActivity.class));
                    }
                });
    }

    private  void gotoWechatService(String serviceWechatId,String serviceWechatUrl) {
        // The chat request is sent only when the installed app reports a support level at or above
        // this constant. Below it the tap does nothing and shows no message.
        if (AppApplication.getWxapi().getWXAppSupportAPI() >= 671090490) {
            Log.d("appdebug", "gotoWechatService corpId " + serviceWechatId+" url "+serviceWechatUrl);
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = serviceWechatId; // 企业ID
            req.url = serviceWechatUrl; // 客服URL
            AppApplication.getWxapi().sendReq(req);
        }
    }
}
