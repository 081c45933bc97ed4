/*
 * Collects a student's ratings for a server-supplied list of appraisal items, plus optional free
 * text, and posts them. initData reads asktype, schoolId and coachId from the launching intent and
 * calls getSetting. Its callback hands the item list to updateComment on the UI thread, which
 * builds the RecyclerView; each rating click there adds or updates one entry in mAppraiseItems.
 * The submit button checks that the rated count has reached the loaded count, then commitSetting
 * posts the request. On an OK reply it opens FinishCommentActivity with request code 1000, and
 * that screen's RESULT_OK makes this one finish too.
 */
package com.prisavan.android.answer.ui.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.base.adapter.EvaluateNewAdapter;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 提交评价
 *
 */

public class CommitCommentActivity extends BaseActivity {
    private EditText etFeedback;
    private Button btnSubmit;
    private TextView service, fee, clean, convenient, passrate, complaint, titleContent;
    /**
     * Items loaded from the server. This stays null until updateComment receives a non-empty list,
     * and the submit button does nothing while it is null.
     */
    private List<GetAllAppraiseItemBean> mEvaluateItemList;
    private InputMethodManager imm;
    private View blankArea;
    private NestedScrollView nestedScrollView;
    private String schoolId;
    private String coachId;
    /**
     * Holds one entry per rated item id. The adapter click listener creates or updates entries,
     * and the list is sent as the request's appraise items; the first entry's score is also passed
     * to the finish screen.
     */
    private final List<StudentAppraiseReq.AppraiseItemsBean> mAppraiseItems = new CopyOnWriteArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.commit_comment_activity;
    }

    /**
     * Binds the views and starts with the service tag highlighted and the other five plain.
     * setupTagListeners attaches the listeners that move the highlight, so it needs these fields
     * bound first.
     */
    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        TextView toolbarContent = findViewById(R.id.toolbar_content);
        toolbarContent.setText("评价");
        nestedScrollView = findViewById(R.id.nestscrollview);
        titleContent = findViewById(R.id.titne);
        etFeedback = findViewById(R.id.et_feedback);
        btnSubmit = findViewById(R.id.btn_submit);

        service = findViewById(R.id.tag_service);
        fee = findViewById(R.id.tag_fee);
        clean = findViewById(R.id.tag_clean);
        convenient = findViewById(R.id.tag_convenient);
        passrate = findViewById(R.id.tag_pass_rate);
        complaint = findViewById(R.id.tag_complaint);

        service.setTextColor(Color.parseColor("#00CB66"));
        service.setBackgroundResource(R.drawable.button_blue);
        fee.setTextColor(Color.parseColor("#000000"));
        fee.setBackgroundResource(R.drawable.txt_btn_gray_line);
        clean.setTextColor(Color.parseColor("#000000"));
        clean.setBackgroundResource(R.drawable.txt_btn_gray_line);
        convenient.setTextColor(Color.parseColor("#000000"));
        convenient.setBackgroundResource(R.drawable.txt_btn_gray_line);
        passrate.setTextColor(Color.parseColor("#000000"));
        passrate.setBackgroundResource(R.drawable.txt_btn_gray_line);
        complaint.setTextColor(Color.parseColor("#000000"));
        complaint.setBackgroundResource(R.drawable.txt_btn_gray_line);


    }

    /**
     * Makes the six tags act as a single choice. Each listener highlights its own tag and resets
     * the other five, so exactly one stays highlighted after any click. It also makes the blank
     * area focus the feedback field and ask the input method to show the keyboard.
     */
    private void setupTagListeners() {
        service.setOnClickListener(view -> {
            service.setTextColor(Color.parseColor("#00CB66"));
            service.setBackgroundResource(R.drawable.button_blue);
            // 同时取消其他监听的选择 Deselect other tags

            fee.setTextColor(Color.parseColor("#000000"));
            fee.setBackgroundResource(R.drawable.txt_btn_gray_line);
            clean.setTextColor(Color.parseColor("#000000"));
            clean.setBackgroundResource(R.drawable.txt_btn_gray_line);
            convenient.setTextColor(Color.parseColor("#000000"));
            convenient.setBackgroundResource(R.drawable.txt_btn_gray_line);
            passrate.setTextColor(Color.parseColor("#000000"));
            passrate.setBackgroundResource(R.drawable.txt_btn_gray_line);
            complaint.setTextColor(Color.parseColor("#000000"));
            complaint.setBackgroundResource(R.drawable.txt_btn_gray_line);
        });
        fee.setOnClickListener(view -> {
            fee.setTextColor(Color.parseColor("#00CB66"));
            fee.setBackgroundResource(R.drawable.button_blue);

            // 同时取消其他监听的选择 Deselect other tags

            service.setTextColor(Color.parseColor("#000000"));
            service.setBackgroundResource(R.drawable.txt_btn_gray_line);
            clean.setTextColor(Color.parseColor("#000000"));
            clean.setBackgroundResource(R.drawable.txt_btn_gray_line);
            convenient.setTextColor(Color.parseColor("#000000"));
            convenient.setBackgroundResource(R.drawable.txt_btn_gray_line);
            passrate.setTextColor(Color.parseColor("#000000"));
            passrate.setBackgroundResource(R.drawable.txt_btn_gray_line);
            complaint.setTextColor(Color.parseColor("#000000"));
            complaint.setBackgroundResource(R.drawable.txt_btn_gray_line);
        });
        clean.setOnClickListener(view -> {
            clean.setTextColor(Color.parseColor("#00CB66"));
            clean.setBackgroundResource(R.drawable.button_blue);

            // 同时取消其他监听的选择 Deselect other tags

            fee.setTextColor(Color.parseColor("#000000"));
            fee.setBackgroundResource(R.drawable.txt_btn_gray_line);
            service.setTextColor(Color.parseColor("#000000"));
            service.setBackgroundResource(R.drawable.txt_btn_gray_line);
            convenient.setTextColor(Color.parseColor("#000000"));
            convenient.setBackgroundResource(R.drawable.txt_btn_gray_line);
            passrate.setTextColor(Color.parseColor("#000000"));
            passrate.setBackgroundResource(R.drawable.txt_btn_gray_line);
            complaint.setTextColor(Color.parseColor("#000000"));
            complaint.setBackgroundResource(R.drawable.txt_btn_gray_line);
        });
        convenient.setOnClickListener(view -> {
            convenient.setTextColor(Color.parseColor("#00CB66"));
            convenient.setBackgroundResource(R.drawable.button_blue);

            // 同时取消其他监听的选择 Deselect other tags

            fee.setTextColor(Color.parseColor("#000000"));
            fee.setBackgroundResource(R.drawable.txt_btn_gray_line);
            clean.setTextColor(Color.parseColor("#000000"));
            clean.setBackgroundResource(R.drawable.txt_btn_gray_line);
            service.setTextColor(Color.parseColor("#000000"));
            service.setBackgroundResource(R.drawable.txt_btn_gray_line);
            passrate.setTextColor(Color.parseColor("#000000"));
            passrate.setBackgroundResource(R.drawable.txt_btn_gray_line);
            complaint.setTextColor(Color.parseColor("#000000"));
            complaint.setBackgroundResource(R.drawable.txt_btn_gray_line);
        });
        passrate.setOnClickListener(view -> {
            passrate.setTextColor(Color.parseColor("#00CB66"));
            passrate.setBackgroundResource(R.drawable.button_blue);

            // 同时取消其他监听的选择 Deselect other tags

            fee.setTextColor(Color.parseColor("#000000"));
            fee.setBackgroundResource(R.drawable.txt_btn_gray_line);
            clean.setTextColor(Color.parseColor("#000000"));
            clean.setBackgroundResource(R.drawable.txt_btn_gray_line);
            convenient.setTextColor(Color.parseColor("#000000"));
            convenient.setBackgroundResource(R.drawable.txt_btn_gray_line);
            service.setTextColor(Color.parseColor("#000000"));
            service.setBackgroundResource(R.drawable.txt_btn_gray_line);
            complaint.setTextColor(Color.parseColor("#000000"));
            complaint.setBackgroundResource(R.drawable.txt_btn_gray_line);
        });
        complaint.setOnClickListener(view -> {
            complaint.setTextColor(Color.parseColor("#00CB66"));
            complaint.setBackgroundResource(R.drawable.button_blue);

            // 同时取消其他监听的选择 Deselect other tags

            fee.setTextColor(Color.parseColor("#000000"));
            fee.setBackgroundResource(R.drawable.txt_btn_gray_line);
            clean.setTextColor(Color.parseColor("#000000"));
            clean.setBackgroundResource(R.drawable.txt_btn_gray_line);
            convenient.setTextColor(Color.parseColor("#000000"));
            convenient.setBackgroundResource(R.drawable.txt_btn_gray_line);
            passrate.setTextColor(Color.parseColor("#000000"));
            passrate.setBackgroundResource(R.drawable.txt_btn_gray_line);
            service.setTextColor(Color.parseColor("#000000"));
            service.setBackgroundResource(R.drawable.txt_btn_gray_line);
        });

        blankArea = findViewById(R.id.blankArea);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        blankArea.setOnClickListener(v -> {
            etFeedback.requestFocus();
            imm.showSoftInput(etFeedback, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String asktype = intent.getStringExtra("asktype");
        schoolId = intent.getStringExtra("schoolId");
        coachId = intent.getStringExtra("coachId");
        // A non-empty coachId switches the heading to the coach question ("are you satisfied with
        // the coach?"); otherwise the layout's heading stays.
        if (!TextUtils.isEmpty(coachId)) {
            titleContent.setText("您对教练还满意吗？");
        }
        // asktype is appended to the item-list URL. If the extra is absent, Java string
        // concatenation appends the text null.
        getSetting(asktype);
    }

    @Override
    protected void initEvent() {
        setupTagListeners();
        btnSubmit.setOnClickListener(v -> {
            // A tap is ignored without any message if the item list has not loaded yet or came
            // back empty.
            if (mEvaluateItemList == null) {
                return;
            }
            int oldSize = mEvaluateItemList.size();
            int newSize = mAppraiseItems.size();
            Log.d("frank", "oldSize " + oldSize + " newSize " + newSize);

            // mAppraiseItems only gains an entry for an item id it does not already hold, so its
            // size counts distinct rated items. For example, with 4 loaded items and 3 rated, 3 >=
            // 4 fails and the toast asking to rate every item is shown.
            if (newSize >= oldSize) {
                StudentAppraiseReq studentAppraiseReq = new StudentAppraiseReq();
                // Empty feedback is sent as an empty string rather than left unset. schoolId and
                // coachId are set only when the intent supplied them.
                if (TextUtils.isEmpty(etFeedback.getText())) {
                    studentAppraiseReq.setContent("");
                } else {
                    studentAppraiseReq.setContent(etFeedback.getText().toString());
                }
                studentAppraiseReq.setAppraiseItems(mAppraiseItems);
                if (!TextUtils.isEmpty(schoolId)) {
                    studentAppraiseReq.setSchoolId(schoolId);
                }
                if (!TextUtils.isEmpty(coachId)) {
                    studentAppraiseReq.setCoachId(coachId);
                }
                commitSetting(studentAppraiseReq);
            } else {
                ToastUtils.showShort("请完成所有评价项,再提交评价!");
            }
        });
    }

    /**
     * Called on the UI thread from getSetting's callback. A null or empty list leaves the screen
     * and mEvaluateItemList unchanged. Otherwise it installs an EvaluateNewAdapter with 5 dp item
     * spacing and a listener that receives the adapter's action value for the item at the given
     * position.
     */
    private void updateComment(List<GetAllAppraiseItemBean> evaluateItemList) {
        if (evaluateItemList != null && evaluateItemList.size() > 0) {
            mEvaluateItemList = evaluateItemList;
            RecyclerView recyclerView = findViewById(R.id.evaluate_list_recyclerview);
            EvaluateNewAdapter mMultiAdapter = new EvaluateNewAdapter(mEvaluateItemList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mMultiAdapter);
            int spacing = ConvertUtils.dp2px(5);
            recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
            mMultiAdapter.setOnItemClickListener((action, view, position) -> {
                // position indexes mEvaluateItemList, the same list handed to the adapter.
                GetAllAppraiseItemBean itemBean = mEvaluateItemList.get(position);
                String evalType = itemBean.getEvalType();
                String itemId = itemBean.getAppraiseItemId();
                Log.d("frank", "position " + position + " evalType " + evalType + " itemId " + itemId);
                // Type "1" maps action 1 to 0 and action 2 to 5; type "2" uses the action as the score
                if (mAppraiseItems.isEmpty()) {
                    StudentAppraiseReq.AppraiseItemsBean appraiseItemsBean = new StudentAppraiseReq.AppraiseItemsBean();
                    appraiseItemsBean.setAppraiseItemId(itemId);
                    // No setScore call is made for an evalType other than "1" or "2", or for a
                    // type "1" action other than 1 or 2.
                    switch (evalType) {
                        case "1":
                            switch (action) {
                                case 1:
                                    appraiseItemsBean.setScore(0);
                                    break;
                                case 2:
                                    appraiseItemsBean.setScore(5);
                                    break;
                            }
                            break;
                        case "2":
                            appraiseItemsBean.setScore(action);
                            break;
                    }

                    mAppraiseItems.add(appraiseItemsBean);
                } else {
                    // Scans for an entry with the same item id, updates its score in place and
                    // stops. If the scan reaches the last index without a match, it appends a new
                    // entry and stops, so the loop never visits the appended element. Example:
                    // with entries [A, B], a click on C gives i=0 no match and not last, then i=1
                    // no match and last, so C is added to make [A, B, C]. A later click on B
                    // matches at i=1 and only rewrites its score.
                    for (int i=0;i<mAppraiseItems.size();i++) {
                        StudentAppraiseReq.AppraiseItemsBean items = mAppraiseItems.get(i);
                        if (TextUtils.equals(itemId, items.getAppraiseItemId())) {
                            switch (evalType) {
                                case "1":
                                    switch (action) {
                                        case 1:
                                            items.setScore(0);
                                            break;
                                        case 2:
                                            items.setScore(5);
                                            break;
                                    }
                                    break;
                                case "2":
                                    items.setScore(action);
                                    break;
                            }
                            break;
                        }
                        // This check runs after the id comparison, so a match at the last index is
                        // updated rather than duplicated.
                        if (mAppraiseItems.size() - 1 == i) {
                            StudentAppraiseReq.AppraiseItemsBean appraiseItemsBean = new StudentAppraiseReq.AppraiseItemsBean();
                            appraiseItemsBean.setAppraiseItemId(itemId);
                            switch (evalType) {
                                case "1":
                                    switch (action) {
                                        case 1:
                                            appraiseItemsBean.setScore(0);
                                            break;
                                        case 2:
                                            appraiseItemsBean.setScore(5);
                                            break;
                                    }
                                    break;
                                case "2":
                                    appraiseItemsBean.setScore(action);
                                    break;
                            }
                            mAppraiseItems.add(appraiseItemsBean);
                            break;
                        }


                    }


                }


            });
        }
    }


    /**
     * Serializes the request with Gson and posts it to NetUtils.studentAppraise. A network failure
     * only logs, and a reply outside HTTP 2xx produces no message. Only a parsed body whose isOk()
     * is true opens the finish screen.
     */
    private void commitSetting(StudentAppraiseReq studentAppraiseReq) {
        OkHttpUtils.getInstance(this).post(NetUtils.studentAppraise, new Gson().toJson(studentAppraiseReq), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frank", "getHomeAllInfo onFailure " + e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String responseData = response.body().string();
                        Log.d("frank", "getHomeAllInfo onResponse " + responseData);
                        // The data part is parsed as a plain Object; only isOk() and getMsg() are
                        // read from the result.
                        BaseResponse baseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                        if (baseResponse != null && baseResponse.isOk()) {
                            Log.d("frank", "getHomeAllInfoRspBaseResponse ");
                            // Starting the activity and showing toasts go through runOnUiThread,
                            // because the network callback is not assumed to run on the main
                            // thread.
                            runOnUiThread(() -> {
                                Intent intent = new Intent(CommitCommentActivity.this, FinishCommentActivity.class);
                                if (mAppraiseItems != null && mAppraiseItems.size() > 0) {
                                    // Only the first entry's score is sent, which belongs to the
                                    // item rated first. For example, a type "1" item rated with
                                    // action 2 passes 5.
                                    int score = mAppraiseItems.get(0).getScore();
                                    intent.putExtra("score", score);
                                }
                                // onActivityResult checks for this same request code, 1000.
                                startActivityForResult(intent, 1000);
                            });
                        } else {
                            runOnUiThread(() -> {
                                // Shows the server's message, or "submission failed" when the body
                                // parsed to null.
                                ToastUtils.showShort(baseResponse != null ? baseResponse.getMsg() : "提交失败");
                            });
                        }
                    } catch (Exception e) {
                        // Any exception while reading or parsing the body, such as malformed JSON,
                        // also ends in the "submission failed" toast.
                        Log.d("frank", "getHomeAllInfo onResponse " + e);
                        runOnUiThread(() -> {
                            ToastUtils.showShort("提交失败");
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FinishCommentActivity returns RESULT_OK from its home button, back icon or countdown
        // end. This screen then returns RESULT_OK as well and closes, so both leave together.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Fetches the appraisal items for asktype and parses the body as a BaseResponse holding a list
     * of GetAllAppraiseItemBean. Any non-null parsed body has its data passed to updateComment on
     * the UI thread, whatever its status; a null or empty list is then ignored there.
     */
    private void getSetting(String asktype) {
        OkHttpUtils.getInstance(this).get(NetUtils.getAllAppraiseItem + asktype, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Nothing is shown on failure, so no items appear and the submit button keeps
                // ignoring taps.
                Log.d("frank", "getHomeAllInfo onFailure " + e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String responseData = response.body().string();
                        Log.d("frank", "getHomeAllInfo onResponse " + responseData);
                        BaseResponse<List<GetAllAppraiseItemBean>> baseResponse = new Gson().fromJson(responseData, new TypeToken<BaseResponse<List<GetAllAppraiseItemBean>>>() {
                        }.getType());
                        if (baseResponse != null) {
                            Log.d("frank", "getHomeAllInfoRspBaseResponse ");
                            List<GetAllAppraiseItemBean> evaluateItemList = baseResponse.getData();
                            runOnUiThread(() -> {
                                updateComment(evaluateItemList);
                            });
                        }
                    } catch (Exception e) {
                        Log.d("frank", "getHomeAllInfo onResponse " + e);
                    }
                }
            }
        });
    }
}
