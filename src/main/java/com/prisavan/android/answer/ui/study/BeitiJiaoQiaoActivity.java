/*
 * Checks whether the stored local user may see the memorization tips and routes the screen from
 * that. initView binds the views, initData sets the title and buttons, and the check runs both at
 * the end of initData and again in every onResume. The check reads the user from the Room-backed
 * AppDatabase and takes one of three paths. With no user it launches SMS login and closes. With a
 * user whose three membership flags are all "0" it shows the purchase layout and wires the buy
 * button. Otherwise it opens OpenBeiTiJiqaoAcitivity with the flags and closes.
 */
package com.prisavan.android.answer.ui.study;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.ui.agreement.MemberVipActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipBottomActivity;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.UserVipType;

import io.reactivex.Maybe;

import me.goldze.mvvmhabit.utils.Utils;

//背题技巧
public class BeitiJiaoQiaoActivity extends BaseActivity  {

    /**
     * Purchase button; it only gets a click listener inside queryUserDate, so it does nothing
     * until a query has finished.
     */
    private TextView buttonClick;
    private LinearLayout huiyuan;
    private RelativeLayout bottom;
    private ScrollView scrollView;
    private RelativeLayout yikaitong;



    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        buttonClick = findViewById(R.id.anniu);
        huiyuan = findViewById(R.id.huiyuan);
        bottom = findViewById(R.id.bottom);
        scrollView = findViewById(R.id.scrollview);
        yikaitong = findViewById(R.id.beitijiaoqiaoyikaitong);

        findViewById(R.id.member_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BeitiJiaoQiaoActivity.this, MemberVipActivity.class));
            }
        });
    }




    /**
     * Posts one database read through HandlerUtil and switches the layout between the purchase
     * views (huiyuan, bottom, scrollView) and the opened view (yikaitong), or leaves the screen.
     */
    private void queryUserDate() {
        // Runnable 用于数据库操作
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Maybe<UserInfo> userInfoMaybe = AppDatabase.getInstance(
                        Utils.getContext()).userDao().getUser();
                try {
                    // blockingGet waits for the DAO's Maybe; when no user row exists the Maybe
                    // completes empty and this returns null, which is the first branch below.
                    UserInfo userInfo = userInfoMaybe.blockingGet();
                    if (userInfo == null) {
                        huiyuan.setVisibility(View.VISIBLE);
                        bottom.setVisibility(View.VISIBLE);
                        yikaitong.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        // Login goes out with FLAG_ACTIVITY_NEW_TASK and this screen finishes
                        // right after, so the listener set just below only matters if finish has
                        // not yet taken effect.
                        Intent intent=new Intent();
                        intent.setClass(BeitiJiaoQiaoActivity.this,
                                SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        buttonClick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent =new Intent(BeitiJiaoQiaoActivity.this,
                                        SubjectVipBottomActivity.class);
                                intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                                intent.putExtra("paytype", "2");
                                startActivity(intent);
                            }
                        });
                        finish();
                    } else {
                        // The three flags come from UserVipType.loginVip; access counts as not
                        // opened only when every one of them equals "0".
                        LoginVipChildRsp rsp = UserVipType.loginVip(userInfo);
                        String vipOne = rsp.getVipOne();
                        String vipFour = rsp.getVipFour();
                        String vipAll = rsp.getVipAll();
                        // TextUtils.equals treats null as unequal to "0". For example, vipOne null
                        // with the other two "0" fails this test and goes to the opened branch.
                        if (TextUtils.equals(vipAll,"0")&&TextUtils.equals(vipOne,"0")&&TextUtils.equals(vipFour,"0")){
                            //显示背诵技巧   去购买
                            huiyuan.setVisibility(View.VISIBLE);
                            bottom.setVisibility(View.VISIBLE);
                            yikaitong.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                            buttonClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent =new Intent(BeitiJiaoQiaoActivity.this,
                                            SubjectVipBottomActivity.class);
                                    intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                                    intent.putExtra("paytype", "2");
                                    startActivity(intent);
                                }
                            });

                        }else {
                            //已开通
                            yikaitong.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            bottom.setVisibility(View.GONE);
                            huiyuan.setVisibility(View.GONE);

                            // The raw flags are forwarded as extras, and finish() removes this
                            // screen so back does not return to the purchase layout.
                            Intent intent = new Intent(BeitiJiaoQiaoActivity.this,
                                    OpenBeiTiJiqaoAcitivity.class);
                            intent.putExtra("vipOne", vipOne);
                            intent.putExtra("vipFour", vipFour);
                            intent.putExtra("vipAll", vipAll);
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (Exception exception) {
                    // Any failure while reading or evaluating is only logged; the views keep
                    // whatever visibility they had before.
                    Log.d("frank", "queryHasBaoming " + exception.toString());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        queryUserDate();
    }

    @Override
    protected void initData() {
        TextView title = ((TextView) findViewById(R.id.toolbar_content));

        Intent intent = getIntent();
        // The title is only set when a launch Intent is present.
        if (intent != null) {
            title.setText("背题技巧");
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_pay_rule).setOnClickListener(view -> {
            // The explanation dialog's button callback is empty, so pressing it has no effect
            // beyond what DialogManager itself does.
            DialogManager.showNoDutyExplainDialog(BeitiJiaoQiaoActivity.this, new DialogManager.OnSingleBtnCallback() {
                        @Override
                        public void onBtn() {
                        }
                    });
        });

        // First evaluation of the user; onResume repeats it on later returns.
        queryUserDate();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_beitijiqiao;
    }

    @Override
    protected void initEvent() {
    }
}
