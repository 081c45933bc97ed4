/*
 * Shows a school's rating summary and evaluation list from a school-detail object passed in the
 * launching Intent, and lets qualifying users open the screen for writing a new evaluation. The
 * submit area starts hidden in initView and is revealed by getUserInfo only when the stored user
 * passes the status and city checks. Tapping submit first asks the server through getSetting. Only
 * a successful reply starts CommitCommentActivity, and when that returns RESULT_OK this screen
 * passes RESULT_OK back and closes. initData uses views looked up in initView, so initView has to
 * run first.
 */
package com.prisavan.android.answer.ui.comment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Maybe;

import java.io.IOException;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CommentListActivity extends BaseActivity {

    private RecyclerView comment;
    private CommentNewAdapter adapter;
    private TextView total;
    private MaterialRatingBar rbServiceReception;
    private TextView totalcoment;
    /**
     * Taken from the school detail in initData and sent to CommitCommentActivity; stays null if
     * the Intent carried no detail.
     */
    private String schoolId;

    @Override
    protected int getLayoutId() {
        return R.layout.commit_comment_list_activity;
    }

    private TextView titlename;

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.toolbar_content);
        title.setText("评价列表");
        comment = (RecyclerView) findViewById(R.id.comment);
        total = (TextView) findViewById(R.id.total);
        titlename = (TextView) findViewById(R.id.titlename);
        rbServiceReception = (MaterialRatingBar) findViewById(R.id.rb_service_reception);
        // The count label reuses the view with id school_detail_address_tv.
        totalcoment = (TextView) findViewById(R.id.school_detail_address_tv);
        View viewById = findViewById(R.id.btn_submit_layout);
        // Hidden by default, so users who fail the checks in getUserInfo never see the submit
        // button.
        viewById.setVisibility(View.GONE);

    }

    /**
     * Reads the stored user through the DAO's Maybe and shows the submit area only for a user with
     * a school id who also passes the status and city test below.
     */
    private void getUserInfo() {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Maybe<UserInfo> userInfo = AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
                // Any error, including one thrown by equals on a null learn status, is only
                // logged, and the submit area stays hidden.
                try {
                    // blockingGet waits on the current thread, here the UI thread, and returns
                    // null when the Maybe completes empty, which leads to the log branch.
                    UserInfo info = userInfo.blockingGet();
                    if (info != null) {
                        if (!TextUtils.isEmpty(info.getSchoolId())) {
                            Log.d("UserInfo", "userInfo.getSchoolId()" + info.getSchoolId());
                            //校友(3)并且城市编码为0时才允许进行评价
                            if (info.getLearnStatus().equals("3") && info.getCityId() != null && "0".equals(AppUtils.getCityCode(info.getCityId()))) {
                                //可以评价
                                View viewById = findViewById(R.id.btn_submit_layout);
                                viewById.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        Log.d("UserInfo", "No user info found");
                    }
                } catch (Throwable throwable) {
                    //打印异常
                    Log.e("UserInfo", "Error: ", throwable);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extra must be a GetSchoolDetailBySchoolIdRsp. Without it the list, title and rating
        // stay empty, but the user check below still runs.
        if (intent != null && intent.getSerializableExtra("schooldetail") != null) {
            GetSchoolDetailBySchoolIdRsp data = (GetSchoolDetailBySchoolIdRsp) intent.getSerializableExtra("schooldetail");
            if (data.getAppraiseValue() != null && !TextUtils.isEmpty(data.getAppraiseValue())) {
                total.setText(data.getAppraiseValue());
                // The appraise value must be a whole-number string: 4 sets the bar's progress to
                // 4, while 4.5 would throw NumberFormatException here.
                rbServiceReception.setProgress(Integer.parseInt(data.getAppraiseValue()));
            }
            schoolId = data.getSchoolId();
            titlename.setText(data.getSchoolName());
            // An adapter is created only for a non-empty record list, so a school with no records
            // leaves the RecyclerView without an adapter and the count label unchanged.
            if (data.getAppraiseRecordList() != null && data.getAppraiseRecordList().size() > 0) {
                totalcoment.setText("共有" + data.getAppraiseCount() + "条评价");
                comment.setLayoutManager(new LinearLayoutManager(this));
                adapter = new CommentNewAdapter(data.getAppraiseRecordList(), data.getSchoolName());
                comment.setAdapter(adapter);
            }
        }
        getUserInfo();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetting();
            }
        });
    }

    /**
     * Asks the server whether evaluating is allowed before opening the editor. OkHttp calls back
     * off the main thread, so navigation and the toast are posted with runOnUiThread; network
     * failures, unsuccessful HTTP replies and parse errors are only logged.
     */
    private void getSetting() {
        OkHttpUtils.getInstance(this).get(NetUtils.getSysCityStudentCheckStatus, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("tomas", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String body = response.body().string();
                        Log.d("tomas", "getHomeAllInfo onResponse " + body);

                        // Parsed as BaseResponse<Object>, so only the status and message matter.
                        // An unsuccessful status shows the server message as a short toast.
                        BaseResponse baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                        if (baseResponse != null && baseResponse.isOk()) {
                            Log.d("tomas", "getHomeAllInfoRspBaseResponse ");
                            runOnUiThread(() -> {
                                Intent intent = new Intent(CommentListActivity.this, CommitCommentActivity.class);
                                intent.putExtra("asktype", "1");
                                intent.putExtra("schoolId", schoolId);
                                // Request code 1000 is matched in onActivityResult.
                                startActivityForResult(intent, 1000);
                            });
                        } else if (baseResponse != null) {
                            runOnUiThread(() -> ToastUtils.showShort(baseResponse.getMsg()));
                        }
                    } catch (Exception exception) {
                        Log.d("tomas", "getHomeAllInfo onResponse " + exception);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed evaluation with RESULT_OK closes this screen, passing RESULT_OK on to
        // whoever started it.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            //评论成功
            setResult(RESULT_OK);
            finish();
        }
    }

}
