/*
 * Shows one student's driving-school check-in records as a paged list, along with the done and
 * remaining hours, the done and remaining mileage, and the current stage label. The student and
 * school ids come from the launching Intent. Each change sends a new request through request(): a
 * subject tab tap, a date pick, a pull-to-refresh or a load-more. currentPage and listGeneration
 * are shared between the request senders and the UI-thread response handler. A page-1 response
 * replaces the StudyDetailAdapter rows, later pages append to them, and a response from a
 * superseded list is dropped.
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
import com.prisavan.android.answer.utils.PhoneCallUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StudyDetailActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private StudyDetailAdapter adapter;
    /**
     * The same list object is handed to the adapter, so both refer to it until the adapter adopts
     * a response list on its first page-1 result.
     */
    private List<StudentDetail> list=new ArrayList<>();
    private TextView tvDate,title;
    private ImageView avatar;

    private TextView name;
    private TextView phone;
    private TextView car;
    private TextView jieduan;
    /**
     * Taken from the "studentid" extra; request() refuses to send while this is empty.
     */
    private String studentId;
    private String school;

    private SmartRefreshLayout refreshLayout;
    /**
     * Page number sent to the server. A response to a request sent while this is 1 replaces the
     * adapter rows; any higher value appends to them.
     */
    private int currentPage =1;
    // Bumped whenever a page-1 request is sent, so responses from an older list are dropped.
    private int listGeneration;
    /**
     * Null until a date is picked, then held as year-month-day without zero padding; an empty or
     * null value leaves the date out of the request, so later refreshes, tab taps and load-mores
     * keep whatever date was last picked.
     */
    private String selectData;

    private TextView tvTime;
    private TextView tvRemainTime;
    private TextView tvDriver;
    private TextView tvRemainDriver;

    private LinearLayout driver;

    // 科目选项卡的布局、文字和指示器
    private LinearLayout layoutSubject1, layoutSubject2, layoutSubject3, layoutSubject4;
    private TextView tvSubject1, tvSubject2, tvSubject3, tvSubject4;
    private ImageView ivIndicator1, ivIndicator2, ivIndicator3, ivIndicator4;

    /**
     * Subject tab number from 1 to 4, sent as the request's subject and set by
     * updateTabSelection().
     */
    private int currentSelectedSubject = 1;

    private HorizontalScrollView horizontalScrollView;


    @Override
    protected int getLayoutId() {
        return R.layout.study_detail_activity;
    }

    @Override
    protected void initView() {

        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));

        recyclerView = findViewById(R.id.recycler_view);
        // The list sits inside a NestedScrollView, so the outer view does the scrolling and the
        // RecyclerView lays out all its rows.
        recyclerView.setNestedScrollingEnabled(false);


        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置条目间距
        recyclerView.addItemDecoration(new SpaceItemDecoration(36));


        tvDate=findViewById(R.id.tv_date_picker);
        title=findViewById(R.id.tv_title);

        avatar=findViewById(R.id.avatar);

        name = findViewById(R.id.parent_textview_id);
        phone = findViewById(R.id.parent_textview_phone);
        car=findViewById(R.id.car_type);
        jieduan=findViewById(R.id.jieduan);
        tvTime=findViewById(R.id.tv_completed);
        tvRemainTime=findViewById(R.id.tv_remain);
        tvDriver=findViewById(R.id.tv_completed_driver);
        tvRemainDriver=findViewById(R.id.tv_remain_driver);
        driver=findViewById(R.id.driver);


        NestedScrollView nestedScrollView2= (NestedScrollView) findViewById(R.id.nestscrollview);

        // Posted to run later on the UI thread, once the content is laid out, so the page opens
        // scrolled to the top.
        nestedScrollView2.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView2.scrollTo(0, 0);
            }
        });


        refreshLayout=findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(true);


        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        //设置下拉刷新的箭头颜色
        classicsHeader.setPrimaryColor(Color.WHITE); // 箭头颜色和背景色
        classicsHeader.setAccentColor(Color.BLACK); // 文本颜色

        refreshLayout.setRefreshHeader(classicsHeader);


// 创建 ClassicsFooter 并设置样式
        ClassicsFooter classicsFooter = new ClassicsFooter(this);

        classicsFooter.setPrimaryColor(Color.WHITE);//整个控件的背景颜色(当使Translate或Scale样式时)
        classicsFooter.setAccentColor(Color.BLACK);//箭头和文字的颜色


// 设置上拉加载的尾部为 ClassicsFooter
        refreshLayout.setRefreshFooter(classicsFooter);



        // 初始化所有View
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

        horizontalScrollView= (HorizontalScrollView) findViewById(R.id.horizontalScrollView);


    }

    @Override
    protected void initData() {


        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The adapter starts with the empty shared list; rows only appear once a response arrives.
        adapter=new StudyDetailAdapter(list);
        recyclerView.setAdapter(adapter);



        Intent intent = getIntent();
        // Both the student id and the school id must be non-empty; otherwise the header stays
        // blank and no first request is sent from here.
        if (intent.getStringExtra("studentid") != null && !TextUtils.isEmpty(intent.getStringExtra("studentid")) &&
                intent.getStringExtra("school") != null && !TextUtils.isEmpty(intent.getStringExtra("school"))){

            Log.d("studytest","studentid--->"+intent.getStringExtra("header"));

            studentId =intent.getStringExtra("studentid");
            school=intent.getStringExtra("school");

            name.setText(intent.getStringExtra("name"));
            phone.setText(intent.getStringExtra("phone"));
            car.setText(intent.getStringExtra("car"));

            if (intent.getStringExtra("header") != null && !TextUtils.isEmpty(intent.getStringExtra("header"))){
                Glide.with(this).load(intent.getStringExtra("header")).transform(new CircleCrop()).into(avatar);

            }



            // The tap re-reads the "phone" extra at click time and passes it to PhoneCallUtil.
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PhoneCallUtil.callPhone(StudyDetailActivity.this,intent.getStringExtra("phone"));

                }
            });



            //刚开始进来，请求第一页
            currentPage=1;
            // An empty date string means no date filter is sent, so the first page covers all
            // dates.
            request("","1","15",school, studentId,String.valueOf(currentSelectedSubject));

        }


    }

    @Override
    protected void initEvent() {

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });


        // Styles tab 1 as selected, and it also resets to page 1 and calls request() like any tab
        // tap.
        updateTabSelection(R.id.layout_subject1);

        layoutSubject1.setOnClickListener(v -> updateTabSelection(R.id.layout_subject1));
        layoutSubject2.setOnClickListener(v -> updateTabSelection(R.id.layout_subject2));
        layoutSubject3.setOnClickListener(v -> updateTabSelection(R.id.layout_subject3));
        layoutSubject4.setOnClickListener(v -> updateTabSelection(R.id.layout_subject4));


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, without waiting for the response.
                refreshLayout.finishRefresh();
                currentPage=1;
                // The page is reset before the call because request() reads currentPage to decide
                // whether to start a new list generation.
                request(selectData,String.valueOf(1),"15",school, studentId,String.valueOf(currentSelectedSubject));
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before sending, so request() captures the new page number, which
                // means append. No end-of-data check is made, so each pull asks for the next page.
                currentPage++;
                request(selectData,String.valueOf(currentPage),"15",school, studentId,String.valueOf(currentSelectedSubject));
                // The load-more indicator is closed right after sending, not when data arrives.
                refreshLayout.finishLoadMore();
            }
        });


    }


    // 选项卡切换
    private void updateTabSelection(int selectedLayoutId) {
        // Every tab is first reset to the unselected style, so exactly one tab ends up bold with
        // its indicator shown.
        clearTabSelection();

        switch (selectedLayoutId) {
            case R.id.layout_subject1:
                tvSubject1.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject1.setTextSize(16);
                tvSubject1.setTypeface(null, Typeface.BOLD);
                ivIndicator1.setVisibility(View.VISIBLE);

                // Moving to tab 1 from another tab scrolls the tab strip 120 pixels left.
                // Re-tapping tab 1 does not scroll.
                if (currentSelectedSubject != 1){

                    horizontalScrollView.scrollBy(-120,0);

                }

                currentSelectedSubject=1;

                break;
            case R.id.layout_subject2:
                tvSubject2.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject2.setTextSize(16);
                tvSubject2.setTypeface(null, Typeface.BOLD);
                ivIndicator2.setVisibility(View.VISIBLE);
                currentSelectedSubject=2;
                break;
            case R.id.layout_subject3:
                tvSubject3.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject3.setTextSize(16);
                tvSubject3.setTypeface(null, Typeface.BOLD);
                ivIndicator3.setVisibility(View.VISIBLE);
                currentSelectedSubject=3;
                break;
            case R.id.layout_subject4:
                tvSubject4.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                tvSubject4.setTextSize(16);
                tvSubject4.setTypeface(null, Typeface.BOLD);
                ivIndicator4.setVisibility(View.VISIBLE);
                currentSelectedSubject=4;
                // Selecting tab 4 scrolls the strip 120 pixels right, even when tab 4 was already
                // selected. Tabs 2 and 3 do not scroll.
                horizontalScrollView.scrollBy(120,0);
                break;
        }
        // Any tap, including on the tab already selected, restarts at page 1 with the current date
        // filter.
        currentPage=1;
        request(selectData,String.valueOf(1),"15",school, studentId,String.valueOf(currentSelectedSubject));
    }

    // 清除所有选中状态
    private void clearTabSelection() {
        // 恢复所有标签样式
        tvSubject1.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject1.setTextSize(16);
        tvSubject1.setTypeface(null, Typeface.NORMAL);
        ivIndicator1.setVisibility(View.INVISIBLE);

        tvSubject2.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject2.setTextSize(16);
        tvSubject2.setTypeface(null, Typeface.NORMAL);
        ivIndicator2.setVisibility(View.INVISIBLE);

        tvSubject3.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject3.setTextSize(16);
        tvSubject3.setTypeface(null, Typeface.NORMAL);
        ivIndicator3.setVisibility(View.INVISIBLE);

        tvSubject4.setTextColor(ContextCompat.getColor(this, R.color.unselected_tab));
        tvSubject4.setTextSize(16);
        tvSubject4.setTypeface(null, Typeface.NORMAL);
        ivIndicator4.setVisibility(View.INVISIBLE);
    }


    /**
     * Opens the picker at today's date; the pick replaces the date filter and reloads page 1.
     */
    private void showDatePicker() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 创建日期选择对话框
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.MyDatePickerDialog,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // 格式化日期为 "年.月.日" 的形式
                    String selectedDate = (selectedYear) + "." + (selectedMonth + 1) + "." + selectedDay;

                    // 更新 TextView 显示日期
                    tvDate.setText(selectedDate);

                    // The month from the picker is 0-based, hence the +1. Neither string is
                    // zero-padded: month index 2 and day 5 give "….3.5" on screen and "…-3-5" in
                    // the request.
                    String data2=selectedYear+"-"+(selectedMonth+1)+"-"+selectedDay;


                    selectData=data2;

                    currentPage=1;

                    request(data2,String.valueOf(1),"15",school, studentId,String.valueOf(currentSelectedSubject));


                }, year, month, day);

        // 显示对话框
        datePickerDialog.show();
    }


    /**
     * Builds a StudentDetailReq and posts it as JSON. The response is applied on the UI thread
     * only if no newer page-1 request was sent in the meantime. pageNo is what is sent, but
     * whether rows are replaced or appended is decided by currentPage at send time.
     */
    private void request(String date,String pageNo,String pageSize,String schoolid,String stutentid,String subject){

        // Returns before the generation counter is touched, so an earlier in-flight response can
        // still be applied.
        if (TextUtils.isEmpty(stutentid)){

            ToastUtils.showShort("请先报名驾校");

            return;

        }


        // Example: refresh sends page 1 (generation 3), then a load-more sends page 2 (still
        // generation 3), then a tab tap sends page 1 (generation 4). Both generation-3 responses
        // are then ignored.
        final int sentPage = currentPage;
        if (sentPage == 1) {
            listGeneration++;
        }
        final int sentGeneration = listGeneration;

        StudentDetailReq studentDetailReq=new StudentDetailReq();

        // Each field is set only for a non-empty argument, so null and "" both leave it out of the
        // JSON.
        if (!TextUtils.isEmpty(date)){

            studentDetailReq.setDate(date);
        }

        if (!TextUtils.isEmpty(pageNo)){

            studentDetailReq.setPageNo(pageNo);
        }

        if (!TextUtils.isEmpty(stutentid)){

            studentDetailReq.setStudentId(stutentid);
        }

        if (!TextUtils.isEmpty(subject)){

            studentDetailReq.setSubject(subject);
        }

        if (!TextUtils.isEmpty(schoolid)){

            studentDetailReq.setSchoolId(schoolid);
        }

        // The page size sent is fixed at 15.
        studentDetailReq.setPageSize("15");


        // OkHttp runs these callbacks on a background thread, so every view change is wrapped in
        // runOnUiThread.
        OkHttpUtils.getInstance(this).post(NetUtils.getStudentInfo, new Gson().toJson(studentDetailReq), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {


                // A network failure only shows a toast; currentPage is not rolled back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("服务器异常");

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    if (response.body()!=null){


                        // The body can be read only once, and it is read here on the background
                        // thread before any UI work.
                        String json=response.body().string();

                        Log.d("studytest","test onResponse "+json);

                        // A successful but empty body changes nothing on screen.
                        if (!TextUtils.isEmpty(json)){

                            BaseResponse<StudyDetailListBean> resp=new Gson().fromJson(json,new TypeToken<BaseResponse<StudyDetailListBean>>(){}.getType());


                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The generation check drops responses that belong to a list
                                    // replaced since they were sent.
                                    if (resp!=null && resp.getData()!=null && sentGeneration == listGeneration){

                                        // The page is the one captured when the request was sent.
                                        adapter.setDataList(sentPage, resp.getData().getList());

                                        tvTime.setText(resp.getData().getDoneTime());
                                        tvRemainTime.setText(resp.getData().getNeedTime());

                                        tvDriver.setText(resp.getData().getDoneMileage());
                                        tvRemainDriver.setText(resp.getData().getNeedMileage());


                                        // "1" to "3" map to subjects one to three, and any other
                                        // non-null value shows subject four. A null subject type
                                        // leaves the previous label.
                                        if (resp.getData().getSubjectType()!=null){

                                            if (resp.getData().getSubjectType().equals("1")){

                                                jieduan.setText("科目一");
                                            }else if (resp.getData().getSubjectType().equals("2")){
                                                jieduan.setText("科目二");
                                            }else if (resp.getData().getSubjectType().equals("3")){
                                                jieduan.setText("科目三");
                                            }else {

                                                jieduan.setText("科目四");
                                            }

                                        }

                                    }



                                }
                            });

                        }

                    }


                } else {

                    // A non-2xx status shows the same toast as a network failure and leaves the
                    // list unchanged.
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
