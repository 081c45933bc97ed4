/*
 * Shows the outcome of a finished exam. It scores the answers in Global.EXAM_HISTORY_BEAN_LIST
 * against the question count from the intent, stores per-subject counters through SPUtils and
 * fills the result views. It also posts a request for the student's grade history, whose records
 * feed ScoreAdapter. initData runs the steps in order: intent extras, city and vehicle type are
 * read before the view-model queries that use them. The button bound to handleKqmj checks the
 * stored user's VIP flags for the current subject and opens either QuestHostActivity or
 * SubjectVipActivity.
 */
package com.prisavan.android.answer.ui.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.ExamScoreViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityExamScoreBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.entity.http.response.TestGradeRsp;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.quest.QuestHostActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.BuriedPointManager;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.UserVipType;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Maybe;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ExamScoreActivity extends BaseActivity<ActivityExamScoreBinding, ExamScoreViewModel> {

    private int mScore;

    /**
     * Number of questions in the paper; it is 100 when the QUEST_SIZE extra is absent and is the
     * divisor for both the score and the progress fraction.
     */
    private int mQuestSize;

    private String userId;

    private String paperId;

    private String mSubject;

    private String mVehicleType;

    private String mCityName;

    private ScoreAdapter scoreAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_score;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public ExamScoreViewModel initViewModel() {
        ExamScoreViewModelFactory factory = ExamScoreViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(ExamScoreViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);

        // USER_ID and PAPER_ID stay null when there is no intent or no such extra;
        // queryWrongQuestClassifyBeans then fails to parse them and only logs.
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("USER_ID");
            paperId = intent.getStringExtra("PAPER_ID");
            mQuestSize = intent.getIntExtra("QUEST_SIZE", 100);
        }

        mSubject = Global.CURRENT_SUBJECT;
        // City name and vehicle type come from locally stored native data; either can stay null
        // when that data or its config is absent, and only the vehicle type gets a default below.
        Native nativeData = AppDataUtils.getNativeData(this);
        if (nativeData != null) {
            mCityName = nativeData.getCityName();
            DdjdConfig ddjdConfig = nativeData.getConfigData();
            if (ddjdConfig != null) {
                mVehicleType = ddjdConfig.getVehicleType();
            }
        }
        if(TextUtils.isEmpty(mVehicleType)){
            mVehicleType = "小车";
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Scoring also starts the grade-history request before scoreAdapter is created further
        // down; when the response arrives off the main thread, runOnUiThread posts its view
        // update, so it runs after initData has returned.
        queryExamHistories();

        requestQueryStudentQuestInfo();
        queryWrongQuestClassifyBeans();

        scoreAdapter = new ScoreAdapter();
        binding.kaoshilieie.setLayoutManager(new LinearLayoutManager(this));
        binding.kaoshilieie.setAdapter(scoreAdapter);
        binding.gotokaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleKqmj();
            }
        });

    }

    /**
     * Counts right answers (isRight 1) and wrong ones (isRight 0); entries with any other value
     * count as neither. Example: 92 right of 100 gives mScore 92 and a progress of 0.92; 89 right
     * of 99 gives 8900 / 99 = 89, because integer division truncates.
     */
    private void queryExamHistories() {
        int rightCount = 0;
        int wrongCount = 0;
        for (ExamHistoryBean examHistoryBean : Global.EXAM_HISTORY_BEAN_LIST) {
            if (examHistoryBean.isRight == 1) {
                rightCount++;
            } else if (examHistoryBean.isRight == 0) {
                wrongCount++;
            }
        }

        // The wrong count is stored under one shared key, while the latest score, the attempt
        // count and the pass count append the current subject to their key, so each subject keeps
        // separate counters.
        SPUtils.getInstance().put("dacuocishu", wrongCount);

        binding.dacuo.setText(String.valueOf(wrongCount));
        binding.dadui.setText(String.valueOf(rightCount));

        mScore = rightCount * 100 / mQuestSize;
        binding.tvResultScore.setText(String.valueOf(mScore));
        SPUtils.getInstance().put("zuixinkaoshifenshu" + Global.CURRENT_SUBJECT, mScore);
        int kaoshicishu = SPUtils.getInstance().getDefaultInt("kaoshicishu" + Global.CURRENT_SUBJECT);
        SPUtils.getInstance().put("kaoshicishu" + Global.CURRENT_SUBJECT, kaoshicishu + 1);

        // A score of 90 or more selects the first result label and increments the per-subject pass
        // counter; anything lower only sets the other label.
        if (mScore >= 90) {
            int hegecishu = SPUtils.getInstance().getDefaultInt("hegecishu" + Global.CURRENT_SUBJECT);
            SPUtils.getInstance().put("hegecishu" + Global.CURRENT_SUBJECT, hegecishu + 1);

            binding.tvResultText.setText("顺利通过");
        } else {
            binding.tvResultText.setText("不合格");
        }
        // The fraction is computed as a float, so it is not truncated the way mScore is.
        binding.arcProgressBar.setProgress(rightCount * 1f / mQuestSize);
        Date currentDate = new Date();

        // 将日期格式化为中文字符串
        SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 H时m分s秒", Locale.CHINA);
        String formattedDate = dateFormat.format(currentDate);

        binding.jiaojuanshijian.setText(formattedDate);

        // Elapsed time is shown only when the remaining-time extra is present and non-empty,
        // computed as 45:00 minus that value.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("SHENGYUSHIJIAN"))) {
            binding.zongyongshi.setText(calculateTimeDifference("45:00", getIntent().getStringExtra("SHENGYUSHIJIAN")));
        }

        getTestGradeRecords(mSubject);
    }

    /**
     * Posts a JSON body with paperType 0 and the subject to the grade-records endpoint; a failure
     * is only logged and an unsuccessful response changes nothing, so the history views keep their
     * layout values.
     */
    private void getTestGradeRecords(String subject) {
        Map<String, String> jsonparamsMap = new HashMap<>();
        jsonparamsMap.put("paperType", "0");
        jsonparamsMap.put("subject", subject);

        OkHttpUtils.getInstance(this).post(NetUtils.getTestGradeRecords, new Gson().toJson(jsonparamsMap),
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("frank", "getHomeAllInfo onFailure " + e.toString());

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String json = response.body().string();
                            Log.d("getTestGradeRecords", "getHomeAllInfo onResponse doRequestWithCity " + json);

                            BaseResponse<TestGradeRsp> getCityInfoRsp = new Gson().fromJson(json,
                                    new TypeToken<BaseResponse<TestGradeRsp>>() {
                                    }.getType());

                            ExamScoreActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null parse result or null data leaves every history view
                                    // untouched; a null record list leaves the adapter with what
                                    // it already held, which starts as an empty list.
                                    if (getCityInfoRsp != null && getCityInfoRsp.getData() != null) {
                                        binding.jinlaikaoshi.setText(String.valueOf(getCityInfoRsp.getData().getTestCount()));
                                        binding.hegecishu.setText(String.valueOf(getCityInfoRsp.getData().getPassedCount()));
                                        binding.lianxu.setText(String.valueOf(getCityInfoRsp.getData().getContinuityPassedCount() + "次合格"));

                                        if (getCityInfoRsp.getData().getGradeRecordList() != null) {
                                            scoreAdapter.setItemList(getCityInfoRsp.getData().getGradeRecordList());

                                        }

                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Subtracts mm:ss time2 from mm:ss time1 in whole seconds and formats the result as two-digit
     * minutes and seconds. Null input, a part count other than two, seconds of 60 or more,
     * non-numeric parts or a negative difference all give 00:00. Example: 45:00 minus 12:30 is
     * 2700 - 750 = 1950 seconds, which prints as 32:30; minutes have no upper limit, so 125
     * minutes prints as 125.
     */
    public String calculateTimeDifference(String time1, String time2) {
        if (time1 == null || time2 == null) {
            return "00:00"; // 如果时间字符串为 null，返回错误状态
        }

        try {
            String[] t1 = time1.split(":");
            String[] t2 = time2.split(":");

            if (t1.length != 2 || t2.length != 2) {
                return "00:00"; // 如果时间格式不正确，返回错误状态
            }

            int minutes1 = Integer.parseInt(t1[0]);
            int seconds1 = Integer.parseInt(t1[1]);
            int minutes2 = Integer.parseInt(t2[0]);
            int seconds2 = Integer.parseInt(t2[1]);

            if (seconds1 >= 60 || seconds2 >= 60) {
                return "00:00"; // 如果秒数大于或等于60，也返回错误状态
            }

            int totalSeconds1 = minutes1 * 60 + seconds1;
            int totalSeconds2 = minutes2 * 60 + seconds2;

            int differenceSeconds = totalSeconds1 - totalSeconds2;

            if (differenceSeconds < 0) {
                return "00:00"; // 如果时间差小于0，返回错误状态
            }

            int diffMinutes = differenceSeconds / 60;
            int diffSeconds = differenceSeconds % 60;

            return String.format("%02d:%02d", diffMinutes, diffSeconds);
        } catch (NumberFormatException e) {
            return "00:00"; // 如果解析数字出错，返回错误状态
        }
    }

    /**
     * Loads the stored user synchronously with blockingGet and turns it into VIP flags through
     * UserVipType.loginVip. Subject 1 needs vipAll or vipOne equal to 1, and subject 4 needs
     * vipAll or vipFour. A match calls gotoKqmj and no match calls isNotVip. Any other subject
     * does nothing, and any exception ends the handler without navigating.
     */
    private void handleKqmj() {
        Maybe<UserInfo> maybe = AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
        try {
            LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(maybe.blockingGet());
            String vipone = loginVipChildRsp.getVipOne();
            String vipfour = loginVipChildRsp.getVipFour();
            String vipall = loginVipChildRsp.getVipAll();
            if ("1".equals(Global.CURRENT_SUBJECT)) {
                if (TextUtils.equals("1", vipall) || TextUtils.equals("1", vipone)) {
                    gotoKqmj();
                } else {
                    isNotVip();
                }
            }
            if ("4".equals(Global.CURRENT_SUBJECT)) {
                if (TextUtils.equals("1", vipall) || TextUtils.equals("1", vipfour)) {
                    gotoKqmj();
                } else {
                    isNotVip();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records the action with BuriedPointManager before starting QuestHostActivity with the from
     * extra set to 19.
     */
    private void gotoKqmj() {
        BuriedPointManager.addAction("考前密卷");

        Intent intent = new Intent(ExamScoreActivity.this, QuestHostActivity.class);
        intent.putExtra("from", 19);
        startActivity(intent);
    }

    /**
     * Opens SubjectVipActivity with a SUBJECT extra matching the current subject; subjects other
     * than 1 and 4 start nothing.
     */
    private void isNotVip() {
        if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
            Intent intent = new Intent();
            intent.setClass(this.getApplicationContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "1");
            startActivity(intent);
        } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
            Intent intent = new Intent();
            intent.setClass(this.getApplicationContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "4");
            startActivity(intent);
        }
    }

    /**
     * The student quest query starts only when the local user table returns at least one row.
     */
    private void requestQueryStudentQuestInfo() {
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfos != null && userInfos.length > 0) {
            viewModel.queryStudentQuestInfo(mSubject, mVehicleType, mCityName);
        }
    }

    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric id, so missing extras
     * stop here with a log entry and no query.
     */
    private void queryWrongQuestClassifyBeans() {
        try {
            viewModel.queryWrongQuestClassifyBeans(Long.parseLong(userId), Long.parseLong(paperId));
        } catch (Exception e) {
            Log.e("zhongmiao", "eee-->" + e);
        }
    }
}
