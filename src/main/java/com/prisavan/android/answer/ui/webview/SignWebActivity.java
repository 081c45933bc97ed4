/*
 * Hosts the web page named by the "url" intent extra in the EasyWebActivity base and adds native
 * behaviour around it. It can take one camera photo and keep it as a Base64 string, and it fires
 * the page's viewWillAppear script on every resume after the first. Going back either pops several
 * web screens through WebActivityManager or steps back through the web history. Location runs
 * through requestLocation: permission check, then a location-services check, then an optional trip
 * to system settings whose result returns through onActivityResult. Every path ends by completing
 * CityPicker's locate step, with either the real city or one fixed fallback city.
 */
package com.prisavan.android.answer.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.baidu.location.BDLocation;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.JSOut;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.ui.listener.OnPermissionResultListener;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.GlideEngine;
import com.prisavan.android.answer.utils.LocationUtils;
import com.prisavan.android.answer.utils.PermissionManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.File;
import java.util.List;

/**
 * describe   打卡
 */
public class SignWebActivity extends EasyWebActivity {

    private static final String TAG = SignWebActivity.class.getSimpleName();
    private ImageView toolbar_back;

    /**
     * Only the exact string "1" makes handleBack reload the web screen left on top; any other
     * value, including null, means no reload.
     */
    private String isRefresh;// 返回后是否需要刷新   1-刷新
    /**
     * When not empty this must be a decimal integer string, because handleBack passes it straight
     * to Integer.parseInt.
     */
    private String backPageNum;// 返回的页数，为空时正常后退

    private Toolbar mToolbar;
    private TextView mTitleTextView;
    /**
     * While true, onWindowFocusChanged reapplies the immersive fullscreen flags each time the
     * window regains focus.
     */
    private boolean mHideTitleBar;
    /**
     * Holds the Base64 text of the most recent successful capture; it stays the empty string until
     * a capture succeeds, and each later capture replaces it.
     */
    private String imagePreview = "";

    private Native nativeData;
    private JSOut jsOutBack;
    /**
     * False until the first onResume finishes, so the initial resume never calls viewWillAppear
     * and only returns to this screen do.
     */
    private boolean resumeActive; //页面是否执行过onResume函数

    /**
     * Links the location-settings launch in performOpenPhoneLocationService to its branch in
     * onActivityResult.
     */
    private static final int OPEN_LOCATION_SERVICE_REQUEST_CODE = 1002;

    /**
     * 启动系统相机
     */
    private void openAndroidCamera() {
        // Opens the camera for a single image, which is cropped and then compressed unless it is
        // under 100 KB; the result callback turns the file into imagePreview.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        LocalMedia media = result.get(0);
                        // A null entry leaves imagePreview unchanged.
                        if (media == null) return;
                        // The Android Q path is preferred when it is set; if it is null or empty,
                        // the plain media path is used instead.
                        String path = media.getAndroidQToPath();
                        if (path == null || TextUtils.isEmpty(path)) {
                            path = media.getPath();
                        }
                        imagePreview = AppUtils.encodeFileToBase64(new File(path));
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 closes this screen only when it comes back with RESULT_OK; any other result
        // for 1001 leaves the screen open.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == OPEN_LOCATION_SERVICE_REQUEST_CODE) {
            // The user may come back from settings without turning location on, so the check is
            // repeated here rather than assuming success.
            if (AppUtils.isLocationEnabled()) {
                requestLocation();
            } else {
                // If location is still off, the picker's locate step completes with the same
                // fallback city that requestLocation uses on every failure path.
                CityPicker.from(this).locateComplete(new LocatedCity("深圳", "广东", "101280601"), 321);
                CustomToast.makeTextCenter(this, "定位服务未开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果页面已经触发过resume，则手动添加生命周期函数，兼容刷新问题
        if (resumeActive && mAgentWeb != null) {
            // Lets the page refresh itself when the user comes back to this screen, because the
            // web view does not reload on its own.
            mAgentWeb.getJsAccessEntrace().quickCallJs("viewWillAppear");
        }
        resumeActive = true;
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }

    @Override
    public void reload() {
        if (mAgentWeb != null) {
            // WebActivityManager.back calls this on the screen left on top when a refresh is
            // requested; if the web view does not exist, nothing happens.
            mAgentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // IMMERSIVE_STICKY needs API 19, which is why KITKAT is checked; the flags are reapplied
        // on each focus gain so they are back in place after focus returns to the window.
        if (mHideTitleBar && hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
            );
        }
    }

    @Override
    protected String getUrl() {
        // Returns null if the launching intent has no "url" extra.
        return getIntent().getStringExtra("url");
    }

    @Override // 页面后退
    public void back() {
        if (mAgentWeb != null) {
            // A false result means the web view has no history left to go back through, so the
            // screen closes, and the zero animations make it close without a transition. If
            // mAgentWeb is null, this does nothing.
            if (!mAgentWeb.back()) {
                finish();
                overridePendingTransition(0,0);
            }
        }
    }

    @Override
    public void handleBack() {
        //backPageNum等于空时，页面正常跳转
        if (!TextUtils.isEmpty(backPageNum)) {
            // Example: with backPageNum "2" and isRefresh "1", the manager finishes the two most
            // recently registered web screens and then reloads the one that is now last.
            int num = Integer.parseInt(backPageNum);
            WebActivityManager.getInstance().back(num, TextUtils.equals("1", isRefresh));
        } else {
            // A null or empty backPageNum falls through to ordinary back navigation.
            back();
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocation() {
        // With permission and location on, the located city completes the picker. Denial, the
        // dialog's cancel button and a failed fix complete it with the same fallback city.
        new PermissionManager(this, new OnPermissionResultListener() {
            @Override
            public void hasPermission() {
                // Permission and the location service are separate: permission can be granted
                // while the service is switched off.
                if (AppUtils.isLocationEnabled()) {
                    new LocationUtils(SignWebActivity.this).requestLocation(new LocationUtils.LocationCallback() {
                        @Override
                        public void onSuccess(BDLocation location) {
                            // A successful fix passes the city, province and city code from the
                            // BDLocation to the picker.
                            CityPicker.from(SignWebActivity.this).locateComplete(new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode()), 132);
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            CityPicker.from(SignWebActivity.this).locateComplete(new LocatedCity("深圳", "广东", "101280601"), 321);
                        }
                    });
                } else {
                    // The dialog cannot be dismissed by tapping outside it, so the user must
                    // choose between the settings screen and the fallback city.
                    new AlertDialog.Builder(SignWebActivity.this).setPositiveButton("去开启", (dialog, which) -> {
                        dialog.cancel();
                        // Opens system settings; when the user returns, onActivityResult checks
                        // the service state again.
                        performOpenPhoneLocationService();
                    }).setNegativeButton("取消", (dialog, which) -> {
                        dialog.cancel();
                        CityPicker.from(SignWebActivity.this).locateComplete(new LocatedCity("深圳", "广东", "101280601"), 321);
                    }).setCancelable(false)
                            .setTitle("提示")
                            .setMessage("为了提供更准确的打卡地址，需要获取您的位置信息，是否前往开启？")
                            .show();
                }
            }

            @Override
            public void deniedPermission() {
                // Refusing permission completes the picker with the fallback city, so the picker
                // is never left without a result.
                CityPicker.from(SignWebActivity.this).locateComplete(new LocatedCity("深圳", "广东", "101280601"), 321);
            }
        }, "定位当前城市").checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * 执行开启手机定位服务
     */
    private void performOpenPhoneLocationService() {
        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), OPEN_LOCATION_SERVICE_REQUEST_CODE);
    }
}
