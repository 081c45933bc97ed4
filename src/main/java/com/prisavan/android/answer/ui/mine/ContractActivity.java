/*
 * Shows a student's contract PDF inside a WebView through a bundled HTML page. initView sets up
 * the WebView and blanks it. initData reads the studentid and school extras; when both are
 * present, request fetches the contract JSON and parses it with Gson. On success it loads an asset
 * page with the PDF address appended as its query string; every failure path shows a toast and
 * closes the screen. The url field is shared with the yiwen button's dialog, and the
 * contract_priview preference picks the asset page and how long the loading dialog stays.
 */
package com.prisavan.android.answer.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.entity.http.response.GetPdfRsp;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ContractActivity extends BaseActivity {
    /**
     * WebView that renders the asset viewer page, looked up under the layout id imageView.
     */
    private WebView content;
    /**
     * PDF address from the last successful response; it stays null until a non-empty address
     * arrives.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.contract_imageview;
    }

    protected void initView() {
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));
        content = (WebView) findViewById(R.id.imageView);

        // 禁用滚动条
        content.setHorizontalScrollBarEnabled(false);
        content.setVerticalScrollBarEnabled(false);

        // These settings let the asset page load with scripts and DOM storage and fit the screen
        // width.
        WebSettings settings = content.getSettings();

        // 1. 缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 2. 视口设置 - 让页面适应屏幕宽度
        settings.setUseWideViewPort(true); // 关键：使用宽视口
        settings.setLoadWithOverviewMode(true); // 关键：缩小到适合屏幕

        // 3. 基础优化
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 4. 硬件加速
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            content.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            content.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Starts blank, so nothing shows until request supplies a contract address.
        content.loadUrl("about:blank");
    }


    protected void initData() {
        Intent intent = getIntent();
        // Both extras must be non-empty; if either is missing, no request is made and the page
        // stays blank with no dialog.
        if (!(intent.getStringExtra("studentid") == null || TextUtils.isEmpty(intent.getStringExtra("studentid")))
                && !(intent.getStringExtra("school") == null || TextUtils.isEmpty(intent.getStringExtra("school")))) {
            Log.d("franktest", "studentid");
            request(intent.getStringExtra("studentid"), intent.getStringExtra("school"));
        }
    }

    /**
     * The request URL is the getStudentContractPdf constant followed directly by schoolId, then
     * studentId as a further query parameter.
     */
    private void request(String studentId, String schoolId) {
        showDialog("加载中，请稍后");
        OkHttpUtils.getInstance(this).get(NetUtils.getStudentContractPdf + schoolId + "&studentId=" + studentId, new Callback() {
            @Override
            public void onFailure(Call call, final IOException iOException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort("您无合同可以查看");
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // string() consumes the body, so it is read once here and only the saved
                        // copy is used afterwards.
                        final String resultStr = response.body().string();
                        Log.d("franktest", "test onResponse " + resultStr);
                        if (!TextUtils.isEmpty(resultStr)) {
                            // 根据后台返回数据转化为对象
                            Gson gson = new Gson();
                            // TypeToken keeps the generic type, so Gson fills data as a GetPdfRsp
                            // rather than a plain map.
                            final BaseResponse<GetPdfRsp> resp = gson.fromJson(resultStr, new TypeToken<BaseResponse<GetPdfRsp>>() {
                            }.getType());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each level is checked in turn, so a response without data or
                                    // without contractPdfUrl ends like a network failure.
                                    if (resp != null && resp.getData() != null && resp.getData().getContractPdfUrl() != null) {
                                        if (!TextUtils.isEmpty(resp.getData().getContractPdfUrl())) {
                                            url = resp.getData().getContractPdfUrl();
                                            // With contract_priview false, the default for a
                                            // missing key, index.html is loaded; when it is true,
                                            // low/index.html is loaded. The address is appended
                                            // raw after the question mark.
                                            if (!SPUtils.getInstance().getBoolean("contract_priview")) {
                                                content.loadUrl("file:///android_asset/index.html?" + resp.getData().getContractPdfUrl());
                                            } else {
                                                content.loadUrl("file:///android_asset/low/index.html?" + resp.getData().getContractPdfUrl());
                                            }
                                            // The dialog closes on a fixed timer, not when the
                                            // page finishes loading. For example, with
                                            // contract_priview false it closes after 2000 ms, and
                                            // with it true after 4500 ms.
                                            if (!SPUtils.getInstance().getBoolean("contract_priview")) {
                                                HandlerUtil.getMainHandler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dismissDialog();
                                                    }
                                                }, 2000);
                                            } else {
                                                HandlerUtil.getMainHandler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dismissDialog();
                                                    }
                                                }, 4500);
                                            }

                                        } else {
                                            // Reached when contractPdfUrl is an empty string
                                            // rather than null.
                                            ToastUtils.showShort("您无合同可以查看");
                                            dismissDialog();
                                            finish();
                                        }
                                    } else {
                                        ToastUtils.showShort("您无合同可以查看");
                                        dismissDialog();
                                        finish();
                                    }
                                }
                            });

                        } else {
                            // A successful response with an empty body string ends the screen in
                            // the same way.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    ToastUtils.showShort("您无合同可以查看");
                                    finish();
                                }
                            });
                        }
                    } else {
                        // A response with no body object also closes the screen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                ToastUtils.showShort("您无合同可以查看");
                                finish();
                            }
                        });
                    }
                } else {
                    // Any status outside 200 to 299, for example 404 or 500, closes the screen
                    // just as a network failure does.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            ToastUtils.showShort("您无合同可以查看");
                            finish();
                        }
                    });
                }
            }
        });
    }

    protected void initEvent() {
        // The back arrow simply closes the screen without cancelling any request in flight.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        // The yiwen button lets the user switch to the other viewer page at any time.
        findViewById(R.id.yiwen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleLoadError();
            }
        });
    }


    /**
     * Offers a single choice that reloads the stored url through low/index.html, whatever the
     * contract_priview preference says.
     */
    private void handleLoadError() {

        new AlertDialog.Builder(this)
                .setTitle("加载失败，无法加载PDF，请选择其他方式")
                .setItems(new String[]{"使用低版本加速器，加载可能有点慢"}, (dialog, which) -> {
                    // Index 0 is the only item, so picking it always reloads through the low page.
                    if (which == 0) {
                        // 使用低版本加速器
                        content.loadUrl("file:///android_asset/low/index.html?" + url);
                    }
                })
                .show();
    }

    /**
     * 使用百度浏览器 OpenApi 加载PDF
     */
    private void loadWithBaiduViewer() {
        // Uri.encode percent-encodes the PDF address so its own ?, & and / characters do not break
        // the outer url query parameter.
        String baiduViewerUrl = "https://openapi.baidu.com/viewer?url=" +
                Uri.encode(url);

        content.loadUrl(baiduViewerUrl);
    }

}
