/*
 * Shows the curated question-bank screen for the current subject and sends the user either to
 * practice sets or to the membership purchase screen, based on the stored user and membership
 * flags. initView binds the views and sets the 500-question labels. initData switches to
 * 300-question labels when the "SUBJECT" extra is not "1", then calls queryUserDate, which
 * onResume also calls. queryUserDate reads the stored user, sets vipTyp and isMoTuo, and rewires
 * the main button; for vehicle type "4" it switches to 100/50 labels and hides sets 3 to 5. Every
 * practice button checks jumpVip first, so a tap starts practice only after a query has marked the
 * user as a member.
 */
package com.prisavan.android.answer.ui.study;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.prisavan.android.answer.utils.BuriedPointManager;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.UserVipType;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;

import java.util.Random;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 精选500
 */

public class MainSelect500Activity extends BaseActivity {

    /**
     * Main action button; each queryUserDate run replaces its label and click listener, so the
     * latest run decides what a tap does.
     */
    private TextView buttonClick;

    /**
     * Membership prompt container, shown for guests and non-members and hidden for members.
     */
    private LinearLayout huiyuan;

    private TextView wenzi;

    private TextView title;

    /**
     * Containers for practice sets 3, 4 and 5: initView shows 4 and 5, the 300-question subject
     * hides 4 and 5, and vehicle type "4" hides all three.
     */
    private RelativeLayout layout3;

    private RelativeLayout layout4;

    private RelativeLayout layout5;

    private TextView tiku;

    private TextView jx500;

    private TextView yicuo100;

    private TextView gaopin100;
    /**
     * Never assigned in the shown code; onDestroy only drops the reference.
     */
    private Disposable disposable;

    /**
     * Set true once a logged-in user has at least one membership flag other than "0", and never
     * reset here, so it stays true for this instance; jumpVip reads it to gate every practice
     * button.
     */
    private boolean vipTyp;
    /**
     * Sent as "cartype" to the practice screen: "4" when the stored user's vehicle type is "4",
     * otherwise "1", recomputed on each logged-in query.
     */
    private String isMoTuo = "1";

    @Override
    protected void initView() {

        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);

        buttonClick = findViewById(R.id.anniu);
        huiyuan = findViewById(R.id.huiyuan);

        layout3 = findViewById(R.id.shijuan3_layout);
        layout4 = findViewById(R.id.shijuan4_layout);
        layout5 = findViewById(R.id.shijuan5_layout);

        // Sets 4 and 5 start visible; initData and queryUserDate hide them later for the smaller
        // banks.
        layout4.setVisibility(View.VISIBLE);
        layout5.setVisibility(View.VISIBLE);

        tiku = findViewById(R.id.tiku);
        jx500 = findViewById(R.id.jx500ti);
        jx500.setText("精选500题");

        gaopin100 = findViewById(R.id.gaopin_100);
        yicuo100 = findViewById(R.id.yicuo_100);
        tiku.setText("500题精选题库");
        wenzi = findViewById(R.id.wenzi);
        wenzi.setText("用精选500");

    }

    /**
     * 查询
     */
    private void queryUserDate() {
        Log.d("zhongmiao", "111111");
        // The database read and all the view updates below run inside the Runnable given to
        // HandlerUtil.runOnUiThread, and blockingGet waits there for the Room result.
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Maybe<UserInfo> maybe = AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
                Log.d("zhongmiao", "222");
                try {
                    // blockingGet returns null when the Maybe completes empty, meaning no stored
                    // user, which selects the guest branch; an error thrown here goes to the catch
                    // below.
                    UserInfo userInfo = maybe.blockingGet();
                    Log.d("zhongmiao", "333");
                    if (null == userInfo) {//未登录
                        //游客  没有开通vip
                        buttonClick.setText("立即开通");
                        // Guest: the SMS login screen is started in a new task and this screen is
                        // finished right after, so the purchase listener wired here is set just
                        // before the activity closes.
                        huiyuan.setVisibility(View.VISIBLE);
                        Intent intent = new Intent();
                        intent.setClass(MainSelect500Activity.this, SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        buttonClick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//跳转到会员开通引导界面
                                Intent intent = new Intent(MainSelect500Activity.this, SubjectVipBottomActivity.class);
                                intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                                startActivity(intent);

                            }
                        });
                        finish();
                    } else {//登录
                        Log.d("zhongmiao", "4444");
                        //获取对应登录用户信息
                        LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(userInfo);
                        // A null flag makes TextUtils.equals return false, so the user is treated
                        // as a non-member only when all three flags are exactly "0".
                        String json = loginVipChildRsp.getVipOne();
                        String vipFour = loginVipChildRsp.getVipFour();
                        String vipAll = loginVipChildRsp.getVipAll();
                        Log.d("zhongmiao", "4444json-vipOne--" + json + "----" + vipFour + "---" + vipAll);
                        // Example: vipOne "0", vipFour "1", vipAll "0" fails this test and takes
                        // the member branch.
                        if (TextUtils.equals(vipAll, "0") && TextUtils.equals(json, "0") && TextUtils.equals(vipFour, "0")) {
                            //开通会员
                            buttonClick.setText("立即开通");
                            huiyuan.setVisibility(View.VISIBLE);
                            buttonClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MainSelect500Activity.this, SubjectVipBottomActivity.class);
                                    intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Members: jumpVip will now let the practice buttons through; the
                            // button offers 50 random questions for vehicle type "4", otherwise
                            // 100.
                            vipTyp = true;
                            //判断是摩托车还是汽车
                            if (UserVipType.getVehicleType(userInfo) != null && UserVipType.getVehicleType(userInfo).equals("4")) {
                                buttonClick.setText("随机50题训练");
                            } else {
                                buttonClick.setText("随机100题训练");
                            }
                            huiyuan.setVisibility(View.GONE);
                            buttonClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!jumpVip()){
                                        return;
                                    }
                                    // Same launch as the fixed set buttons: "from" 18 and a
                                    // new-task flag, which starting from the application context
                                    // needs.
                                    Intent intent = new Intent(getApplication(), Subject1FragmentActivity.class);
                                    intent.putExtra("from", 18);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The set number comes from getRandomNumber: 1 to 5 for
                                    // subject "1", otherwise 1 to 3. For vehicle type "4" only
                                    // sets 1 and 2 are shown, so the pick is 1 or 2. Like the
                                    // first two fixed buttons, "cartype" is sent.
                                    intent.putExtra("fromtype", "4".equals(isMoTuo) ? new Random().nextInt(2) + 1 : getRandomNumber());
                                    // isMoTuo is read at click time, so it carries the value from
                                    // the latest query, including the one assigned after this
                                    // listener is set.
                                    intent.putExtra("cartype", isMoTuo);
                                    getApplication().startActivity(intent);
                                    BuriedPointManager.addAction("开始练习");
                                }
                            });

                        }

                        //判断是摩托车还是汽车
                        isMoTuo = "1";
                        // isMoTuo was reset to "1" just above, so each logged-in run starts from
                        // the default before checking the vehicle type.
                        if (UserVipType.getVehicleType(userInfo) != null && UserVipType.getVehicleType(userInfo).equals("4")) {
                            isMoTuo = "4";

                            // A missing extra gives null, "1".equals(null) is false, and the
                            // subject-four title is used.
                            if ("1".equals(getIntent().getStringExtra("SUBJECT"))) {
                                title.setText("科目一精选100题");
                            } else {
                                title.setText("科目四精选100题");
                            }

                            // Only sets 1 and 2 remain visible, matching the random pick of 1 or 2
                            // made by the main button.
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layout5.setVisibility(View.GONE);
                            gaopin100.setText("高频50道");
                            yicuo100.setText("易错50道");
                            wenzi.setText("用精选100");
                            tiku.setText("100题精选题库");
                            jx500.setText("精选100题");

                        }

                    }

                } catch (Exception e) {
                    // Any exception, including a database error surfaced by blockingGet, is only
                    // logged, and the screen keeps the labels and listeners it had.
                    Log.d("frank", "queryHasBaoming " + e.toString());
                }
            }
        });
    }

    /**
     * 获取随机数，科目一为1-5，其他为1-3
     */
    public static int getRandomNumber() {
        int randomNumber;
        try {
            int range;
            // If CURRENT_SUBJECT is null, equals throws NullPointerException, which the catch
            // turns into 1.
            if (Global.CURRENT_SUBJECT.equals("1")) {
                range = 5; // 1-5范围
            } else {
                range = 3; // 1-3范围
            }
            Random random = new Random();
            // nextInt(range) gives 0 to range-1, so the +1 shifts it: subject "1" gives range 5
            // and results 1 to 5; any other subject gives range 3 and results 1 to 3.
            randomNumber = random.nextInt(range) + 1; // 生成1-5或1-3之间的随机数
        } catch (Exception e) {
            // 捕获异常，返回默认值1
            return 1;
        }
        return randomNumber;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-querying on each resume lets a login or purchase made on another screen update the
        // button and vipTyp when the user returns.
        queryUserDate();
    }

    @Override
    protected void initData() {

        // title is bound here; queryUserDate writes to it for vehicle type "4", and this method's
        // own call to queryUserDate comes after this assignment.
        title = findViewById(R.id.toolbar_content);

        // SUBJECT "1" keeps the 500 labels; any other non-empty value switches to 300 and hides
        // sets 4 and 5; a missing or empty extra keeps initView's labels and sets no title text.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("SUBJECT"))) {
            if (getIntent().getStringExtra("SUBJECT").equals("1")) {
                title.setText("科目一精选500题");
            } else {
                title.setText("科目四精选300题");

                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                wenzi.setText("用精选300");
                tiku.setText("300题精选题库");
                jx500.setText("精选300题");
            }
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        // The callback is empty, so this button only shows the explanation dialog.
        findViewById(R.id.btn_pay_rule).setOnClickListener(mView -> DialogManager.showNoDutyExplainDialog(this, new DialogManager.OnSingleBtnCallback() {
            @Override
            public void onBtn() {

            }
        }));

        queryUserDate();
    }

    @Override
    protected void initEvent() {

        // The five set buttons share one pattern: the jumpVip gate, then a start through the
        // application context with "from" 18 and "fromtype" equal to the set number; only sets 1
        // and 2 also pass "cartype".
        findViewById(R.id.mashangquxue1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-member gets the purchase screen from jumpVip and the click stops here.
                if (!jumpVip()){
                    return;
                }
                Log.d("mashangxue","mashangxue");
                Intent intent = new Intent(getApplication(), Subject1FragmentActivity.class);
                intent.putExtra("from", 18);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromtype", 1);
                intent.putExtra("cartype", isMoTuo);
                getApplication().startActivity(intent);
                BuriedPointManager.addAction("开始练习");
            }
        });

        findViewById(R.id.mashangquxue2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()){
                    return;
                }
                Intent intent = new Intent(getApplication(), Subject1FragmentActivity.class);
                intent.putExtra("from", 18);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromtype", 2);
                intent.putExtra("cartype", isMoTuo);
                getApplication().startActivity(intent);
                BuriedPointManager.addAction("开始练习");
            }
        });

        findViewById(R.id.mashangquxue3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()){
                    return;
                }
                Intent intent = new Intent(getApplication(), Subject1FragmentActivity.class);
                intent.putExtra("from", 18);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromtype", 3);
                getApplication().startActivity(intent);
                BuriedPointManager.addAction("开始练习");
            }
        });

        findViewById(R.id.mashangquxue4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()){
                    return;
                }
                Intent intent = new Intent(getApplication(), Subject1FragmentActivity.class);
                intent.putExtra("from", 18);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromtype", 4);
                getApplication().startActivity(intent);
                BuriedPointManager.addAction("开始练习");
            }
        });

        findViewById(R.id.mashangquxue5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()){
                    return;
                }
                Intent intent = new Intent(getApplication(), Subject1FragmentActivity.class);
                intent.putExtra("from", 18);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromtype", 5);
                getApplication().startActivity(intent);
                BuriedPointManager.addAction("开始练习");
            }
        });

        // Opens the membership page without the jumpVip gate.
        findViewById(R.id.member_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainSelect500Activity.this, MemberVipActivity.class);
                startActivity(intent);

            }
        });
    }
    //跳转到会员购买界面
    private boolean jumpVip() {
        // vipTyp is false for guests, for non-members, and before any query has finished; the
        // purchase screen then gets paytype "1" and the current subject, and false tells the
        // caller to stop.
        if (!vipTyp) {
            Intent intent = new Intent(this, SubjectVipBottomActivity.class);
            intent.putExtra("paytype", "1");
            intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
            startActivity(intent);
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingxuan_500;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable = null;
        }
    }
}
