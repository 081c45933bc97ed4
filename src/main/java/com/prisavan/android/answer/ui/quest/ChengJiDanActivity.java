/*
 * Shows the score report for the subject in Global.CURRENT_SUBJECT. Local counters come from
 * SPUtils, the pass rate from the "tongguolv" intent extra, and the user's name and avatar from
 * the local database. Exam statistics and grade records are fetched by an OkHttp POST and shown in
 * ScoreAdapter. Two buttons lead to QuestHostActivity with from=19 when the user holds the VIP
 * flag for subject "1" or "4", and otherwise to SubjectVipActivity for that subject.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.entity.http.response.TestGradeRsp;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.exam.ScoreAdapter;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.utils.BuriedPointManager;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.UserVipType;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Maybe;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的成绩单
 */
public class ChengJiDanActivity extends BaseActivity {
    private TextView mUserName;
    private RecyclerView recyclerView;
    private CircleImageView circleImageView;
    /**
     * Set by getUserInfo and read by handleKqmj to check VIP flags; it stays null if the database
     * lookup fails.
     */
    private UserInfo mUserInfo;
    private ScoreAdapter scoreAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chengjidan;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.toolbar_content)).setText("成绩单");
        mUserName = findViewById(R.id.tv_user_name);
        recyclerView = findViewById(R.id.kaoshilieie);
        circleImageView = findViewById(R.id.iv_head_photo);
        scoreAdapter = new ScoreAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(scoreAdapter);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_unanswered_count))
                .setText(String.valueOf(SPUtils.getInstance().getDefaultInt("kaoshicishu" + Global.CURRENT_SUBJECT)));
        ((TextView) findViewById(R.id.tv_wrong_count))
                .setText(String.valueOf(SPUtils.getInstance().getDefaultInt("hegecishu" + Global.CURRENT_SUBJECT)));
        ((TextView) findViewById(R.id.tv_pass_rate_record))
                .setText(String.valueOf(SPUtils.getInstance().getDefaultInt("zuixinkaoshifenshu" + Global.CURRENT_SUBJECT)) + "分");
        ((TextView) findViewById(R.id.tv_collected_count))
                .setText(String.valueOf(SPUtils.getInstance().getDefaultInt("dacuocishu")));
        // The pass-rate label is only overwritten when the caller passed a non-empty "tongguolv"
        // extra; otherwise it keeps the layout's text.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("tongguolv"))) {
            ((TextView) findViewById(R.id.tv_pass_rate)).setText(getIntent().getStringExtra("tongguolv"));
        }
        // The same VIP check is attached to the gotokaoshi and tv_kqmj views, so both lead to the
        // same place.
        findViewById(R.id.gotokaoshi).setOnClickListener(v -> handleKqmj());
        getUserInfo();
        // Server statistics are requested for the subject currently selected in Global.
        getTestGradeRecords(Global.CURRENT_SUBJECT);
        findViewById(R.id.tv_kqmj).setOnClickListener(v -> handleKqmj());
    }

    private void getUserInfo() {
        // blockingGet waits for the query to finish. If it fails, the catch swallows the error,
        // and the name and avatar stay unset. If the table is empty, blockingGet returns null, the
        // next line throws, and that is swallowed too.
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppDatabase db = AppDatabase.getInstance(Utils.getContext());
                Maybe<UserInfo> maybe = db.userDao().getUser();
                try {
                    mUserInfo = maybe.blockingGet();
                    // The nickname is shown when it is non-empty; otherwise the account name is
                    // shown.
                    mUserName.setText(!TextUtils.isEmpty(mUserInfo.getNickName()) ? mUserInfo.getNickName() : mUserInfo.getAccount());
                    Glide.with(mUserName.getContext()).load(mUserInfo.getPhotoUrl()).into(circleImageView);
                } catch (Exception ex) {
                }
            }
        });
    }

    private void getTestGradeRecords(String subject) {
        // The request body is JSON such as {"paperType":"0","subject":"1"}, with the subject taken
        // from the parameter.
        Map<String, String> map = new HashMap<>();
        map.put("paperType", "0");
        map.put("subject", subject);
        String jsonInfo = new Gson().toJson(map);
        OkHttpUtils.getInstance(this).post(NetUtils.getTestGradeRecords, jsonInfo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure is only logged; the statistic views keep whatever text they
                // already had.
                Log.d("jdoe", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-successful HTTP responses are ignored without any message to the user.
                if (response.isSuccessful()) {
                    // The body is read and parsed with Gson in the callback, and only the view
                    // updates are posted to the UI thread through runOnUiThread.
                    String result = response.body().string();
                    Log.d("getTestGradeRecords", "getHomeAllInfo onResponse doRequestWithCity " + result);
                    Gson gson = new Gson();
                    final BaseResponse<TestGradeRsp> rsp = gson.fromJson(result, new TypeToken<BaseResponse<TestGradeRsp>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checks for both a missing response and missing data, so a body with
                            // no data leaves the views unchanged.
                            if (rsp != null && rsp.getData() != null) {
                                ((TextView) findViewById(R.id.jinlaikaoshi)).setText(String.valueOf(rsp.getData().getTestCount()));
                                ((TextView) findViewById(R.id.hegecishu)).setText(String.valueOf(rsp.getData().getPassedCount()));
                                ((TextView) findViewById(R.id.lianxu)).setText(String.valueOf(rsp.getData().getContinuityPassedCount() + "次合格"));
                                // The adapter's records are only replaced when the server sent a
                                // list, so a null list keeps any earlier rows.
                                if (rsp.getData().getGradeRecordList() != null) {
                                    scoreAdapter.setItemList(rsp.getData().getGradeRecordList());
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Logs the "考前密卷" action through BuriedPointManager before opening QuestHostActivity with
     * from=19.
     */
    private void gotoKqmj() {
        BuriedPointManager.addAction("考前密卷");
        Intent intent = new Intent(this, QuestHostActivity.class);
        intent.putExtra("from", 19);
        startActivity(intent);
    }

    /**
     * A flag counts only if it equals the string "1". For subject "1", vipAll or vipOne set to "1"
     * opens the exam; with both unset, SubjectVipActivity opens instead. Subject "4" checks vipAll
     * or vipFour the same way. Any other subject does nothing.
     */
    private void handleKqmj() {
        LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(mUserInfo);
        String vipOne = loginVipChildRsp.getVipOne();
        String vipFour = loginVipChildRsp.getVipFour();
        String vipAll = loginVipChildRsp.getVipAll();
        if ("1".equals(Global.CURRENT_SUBJECT)) {
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipOne)) {
                gotoKqmj();
            } else {
                isNotVip();
            }

        } else if ("4".equals(Global.CURRENT_SUBJECT)) {
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipFour)) {
                gotoKqmj();
            } else {
                isNotVip();
            }
        }
    }

    /**
     * The two branches differ only in the SUBJECT extra they pass; for any other subject, nothing
     * opens.
     */
    private void isNotVip() {
        if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "1");
            startActivity(intent);
        } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "4");
            startActivity(intent);
        }
    }

    @Override
    protected void initEvent() {
        // The toolbar back view simply closes this screen.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
