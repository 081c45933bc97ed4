/*
 * Shows one text message fetched from the server on a simple screen with a back button. initView
 * styles the status bar and finds the TextView, and initEvent wires the back button and then
 * starts the request. The OkHttp callback runs off the main thread, parses the body as a
 * BaseResponse holding a String, and posts the data to the TextView on the UI thread. Network
 * failures, non-success codes and null data leave the text unchanged, apart from logging on
 * failure.
 */
package com.prisavan.android.answer.ui.mine;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class XinYangStudyDetailAskActivity extends BaseActivity {

    /**
     * Written only from the posted Runnable, after initView has assigned it.
     */
    private TextView tv;

    @Override
    protected int getLayoutId() {
       return R.layout.sign_record_warn_activty;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(XinYangStudyDetailAskActivity.this);
        StatusBarUtils.setTextDark(XinYangStudyDetailAskActivity.this, true);
        StatusBarUtils.setColor(XinYangStudyDetailAskActivity.this, Color.parseColor("#ffffff"));

        tv = findViewById(R.id.tv);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sent once per creation of the screen; there is no retry, and nothing cancels it when the
        // screen closes.
        doRequestIsSign();
    }

    private void doRequestIsSign() {
        // Uses the shared client for this context. Both callbacks run on an OkHttp worker thread,
        // not the UI thread.
        OkHttpUtils.getInstance(this).get(NetUtils.getXyStageInfo, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("appdebug", "getHomeAllInfo onFailure " + e.toString());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx responses are dropped without logging.
                if(response.isSuccessful()) {
                    // The body can be read only once, so it is stored in a String for both the log
                    // and the parse.
                    String responseBody = response.body().string();
                    Log.d("appdebugonResponse", "getHomeAllInfo onResponse " + responseBody);

                    BaseResponse<String> getHomeAllInfoRspBaseResponse = new Gson().fromJson(responseBody,
                            new TypeToken<BaseResponse<String>>(){}.getType());


                    // The parsed response itself is not checked for null, so an empty body fails
                    // here. Only a non-null data field updates the screen.
                    if (getHomeAllInfoRspBaseResponse.getData() != null) {
                        // View changes must run on the main thread, so the text update is posted
                        // there from the worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv.setText(getHomeAllInfoRspBaseResponse.getData());
                            }
                        });
                    }
                }
            }
        });
    }
}
