/*
 * Shows the paged payment records for the user id passed in the "userid" intent extra. initView
 * sets up the list and the pull-to-refresh and load-more controls, and initData attaches an
 * OrderAdapter, so it must run after initView. initEvent loads page 1, then wires refresh to reset
 * to page 1 and load-more to advance the page. request posts the page number, a size of 15 and the
 * user id, and parses a BaseResponse<PayList>. On the UI thread it hands the records to the
 * adapter, or it shows a toast and closes the screen when page 1 is empty or the response is
 * unusable.
 */
package com.prisavan.android.answer.ui.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.entity.http.request.PayReq;
import com.prisavan.android.answer.entity.http.response.OrderItem;
import com.prisavan.android.answer.entity.http.response.PayList;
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
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PayDetailActivity extends BaseActivity {


    /**
     * This list is passed to the adapter, which clears it the first time page 1 arrives and from
     * then on holds the response's list instead.
     */
    private List<OrderItem> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private OrderAdapter adapter;

    /**
     * Page numbers are 1-based. The callback reads this field when the response arrives, so it
     * sees the value current at that moment rather than the one the request was sent with.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));
        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setItemAnimator(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(36)); // 设置间隔为 36

        refreshLayout = findViewById(R.id.refreshLayout);
        // Enables the footer whose listener pages forward.
        refreshLayout.setEnableLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setPrimaryColor(Color.WHITE);
        classicsHeader.setAccentColor(Color.BLACK);  // 设置提示文字颜色
        refreshLayout.setRefreshHeader(classicsHeader);

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setPrimaryColor(Color.WHITE);
        footer.setAccentColor(Color.BLACK);  // 设置提示文字颜色
        refreshLayout.setRefreshFooter(footer);
    }

    @Override
    protected void initData() {
        // The adapter starts with the empty list; rows appear only after the first response.
        adapter = new OrderAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The initial page-1 request runs before either listener is attached.
        currentPage = 1;
        request();

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 执行刷新操作
            refreshLayout.finishRefresh();

            currentPage = 1;
            request();
        });

        // The page advances before the request and is never rolled back, so after a failed or
        // empty page 2 the next load asks for page 3.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 执行加载更多操作
            currentPage = currentPage + 1;

            request();

            // The footer is released at once, without waiting for the response.
            refreshLayout.finishLoadMore();
        });


    }

    /**
     * Every field is sent as a string, so page 2 produces pageNum "2" and pageSize "15".
     */
    private void request(){
        PayReq req = new PayReq();
        req.setPageNum(String.valueOf(currentPage));
        req.setPageSize("15");
        // A missing extra gives a null user id, and by default Gson leaves null fields out of the
        // JSON.
        req.setUserId(getIntent().getStringExtra("userid"));
        String jsonParams = new Gson().toJson(req); // 使用 Gson 将对象转换为 JSON 字符串
        OkHttpUtils.getInstance(this).post(NetUtils.getStudentPayRecordInfo, jsonParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().string();
                        Log.d("devtest", "test onResponse " + result);
                        // An empty body string ends silently, unlike a null body, which closes the
                        // screen.
                        if (!TextUtils.isEmpty(result)) {
                            BaseResponse<PayList> responseBean = new Gson().fromJson(result, new TypeToken<BaseResponse<PayList>>() {}.getType());

                            if (responseBean != null) {
                                Log.d("dev", "getHomeAllInfoRspBaseResponse ");
                                PayList payList = responseBean.getData();
                                runOnUiThread(() -> {
                                    // Inside this block the nested runOnUiThread calls run at
                                    // once, because the code is already on the UI thread.
                                    if (payList != null && payList.getRecords() != null) {
                                        // Only an empty first page closes the screen; an empty
                                        // later page appends nothing.
                                        if (currentPage == 1 && payList.getRecords().size() == 0) {
                                            runOnUiThread(() -> {
                                                ToastUtils.showShort("没有支付记录");
                                                finish();
                                            });
                                        } else {
                                            // Page 1 replaces the rows and later pages append
                                            // them, following setDataList.
                                            adapter.setDataList(currentPage, payList.getRecords());
                                        }
                                    } else if (currentPage == 1) {
                                        runOnUiThread(() -> {
                                            ToastUtils.showShort("没有支付记录");
                                            finish();
                                        });
                                    }
                                });
                            } else {
                                // A body that parses to null closes the screen whatever the page.
                                runOnUiThread(() -> {
                                    ToastUtils.showShort("无支付记录");
                                    finish();
                                });
                            }
                        }
                    } else {
                        runOnUiThread(() -> {
                            ToastUtils.showShort("无支付记录");
                            finish();
                        });
                    }
                }else {
                    // A non-2xx status closes the screen even during load-more, discarding the
                    // pages already shown.
                    runOnUiThread(() -> {
                            ToastUtils.showShort("无支付记录");
                            finish();
                        });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the back button, the refresh layout and the recycler view looked
        // up above.
        return R.layout.pay_detail_activity;
    }
}
