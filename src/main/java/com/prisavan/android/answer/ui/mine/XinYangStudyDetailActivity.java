/*
 * Shows one student's study record: the header comes from launch extras, and a paged list plus
 * done and remaining hour and mileage totals come from a JSON POST to NetUtils.getStudentInfo.
 * Subject tabs, status buttons, a date picker, pull-to-refresh and load-more all call request(),
 * each resetting currentPage to 1 except load-more, which advances it. The chosen subject, status
 * code and date live in fields so later refreshes and page loads reuse them. Replies arrive off
 * the UI thread and are applied on it only if no newer page-1 request has been sent since, tracked
 * by requestGeneration.
 */
package com.prisavan.android.answer.ui.mine;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.entity.http.request.StudentDetailReq;
import com.prisavan.android.answer.entity.http.response.StudentDetail;
import com.prisavan.android.answer.entity.http.response.StudyDetailListBean;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.widget.SpaceItemDecoration;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class XinYangStudyDetailActivity extends BaseActivity {

    private ImageView avatar;
    private TextView name;
    private TextView phone;
    private TextView car;
    /**
     * Stage label, rewritten from checkStatus and subjectType on every applied reply.
     */
    private TextView jieduan;

    private TextView tvTime;
    private TextView tvRemainTime;

    private TextView tvDriver;
    private TextView tvRemainDriver;
    /**
     * Hidden in initView, though replies still write into tvDriver and tvRemainDriver inside it.
     */
    private LinearLayout driver;

    private TextView tvDate;

    private HorizontalScrollView horizontalScrollView;
    private LinearLayout layoutSubject1, layoutSubject2, layoutSubject3, layoutSubject4;

    private TextView tvSubject1, tvSubject2, tvSubject3, tvSubject4;

    private ImageView ivIndicator1, ivIndicator2, ivIndicator3, ivIndicator4;

    private TextView yiguoqi, yitongguo, yibohui, daiqueren;

    private RecyclerView recyclerView;

    private TextView title;

    private SmartRefreshLayout refreshLayout;
    private XinYangStudyDetailAdapter adapter;
    /**
     * Handed to the adapter once in initData; later pages reach the adapter through setDataList.
     */
    private List<StudentDetail> list = new ArrayList<>();

    private String studentId;
    private String school;

    /**
     * Date in year-month-day form without zero padding, set only by the date picker; while null,
     * request() leaves the date off.
     */
    private String selectData;

    /**
     * Subject number, 1 to 4, sent with every request; starts at 2 to match the tab highlighted in
     * initEvent.
     */
    private int currentSelectedSubject = 2;

    /**
     * Status filter code; setClickStatus maps button index 0, 1, 2, 3 to "1", "2", "3", "0", so
     * the default "1" equals index 0.
     */
    private String coachSure = "1";

    /**
     * Page number last asked for; load-more increments it, every other trigger resets it to 1, and
     * request() captures it so the reply is stored against that page.
     */
    private int currentPage = 1;

    /**
     * Advanced by every page-1 request, so replies sent under an earlier filter are dropped.
     */
    private int requestGeneration = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.xinyang_study_detail_activity;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));
        recyclerView = findViewById(R.id.recycler_view);
        // The outer NestedScrollView does the scrolling, so the list does not take nested scroll
        // events itself.
        recyclerView.setNestedScrollingEnabled(false);
        // With no item animator, new data is bound without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(36));
        tvDate = findViewById(R.id.tv_date_picker);
        title = findViewById(R.id.tv_title);
        avatar = findViewById(R.id.avatar);
        name = findViewById(R.id.parent_textview_id);
        phone = findViewById(R.id.parent_textview_phone);
        car = findViewById(R.id.car_type);
        jieduan = findViewById(R.id.jieduan);

        tvTime = findViewById(R.id.tv_completed);
        tvRemainTime = findViewById(R.id.tv_remain);

        tvDriver = findViewById(R.id.tv_completed_driver);
        tvRemainDriver = findViewById(R.id.tv_remain_driver);
        driver = findViewById(R.id.driver);

        NestedScrollView scrollView = findViewById(R.id.nestscrollview);
        // Posted so the reset runs after the first layout pass and the page opens at its top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(true);
        // 设置Header颜色和文字颜色
        ClassicsHeader header = new ClassicsHeader(this);
        header.setPrimaryColor(Color.WHITE); // 背景颜色
        header.setAccentColor(Color.BLACK);  // 文字颜色
        refreshLayout.setRefreshHeader(header);

        // 设置Footer颜色和文字颜色
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setPrimaryColor(Color.WHITE);
        footer.setAccentColor(Color.BLACK);
        refreshLayout.setRefreshFooter(footer);

        layoutSubject1 = findViewById(R.id.layout_subject1);
        layoutSubject2 = findViewById(R.id.layout_subject2);
        layoutSubject3 = findViewById(R.id.layout_subject3);
        layoutSubject4 = findViewById(R.id.layout_subject4);

        tvSubject1 = findViewById(R.id.tv_subject1);
        tvSubject2 = findViewById(R.id.tv_subject2);
        tvSubject3 = findViewById(R.id.tv_subject3);
        tvSubject4 = findViewById(R.id.tv_subject4);

        ivIndicator1 = findViewById(R.id.iv_indicator1);
        ivIndicator2 = findViewById(R.id.iv_indicator2);
        ivIndicator3 = findViewById(R.id.iv_indicator3);
        ivIndicator4 = findViewById(R.id.iv_indicator4);

        yiguoqi = findViewById(R.id.guoqi);
        yitongguo = findViewById(R.id.yitongguo);
        yibohui = findViewById(R.id.yibohui);
        daiqueren = findViewById(R.id.daiqueren);

        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        driver.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new XinYangStudyDetailAdapter(list);
        recyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        // Both studentid and school must be non-empty; otherwise the header stays blank and
        // initData sends no request.
        if (intent.getStringExtra("studentid") != null
                && !TextUtils.isEmpty(intent.getStringExtra("studentid"))
                && intent.getStringExtra("school") != null
                && !TextUtils.isEmpty(intent.getStringExtra("school"))) {
            Log.d("devtest", "studentid--->" + intent.getStringExtra("header"));
            studentId = intent.getStringExtra("studentid");
            school = intent.getStringExtra("school");
            name.setText(intent.getStringExtra("name"));
            phone.setText(intent.getStringExtra("schoolname"));
            car.setText(intent.getStringExtra("car"));

            // The avatar is loaded only for a non-empty header URL, cropped to a circle.
            if (intent.getStringExtra("header") != null
                    && !TextUtils.isEmpty(intent.getStringExtra("header"))) {
                Glide.with(this)
                        .load(intent.getStringExtra("header"))
                        .transform(new CircleCrop())
                        .into(avatar);
            }

            currentPage = 1;
            // The empty date makes request() leave the date field unset for this first load.
            request("", "1", "15", school, studentId,
                    String.valueOf(currentSelectedSubject), coachSure);
        }
    }

    @Override
    protected void initEvent() {
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示日期选择器
                showDatePicker();
            }
        });
        // Highlights subject 2 and, through updateTabSelection, also sends a page-1 request; when
        // both this and initData's request go out, only the reply to the one sent later passes the
        // generation check. If studentId is not yet set, request() only shows its toast.
        updateTabSelection(R.id.layout_subject2);
        layoutSubject1.setOnClickListener(v -> updateTabSelection(R.id.layout_subject1));
        layoutSubject2.setOnClickListener(v -> updateTabSelection(R.id.layout_subject2));
        layoutSubject3.setOnClickListener(v -> updateTabSelection(R.id.layout_subject3));
        layoutSubject4.setOnClickListener(v -> updateTabSelection(R.id.layout_subject4));

        // The refresh spinner closes before the request is sent, so it never waits for the reply;
        // a failed reload shows only a toast.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 刷新逻辑
            refreshLayout.finishRefresh();
            currentPage = 1;
            request(selectData, "1", "15", school, studentId,
                    String.valueOf(currentSelectedSubject), coachSure);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before sending: with pages 1 and 2 loaded, the next pull asks for page 3
            // with the same date, subject and status.
            currentPage++;
            request(selectData, String.valueOf(currentPage), "15", school, studentId,
                    String.valueOf(currentSelectedSubject), coachSure);
            // Closed right after the request is queued, without waiting for the reply.
            refreshLayout.finishLoadMore();
        });

        findViewById(R.id.xueshi_shuoming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(XinYangStudyDetailActivity.this,
                        XinYangStudyDetailAskActivity.class));
            }
        });

        // The four buttons pass indices 2, 0, 1 and 3; setClickStatus turns each into its server
        // code.
        yiguoqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickStatus(2);
            }
        });

        yitongguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickStatus(0);
            }
        });

        yibohui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickStatus(1);
            }
        });

        daiqueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickStatus(3);
            }
        });
    }

    /**
     * Passes the raw index to the adapter, maps it to the server code, shows the chosen button as
     * white text on the blue background and the other three as grey on white, then reloads page 1
     * with the current date and subject. Example: tapping daiqueren passes 3, which sets coachSure
     * to "0".
     */
    private void setClickStatus(int status) {
        adapter.setSelectStatus(status);
        currentPage = 1;
        switch (status) {
            case 0:
                coachSure = "1";
                yitongguo.setTextColor(Color.parseColor("#ffffffff"));
                yitongguo.setBackgroundResource(R.drawable.txt_btn_blue_line);
                yiguoqi.setTextColor(Color.parseColor("#ff4a4a4a"));
                yiguoqi.setBackgroundResource(R.drawable.txt_btn_white_line);
                yibohui.setTextColor(Color.parseColor("#ff4a4a4a"));
                yibohui.setBackgroundResource(R.drawable.txt_btn_white_line);
                daiqueren.setBackgroundResource(R.drawable.txt_btn_white_line);
                daiqueren.setTextColor(Color.parseColor("#ff4a4a4a"));
                break;
            case 1:
                coachSure = "2";
                yibohui.setTextColor(Color.parseColor("#ffffffff"));
                yibohui.setBackgroundResource(R.drawable.txt_btn_blue_line);
                yitongguo.setTextColor(Color.parseColor("#ff4a4a4a"));
                yitongguo.setBackgroundResource(R.drawable.txt_btn_white_line);
                yiguoqi.setTextColor(Color.parseColor("#ff4a4a4a"));
                yiguoqi.setBackgroundResource(R.drawable.txt_btn_white_line);
                daiqueren.setBackgroundResource(R.drawable.txt_btn_white_line);
                daiqueren.setTextColor(Color.parseColor("#ff4a4a4a"));
                break;
            case 2:
                coachSure = "3";
                yiguoqi.setTextColor(Color.parseColor("#ffffffff"));
                yiguoqi.setBackgroundResource(R.drawable.txt_btn_blue_line);
                yibohui.setTextColor(Color.parseColor("#ff4a4a4a"));
                yibohui.setBackgroundResource(R.drawable.txt_btn_white_line);
                yitongguo.setTextColor(Color.parseColor("#ff4a4a4a"));
                yitongguo.setBackgroundResource(R.drawable.txt_btn_white_line);
                daiqueren.setBackgroundResource(R.drawable.txt_btn_white_line);
                daiqueren.setTextColor(Color.parseColor("#ff4a4a4a"));
                break;
            case 3:
                coachSure = "0";
                daiqueren.setTextColor(Color.parseColor("#ffffffff"));
                daiqueren.setBackgroundResource(R.drawable.txt_btn_blue_line);
                yiguoqi.setTextColor(Color.parseColor("#ff4a4a4a"));
                yiguoqi.setBackgroundResource(R.drawable.txt_btn_white_line);
                yibohui.setTextColor(Color.parseColor("#ff4a4a4a"));
                yibohui.setBackgroundResource(R.drawable.txt_btn_white_line);
                yitongguo.setTextColor(Color.parseColor("#ff4a4a4a"));
                yitongguo.setBackgroundResource(R.drawable.txt_btn_white_line);
                break;
        }
        // Sent after the switch so the new coachSure is used; an index outside 0 to 3 changes no
        // button and keeps the previous coachSure.
        request(selectData, "1", "15", school, studentId,
                String.valueOf(currentSelectedSubject), coachSure);
    }

    /**
     * Resets all four tabs, highlights the one whose layout id was given, stores its subject
     * number and reloads page 1. Tapping the tab already selected also reloads.
     */
    private void updateTabSelection(int selectedId) {
        // 清除之前的选中状态
        clearTabSelection();

        // 设置当前选中的Tab状态
        switch (selectedId) {
            case R.id.layout_subject1:
                tvSubject1.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject1.setTextSize(16); // 设置字体大小
                tvSubject1.setTypeface(null, Typeface.BOLD); // 加粗
                ivIndicator1.setVisibility(View.VISIBLE);
                // Scrolls left only when arriving from another tab, so repeated taps on subject 1
                // leave the strip still.
                if (currentSelectedSubject != 1) {
                    horizontalScrollView.scrollBy(-120, 0); // 向左滚动 120 像素
                }
                currentSelectedSubject = 1;
                break;
            case R.id.layout_subject2:
                tvSubject2.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject2.setTextSize(16); // 设置字体大小
                tvSubject2.setTypeface(null, Typeface.BOLD); // 加粗
                ivIndicator2.setVisibility(View.VISIBLE);
                currentSelectedSubject = 2;
                break;
            case R.id.layout_subject3:
                tvSubject3.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject3.setTextSize(16); // 设置字体大小
                tvSubject3.setTypeface(null, Typeface.BOLD); // 加粗
                ivIndicator3.setVisibility(View.VISIBLE);
                currentSelectedSubject = 3;
                break;
            case R.id.layout_subject4:
                tvSubject4.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject4.setTextSize(16); // 设置字体大小
                tvSubject4.setTypeface(null, Typeface.BOLD); // 加粗
                ivIndicator4.setVisibility(View.VISIBLE);
                currentSelectedSubject = 4;
                // Scrolls right on every tap, even when subject 4 is already chosen;
                // HorizontalScrollView clamps the offset to its content, so repeats stop at the
                // right edge.
                horizontalScrollView.scrollBy(120, 0); // 向右滚动 120 像素
                break;
        }

        // The list restarts at page 1 because the subject filter changed.
        currentPage = 1;
        request(selectData, String.valueOf(1), "15", school, studentId,
                String.valueOf(currentSelectedSubject), coachSure);
    }

    /**
     * Grey text, normal weight and an invisible indicator for every tab; the size stays 16sp as in
     * the selected state, so only colour, weight and indicator mark the selection.
     */
    private void clearTabSelection() {
        tvSubject1.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject1.setTextSize(16); // 设置字体大小
        tvSubject1.setTypeface(null, Typeface.NORMAL); // 取消加粗
        ivIndicator1.setVisibility(View.INVISIBLE);

        tvSubject2.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject2.setTextSize(16); // 设置字体大小
        tvSubject2.setTypeface(null, Typeface.NORMAL); // 取消加粗
        ivIndicator2.setVisibility(View.INVISIBLE);

        tvSubject3.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject3.setTextSize(16); // 设置字体大小
        tvSubject3.setTypeface(null, Typeface.NORMAL); // 取消加粗
        ivIndicator3.setVisibility(View.INVISIBLE);

        tvSubject4.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject4.setTextSize(16); // 设置字体大小
        tvSubject4.setTypeface(null, Typeface.NORMAL); // 取消加粗
        ivIndicator4.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens on today's date. The listener's month is zero-based, hence the +1: the first month
     * arrives as 0 and is shown and sent as 1. The label uses dots and the request value hyphens,
     * neither zero-padded.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                R.style.MyDatePickerDialog, // 使用自定义样式
                (view, year1, month1, dayOfMonth) -> {
                    // 选中日期后更新日期文本
                    String selectedDate = (year1 + "." + (month1 + 1) + "." + dayOfMonth);
                    tvDate.setText(selectedDate);

                    // 保存选中日期，供刷新和加载更多使用
                    selectData = (year1 + "-" + (month1 + 1) + "-" + dayOfMonth);
                    // A new date restarts paging; the date also stays in selectData for later
                    // refreshes, tab and status changes.
                    currentPage = 1;
                    // 处理选中的日期（例如发起请求）
                    request(selectData, "1", "15", school, studentId,
                            String.valueOf(currentSelectedSubject), coachSure);
                },
                year,
                month,
                day
        );

        datePickerDialog.show();
    }

    /**
     * Builds a StudentDetailReq from the non-empty arguments, posts it as JSON, and applies the
     * reply to the list, the hour and mileage totals and the stage label.
     */
    private void request(String date, String page, String pageSize,
                         String schoolId, String studentId, String subject, String coachSure) {
        Log.d("coachSure", "coachSure-->" + coachSure);
        // Checked before the generation counter moves, so a refused call sends nothing and leaves
        // earlier pending replies valid.
        if (TextUtils.isEmpty(studentId)) {
            ToastUtils.showShort("请先报名驾校");
            return;
        }
        StudentDetailReq req = new StudentDetailReq();
        // TextUtils.isEmpty treats null as empty, so a null or empty argument leaves its field
        // unset in the JSON.
        if (!TextUtils.isEmpty(date)) {
            req.setDate(date);
        }
        if (!TextUtils.isEmpty(page)) {
            req.setPageNo(page);
        }
        if (!TextUtils.isEmpty(studentId)) {
            req.setStudentId(studentId);
        }
        if (!TextUtils.isEmpty(subject)) {
            req.setSubject(subject);
        }
        if (!TextUtils.isEmpty(schoolId)) {
            req.setSchoolId(schoolId);
        }
        if (!TextUtils.isEmpty(coachSure)) {
            req.setCoachSure(coachSure);
        }
        req.setPageSize("15");
        // Only page-1 requests open a new generation; load-more pages keep the current one, so
        // their replies still apply unless a page-1 request was sent after them.
        if ("1".equals(page)) {
            requestGeneration++;
        }
        // Both values are captured now because the fields move on before the reply: a load-more
        // for page 3 keeps requestPage 3 even if another pull has moved currentPage to 4 by then.
        final int generation = requestGeneration;
        final int requestPage = currentPage;

        // OkHttp calls these callbacks on a background thread, so every view change below is
        // posted with runOnUiThread.
        OkHttpUtils.getInstance(this).post(NetUtils.getStudentInfo,
                new Gson().toJson(req), new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("服务器异常");
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // A non-2xx status falls to the else branch and shows the same toast as a
                        // network failure.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The body is read and parsed on the callback thread;
                                // body().string() reads it fully and can be called only once.
                                String reponse = response.body().string();
                                Log.d("devtest", "test onResponse " + reponse);
                                // An empty body is dropped without any message.
                                if (!TextUtils.isEmpty(reponse)) {
                                    BaseResponse<StudyDetailListBean> resp = new Gson().fromJson(reponse,
                                            new TypeToken<BaseResponse<StudyDetailListBean>>() {
                                            }.getType());
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Replies with no data, or from an older generation,
                                            // are skipped silently and leave the views as they
                                            // are.
                                            if (resp != null && resp.getData() != null
                                                    && generation == requestGeneration) {
                                                // The page is the one in effect when the request was
                                                // sent, and replies from an earlier filter are skipped.
                                                adapter.setDataList(requestPage, resp.getData().getList());
                                                // Totals are replaced on every applied reply,
                                                // load-more pages included.
                                                tvTime.setText(resp.getData().getDoneTime());
                                                tvRemainTime.setText(resp.getData().getNeedTime());
                                                tvDriver.setText(resp.getData().getDoneMileage());
                                                tvRemainDriver.setText(resp.getData().getNeedMileage());

                                                // checkStatus "1", "2" or "3" picks a status label;
                                                // anything else falls back to the subject label.
                                                // Example: checkStatus "2" shows the all-hours-done
                                                // text whatever subjectType is, while checkStatus
                                                // "0" with subjectType "3" shows 科目三.
                                                if (resp.getData().getCheckStatus() != null) {
                                                    if (resp.getData().getCheckStatus().equals("1")) {
                                                        jieduan.setText("备案中");
                                                    } else if (resp.getData().getCheckStatus().equals("2")) {
                                                        jieduan.setText("已完全部学时可去约考");
                                                    } else if (resp.getData().getCheckStatus().equals("3")) {
                                                        jieduan.setText("审核不通过");
                                                    } else {
                                                        // The subject label comes from the reply's
                                                        // subjectType, not the selected tab; a string other
                                                        // than "1" to "3" shows 科目四.
                                                        if (resp.getData().getSubjectType().equals("1")) {
                                                            jieduan.setText("科目一");
                                                        } else if (resp.getData().getSubjectType().equals("2")) {
                                                            jieduan.setText("科目二");
                                                        } else if (resp.getData().getSubjectType().equals("3")) {
                                                            jieduan.setText("科目三");
                                                        } else {
                                                            jieduan.setText("科目四");
                                                        }
                                                    }
                                                } else {
                                                    // Same subjectType mapping, used when the reply
                                                    // carries no checkStatus.
                                                    if (resp.getData().getSubjectType().equals("1")) {
                                                        jieduan.setText("科目一");
                                                    } else if (resp.getData().getSubjectType().equals("2")) {
                                                        jieduan.setText("科目二");
                                                    } else if (resp.getData().getSubjectType().equals("3")) {
                                                        jieduan.setText("科目三");
                                                    } else {
                                                        jieduan.setText("科目四");
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }
                            }

                        } else {
                            // Toast for the non-2xx case, posted to the UI thread like the other
                            // view updates.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("服务器异常");
                                }
                            });
                        }
                    }
                });
    }

}
