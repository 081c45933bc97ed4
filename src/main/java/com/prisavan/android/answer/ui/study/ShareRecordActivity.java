/*
 * Shows a saved exam-score sheet for four subjects. initView reads a JSON string list from SPUtils
 * under "fenxiangchengji" and fills the car type, business type and a date and score per subject.
 * setBack then compares each score with that subject's pass mark and colours the row and its pass
 * label. initData fills in the account name from the local Room database, and initEvent wires a
 * button that opens ExamWayActivity.
 */
package com.prisavan.android.answer.ui.study;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Maybe;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ShareRecordActivity extends BaseActivity {

    // 声明需要修改的TextView控件成员变量
    private TextView name;
    private TextView carType;
    private TextView yewuleixing;

    //科目一
    private TextView km1date;
    private TextView km1record;
    private TextView km1hege;
    //科目二
    private TextView km2date;
    private TextView km2record;
    private TextView km2hege;
    //科目三
    private TextView km3date;
    private TextView km3record;
    private TextView km3hege;
    //科目四
    private TextView km4date;
    private TextView km4record;
    private TextView km4hege;

    @Override
    protected int getLayoutId() {
        return R.layout.exam_result_share_activity;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView toolbar_content = findViewById(R.id.toolbar_content);
        toolbar_content.setText("考试成绩");
        name = findViewById(R.id.name);
        carType = findViewById(R.id.kaoshikemy);
        yewuleixing = findViewById(R.id.leixing);

        km1date = findViewById(R.id.km1date);
        km1record = findViewById(R.id.km1record);
        km2date = findViewById(R.id.km2date);
        km2record = findViewById(R.id.km2record);
        km3date = findViewById(R.id.km3date);
        km3record = findViewById(R.id.km3record);
        km4date = findViewById(R.id.km4date);
        km4record = findViewById(R.id.km4record);

        km1hege = findViewById(R.id.km1hege);
        km2hege = findViewById(R.id.km2hege);
        km3hege = findViewById(R.id.km3hege);
        km4hege = findViewById(R.id.km4hege);

        String list = SPUtils.getInstance().getString("fenxiangchengji");

        // Runs only when the saved value is non-empty. The parsed list must then hold at least ten
        // entries: index 0 is car type, 1 is business type, then a date and a score for each
        // subject at 2-3, 4-5, 6-7 and 8-9. A shorter list makes get throw.
        if (list != null && !TextUtils.isEmpty(list)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {

            }.getType();
            List<String> scores = gson.fromJson(list, type);
            carType.setText("考试车型：" + scores.get(0));
            yewuleixing.setText("业务类型：" + scores.get(1));
            // Empty entries show "-" instead of a blank field.
            km1date.setText(!TextUtils.isEmpty(scores.get(2)) ? scores.get(2) : "-");
            km1record.setText(!TextUtils.isEmpty(scores.get(3)) ? scores.get(3) : "-");
            km2date.setText(!TextUtils.isEmpty(scores.get(4)) ? scores.get(4) : "-");
            km2record.setText(!TextUtils.isEmpty(scores.get(5)) ? scores.get(5) : "-");
            km3date.setText(!TextUtils.isEmpty(scores.get(6)) ? scores.get(6) : "-");
            km3record.setText(!TextUtils.isEmpty(scores.get(7)) ? scores.get(7) : "-");
            km4date.setText(!TextUtils.isEmpty(scores.get(8)) ? scores.get(8) : "-");
            km4record.setText(!TextUtils.isEmpty(scores.get(9)) ? scores.get(9) : "-");
            // Pass marks are 90 for subjects one, two and four and 80 for subject three, so a
            // subject-three score of "80" passes while "85" on subject one fails.
            setBack(km1record, km1hege, scores.get(3), 90);
            setBack(km2record, km2hege, scores.get(5), 90);
            setBack(km3record, km3hege, scores.get(7), 80);
            setBack(km4record, km4hege, scores.get(9), 90);

        }

        findViewById(R.id.tifenmiji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(ShareRecordActivity.this);
            }
        });
    }

    /**
     * Uses >= against grade, so a score equal to the mark passes. An empty or non-numeric score
     * sets the label to "-" with the fail background, but leaves the text colours unchanged.
     */
    private void setBack(TextView km1record, TextView km1hege, String text, int grade) {
        if (!TextUtils.isEmpty(text)) {
            try {
                // Parsed as a double, so scores such as "92.5" are accepted.
                double score = Double.parseDouble(text);
                if (score >= grade) {
                    km1record.setTextColor(Color.parseColor("#00CB66"));
                    km1hege.setTextColor(Color.parseColor("#00CB66"));
                    km1hege.setBackground(getDrawable(R.drawable.green_light_4_shape));
                    km1hege.setText("合格");
                } else {
                    km1record.setTextColor(Color.parseColor("#FE5959"));
                    km1hege.setTextColor(Color.parseColor("#FE5959"));
                    km1hege.setBackground(getDrawable(R.drawable.red_light_4_shape));
                    km1hege.setText("不合格");
                }
            } catch (NumberFormatException e) {
                km1hege.setText("-");
                km1hege.setBackground(getDrawable(R.drawable.red_light_4_shape));
            }
        } else {
            km1hege.setText("-");
            km1hege.setBackground(getDrawable(R.drawable.red_light_4_shape));
        }
    }

    @Override
    protected void initData() {
        AppDatabase appDatabase = AppDatabase.getInstance(Utils.getContext());
        Maybe<UserInfo> maybeUserInfo = appDatabase.userDao().getUser();
        try {
            // blockingGet waits for the database query on the calling thread and returns null when
            // no user row exists, which is why the result is checked before use.
            UserInfo userInfo = maybeUserInfo.blockingGet();
            if (userInfo != null) {
                name.setText("姓名:" + userInfo.getAccount());
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tianxiechengjibutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplication().getBaseContext(), ExamWayActivity.class);
                intent.putExtra("jumptype", 1);
                // The intent is started from the application context rather than an activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //开启
                getApplication().getBaseContext().startActivity(intent);
            }
        });
    }
}
