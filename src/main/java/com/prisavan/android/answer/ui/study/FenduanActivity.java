/*
 * Presents a segmented-practice screen of twelve tile-and-label pairs and routes taps on them to
 * Subject1FragmentActivity, passing the tile's position and a car type. queryUserDate runs from
 * initData and again on every resume, and reads the stored user. With no user it opens SMS login
 * and closes; otherwise it derives VIP flags that set vipTyp, show or hide the purchase bar, and
 * for vehicle type "4" switch isMoTuo and hide some rows. Each tap first passes through jumpVip,
 * which sends non-VIP users to the purchase screen instead. A permitted tap stores its tile as the
 * selection, and refrush repaints every pair from it through the two parallel lists built in
 * initView.
 */
package com.prisavan.android.answer.ui.study;

import android.content.Intent;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Builds the screen through the getLayoutId, initView, initData and initEvent hooks; the tile
 * lists, the selection and the VIP flag below are the state those hooks and the click handlers
 * share.
 */
public class FenduanActivity extends BaseActivity {

    //初级
    private RelativeLayout jichu1,jichu2,jichu3,jichu4,jichu5,jichu6,jichu7,jichu8,jichu9,jichu10,jichu11,jichu12;
    /**
     * Each TextView labels the RelativeLayout with the same number, and the pairing matters
     * because refrush colours both lists from one selection.
     */
    private TextView jichutv1,jichutv2,jichutv3,jichutv4,jichutv5,jichutv6,jichutv7,jichutv8,jichutv9,jichutv10,jichutv11,jichutv12;
    /**
     * Most recently tapped tile, null until the first permitted tap, so until then refrush paints
     * every tile gray.
     */
    private RelativeLayout currentRV;
    private TextView currentTV;

    /**
     * Purchase bar, shown together with huiyuan for guests and for users whose three VIP flags are
     * all "0", hidden for everyone else.
     */
    private RelativeLayout bottom;
    private TextView buttonClick;

    private LinearLayout huiyuan,line3,line22;

    /**
     * Filled once in initView in the order jichu1 to jichu12, so index i holds the tile whose
     * click sends fromfenduan i+1; textViewList keeps the same order for the labels.
     */
    private List<RelativeLayout> layoutList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();

    //是否摩托车
    private String isMoTuo = "1";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenduanlianxi;
    }

    /**
     * Set true by queryUserDate when any VIP flag is not "0"; no method in this class sets it back
     * to false, so once true it lasts for the life of the activity, and while false every tile tap
     * goes to the purchase screen.
     */
    private boolean vipTyp;

    /**
     * 跳整购vip商品
     */
    private boolean jumpVip() {

        // Gate for every tile: when vipTyp is false it opens SubjectVipBottomActivity with paytype
        // "1" and the current subject and returns false so the caller stops; when true it starts
        // nothing and returns true.
        if (!vipTyp) {

            Intent intent = new Intent(this, SubjectVipBottomActivity.class);
            intent.putExtra("paytype", "1");
            intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
            startActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * Compares by reference against currentRV and currentTV: the matching tile gets the
     * green-bordered drawable and its label #00CB66, all others gray_f9_shape and #333333. For
     * example, after the third tile is tapped, jichu3 and jichutv3 turn green and the other eleven
     * pairs reset, so each call leaves at most one highlighted pair.
     */
    private void refrush(){
        for(int i=0;i<layoutList.size();i++){
            if((currentRV!=null) && (currentRV==layoutList.get(i))){
                currentRV.setBackground(getDrawable(R.drawable.gray_f9_green_shape));
            }else {
                (layoutList.get(i)).setBackground(getDrawable(R.drawable.gray_f9_shape));
            }
        }

        for(int i=0;i<textViewList.size();i++){
            if((currentTV!=null) && (currentTV==textViewList.get(i))){
                currentTV.setTextColor(Color.parseColor("#00CB66"));
            }else {
                (textViewList.get(i)).setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent with dark text so it stays readable over the light
        // layout.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);

        buttonClick = findViewById(R.id.anniu);
        huiyuan = findViewById(R.id.huiyuan);
        bottom= findViewById(R.id.bottom);
        line3=findViewById(R.id.line3);
        line22=findViewById(R.id.line22);

        //初级
        jichu1= findViewById(R.id.jichulayout1);
        // Layout ids are not sequential: the seventh to tenth tiles use jichulayout11, 22, 221 and
        // 224, and the last two use gongjulayout1 and 2; initEvent binds listeners by these same
        // ids, so renaming one means changing both places.
        jichu2= findViewById(R.id.jichulayout2);
        jichu3= findViewById(R.id.jichulayout3);
        jichu4= findViewById(R.id.jichulayout4);
        jichu5= findViewById(R.id.jichulayout5);
        jichu6= findViewById(R.id.jichulayout6);
        jichu7= findViewById(R.id.jichulayout11);
        jichu8= findViewById(R.id.jichulayout22);
        jichu9= findViewById(R.id.jichulayout221);
        jichu10= findViewById(R.id.jichulayout224);
        jichu11= findViewById(R.id.gongjulayout1);
        jichu12= findViewById(R.id.gongjulayout2);


        // The add order fixes list positions, which both refrush and the fromfenduan numbering in
        // initEvent rely on.
        layoutList.add(jichu1);
        layoutList.add(jichu2);
        layoutList.add(jichu3);
        layoutList.add(jichu4);
        layoutList.add(jichu5);
        layoutList.add(jichu6);
        layoutList.add(jichu7);
        layoutList.add(jichu8);
        layoutList.add(jichu9);
        layoutList.add(jichu10);
        layoutList.add(jichu11);
        layoutList.add(jichu12);

        // Label ids follow the same irregular pattern, with gonggu1 and gongju2 labelling the two
        // gongjulayout tiles.
        jichutv1= findViewById(R.id.jichu1);
        jichutv2= findViewById(R.id.jichu2);
        jichutv3= findViewById(R.id.jichu3);
        jichutv4= findViewById(R.id.jichu4);
        jichutv5= findViewById(R.id.jichu5);
        jichutv6= findViewById(R.id.jichu6);
        jichutv7= findViewById(R.id.jichu11);
        jichutv8= findViewById(R.id.jichu22);
        jichutv9= findViewById(R.id.jichu221);
        jichutv10= findViewById(R.id.jichu224);
        jichutv11= findViewById(R.id.gonggu1);
        jichutv12= findViewById(R.id.gongju2);

        textViewList.add(jichutv1);
        textViewList.add(jichutv2);
        textViewList.add(jichutv3);
        textViewList.add(jichutv4);
        textViewList.add(jichutv5);
        textViewList.add(jichutv6);
        textViewList.add(jichutv7);
        textViewList.add(jichutv8);
        textViewList.add(jichutv9);
        textViewList.add(jichutv10);
        textViewList.add(jichutv11);
        textViewList.add(jichutv12);
    }

    private void queryUserDate() {
        // The body runs through HandlerUtil on the UI thread, where the views below may be
        // touched; blockingGet waits there until the database Maybe completes, and an empty Maybe
        // yields null.
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Maybe<UserInfo> maybeUserInfo = AppDatabase.getInstance(Utils.getContext()).userDao().getUser();

                try {
                    UserInfo loginChildRsp = maybeUserInfo.blockingGet();
                    // 游客状态的整购按钮
                    if (null == loginChildRsp) {
                        Log.d("UserInfo", "No user info found");
                        Intent intent = new Intent();
                        intent.setClass(FenduanActivity.this, SmsLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        huiyuan.setVisibility(View.VISIBLE);
                        bottom.setVisibility(View.VISIBLE);
                        buttonClick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(FenduanActivity.this, SubjectVipBottomActivity.class);
                                intent.putExtra("paytype", "1");
                                intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                                startActivity(intent);
                            }
                        });
                        finish();
                    } else {
                        // UserVipType.loginVip derives the three flags from the stored user;
                        // TextUtils.equals treats a null flag as unequal to "0", so a missing flag
                        // lands in the VIP branch below.
                        LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(loginChildRsp);
                        String vip1 = loginVipChildRsp.getVipOne();
                        String vip4 = loginVipChildRsp.getVipFour();
                        String isVip = loginVipChildRsp.getVipAll();
                        //非会员情况的整购按钮
                        if (TextUtils.equals(isVip, "0") && TextUtils.equals(vip1, "0") && TextUtils.equals(vip4, "0")) {
                            huiyuan.setVisibility(View.VISIBLE);
                            bottom.setVisibility(View.VISIBLE);
                            buttonClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(FenduanActivity.this, SubjectVipBottomActivity.class);
                                    intent.putExtra("paytype", "1");
                                    intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Any other mix, for example vipAll "1" with vipOne "0", marks the
                            // user as VIP so jumpVip lets taps through, and hides the purchase
                            // bar.
                            vipTyp = true;
                            bottom.setVisibility(View.GONE);
                            huiyuan.setVisibility(View.GONE);

                        }

                        // Vehicle type "4" hides line3 and line22, switches isMoTuo from its
                        // default "1" to "4" so later taps send cartype "4", and makes the twelfth
                        // tile invisible while keeping its space. The first getVehicleType call
                        // guards the equals against null.
                        if (UserVipType.getVehicleType(loginChildRsp)!=null && UserVipType.getVehicleType(loginChildRsp).equals("4")) {
                            line3.setVisibility(View.GONE);
                            line22.setVisibility(View.GONE);
                            isMoTuo = "4";
                            findViewById(R.id.gongjulayout2).setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    Log.d("frank", "queryHasBaoming " + e.toString());
                }
                // Runs on every path, including after finish and after a caught exception, so the
                // tiles are repainted from the current selection.
                refrush();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the user on each resume, so coming back from login or purchase updates the
        // purchase bar, vipTyp and car type.
        queryUserDate();
    }

    @Override
    protected void initData() {
        TextView view = findViewById(R.id.toolbar_content);
        Intent intent = getIntent();
        if (intent != null) {
            // The toolbar title is set whenever an intent exists; nothing is read from its extras.
            view.setText("分段练习");
        }

        // The back button simply closes this screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FenduanActivity.this.finish();

            }
        });
        // Shows the no-duty explanation dialog with a single-button callback.
        findViewById(R.id.btn_pay_rule).setOnClickListener((v) -> {
            DialogManager.showNoDutyExplainDialog(this, new DialogManager.OnSingleBtnCallback() {
                @Override
                public void onBtn() {
                }
            });

        });
        View memberVIP = findViewById(R.id.member_vip);
        // Opens the membership page whatever the user's current VIP state.
        memberVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FenduanActivity.this, MemberVipActivity.class));
            }
        });

        // Also queries during setup; since onResume calls queryUserDate too, the lookup may run
        // more than once when the screen first appears.
        queryUserDate();
    }

    /**
     * Records the tapped pair as the selection and repaints; handlers call it only after jumpVip
     * passes, so a non-VIP tap never moves the highlight.
     */
    private void refrushKongJian(RelativeLayout layout1,TextView textView1){
        currentRV = layout1;
        currentTV = textView1;
        refrush();
    }


    @Override
    protected void initEvent() {

        // Every handler in this method uses the same order: the jumpVip gate, the highlight, then
        // Subject1FragmentActivity with from 1, fromfenduan equal to the tile's list position, and
        // cartype from isMoTuo, and finally a "开始练习" action recorded with BuriedPointManager.
        findViewById(R.id.jichulayout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu1,jichutv1);

                // Started from the application context, which is not an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to work.
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",1);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");
            }
        });

        findViewById(R.id.jichulayout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;

                refrushKongJian(jichu2,jichutv2);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",2);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });

        findViewById(R.id.jichulayout3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu3,jichutv3);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",3);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });
        findViewById(R.id.jichulayout4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu4,jichutv4);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",4);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });

        findViewById(R.id.jichulayout5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu5,jichutv5);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",5);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });

        findViewById(R.id.jichulayout6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu6,jichutv6);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",6);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });

        // Seventh tile: its id is jichulayout11, yet it sends fromfenduan 7, because the number
        // follows list position rather than the id.
        findViewById(R.id.jichulayout11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu7,jichutv7);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",7);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });

        findViewById(R.id.jichulayout22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu8,jichutv8);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",8);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });
        findViewById(R.id.jichulayout221).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu9,jichutv9);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",9);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });
        findViewById(R.id.jichulayout224).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu10,jichutv10);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",10);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });

        // Eleventh tile: id gongjulayout1, label gonggu1, fromfenduan 11.
        findViewById(R.id.gongjulayout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu11,jichutv11);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",11);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });
        // Twelfth tile; for vehicle type "4" queryUserDate makes it invisible, and an invisible
        // view receives no taps, so this handler then stays idle.
        findViewById(R.id.gongjulayout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!jumpVip()) return;
                refrushKongJian(jichu12,jichutv12);
                Intent subjectIntent = new Intent(getApplication(), Subject1FragmentActivity.class);
                subjectIntent.putExtra("from", 1);
                subjectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                subjectIntent.putExtra("fromfenduan",12);
                subjectIntent.putExtra("cartype",isMoTuo);
                getApplication().startActivity(subjectIntent);
                BuriedPointManager.addAction("开始练习");

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the superclass teardown; the lists and views are released with the
        // activity.
        super.onDestroy();
    }
}
