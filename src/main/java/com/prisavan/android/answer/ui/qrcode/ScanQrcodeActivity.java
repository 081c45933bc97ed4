/*
 * Runs a QR scanning screen that reads codes from the live camera or from one picked gallery
 * image, then routes each decoded text by its content. Camera and storage access each go through
 * PermissionManager and then an RxPermissions request before the scanner or picker starts. Both
 * sources deliver text to onScanQRCodeSuccess, which either returns it to the caller or picks one
 * of three cases: a promoter code handed to the view model, a sign-in URL opened in
 * SignWebActivity, or a JSON sign-up code opened in SignUpActivity. The view model's showDialog
 * event opens a confirm dialog whose positive button binds the promoter.
 */
package com.prisavan.android.answer.ui.qrcode;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ScanQrcodeViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityQrcodeBinding;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.listener.OnPermissionResultListener;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.vo.QRCodeInfoVo;
import com.prisavan.android.answer.ui.webview.SignWebActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.GlideEngine;
import com.prisavan.android.answer.utils.PermissionManager;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements QRCodeView.Delegate so the scanner view reports results, camera errors and brightness
 * changes back to this activity.
 */
public class ScanQrcodeActivity extends BaseActivity<ActivityQrcodeBinding, ScanQrcodeViewModel> implements QRCodeView.Delegate{

    // 是否打开闪光灯
    private boolean isLightOpened = false;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ScanQrcodeViewModel initViewModel() {
        // The view model is created through a factory built from the Application, so
        // ViewModelProviders keeps the same instance for this activity across configuration
        // changes.
        ScanQrcodeViewModelFactory factory = ScanQrcodeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ScanQrcodeViewModel.class);
    }

    /**
     * 请求相机权限
     */
    private void requestCamera(){
        // Preview starts only when both the PermissionManager check and the RxPermissions request
        // succeed; deniedPermission is empty, so a refusal at the first step leaves the scanner
        // idle with no message.
        new PermissionManager(this, new OnPermissionResultListener() {
            @Override
            public void hasPermission() {
                new RxPermissions(ScanQrcodeActivity.this)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                //开启预览
                                binding.zxingview.startCamera();
                                binding.zxingview.changeToScanQRCodeStyle();
                                // Passing null hints with ONLY_QR_CODE limits decoding to QR
                                // codes.
                                binding.zxingview.setType(BarcodeType.ONLY_QR_CODE, null);
                                // Turns on continuous spotting and draws the scan box, so results
                                // begin arriving at onScanQRCodeSuccess.
                                binding.zxingview.startSpotAndShowRect();
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        });
            }

            @Override
            public void deniedPermission() {
            }
        }, "扫描二维码").checkPermission(
                new String[]{Manifest.permission.CAMERA}
        );
    }

    @Override
    public void initData() {
        super.initData();

        // 设置状态栏透明
        StatusBarUtils.setTransparent(this);
        // 设置状态栏黑色字体
        StatusBarUtils.setTextDark(this,true);

        // 打开/关闭 闪光灯
        binding.ivOpenLight.setOnClickListener(view -> {
            // The flag is flipped before branching, so true means the light is now on and the
            // button then shows the torch_off image that turns it off.
            isLightOpened = !isLightOpened;
            if (isLightOpened) {
                binding.ivOpenLight.setBackgroundResource(R.drawable.torch_off);
                binding.zxingview.openFlashlight(); // 打开闪光灯
            } else {
                binding.ivOpenLight.setBackgroundResource(R.drawable.torch_on);
                binding.zxingview.closeFlashlight(); // 关闭闪光灯
            }
        });

        // Registered before any camera start, which comes later from onStart, so no result or
        // error callback is missed.
        binding.zxingview.setDelegate(this);

        //扫描相册二维码
        binding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("appscan","111111");
                // Gallery scanning follows the same two-step permission path as the camera, using
                // read-storage access instead.
                new PermissionManager(ScanQrcodeActivity.this, new OnPermissionResultListener() {
                    @Override
                    public void hasPermission() {
                        new RxPermissions(ScanQrcodeActivity.this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                       openGally();

                                    } else {
                                        ToastUtils.showShort("权限被拒绝");
                                    }
                                });
                    }

                    @Override
                    public void deniedPermission() {
                    }
                }, "扫描相册二维码").checkPermission(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                );
            }
        });
    }


    // 打开相册
    private void openGally(){


        // The picker allows exactly one image, hides the camera tile, skips cropping, and
        // compresses images when they exceed the 100 minimum compress size.
        PictureSelector.create(ScanQrcodeActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With maxSelectNum and minSelectNum both 1, the list holds a single item.
                        LocalMedia lm = result.get(0);
                        if (lm != null){
                            // The Android Q path is preferred; when it is empty the plain path is
                            // used, so a file is found on both older and newer storage models.
                            String path = lm.getAndroidQToPath();
                            if (TextUtils.isEmpty(path)) {
                                path = lm.getPath();
                            }
                            // The decoded text comes back through onScanQRCodeSuccess, the same as
                            // a live camera scan.
                            binding.zxingview.decodeQRCode(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requested on every start because onStop stops the camera, so returning to this screen
        // restarts the preview.
        requestCamera();
    }

    @Override
    protected void onStop() {
        binding.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity is torn down.
        binding.zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d("appdebugonScanQRCodeSuccess", "onScanQRCodeSuccess result " + result);

        Intent scanIntent = getIntent();
        if (scanIntent != null){
            // When the caller set FROM_ADDSERVICE, the raw text, even if empty, goes back under
            // SCAN_PROMOTER_CODE and none of the routing below runs.
            if (scanIntent.getBooleanExtra("FROM_ADDSERVICE",false)){
               // 直接返回业务人员码
                setResult(RESULT_OK,new Intent().putExtra("SCAN_PROMOTER_CODE", result));
                finish();
                return;
            }
        }



        if (!TextUtils.isEmpty(result)){
            // Checks run in order, so any text containing qsxcPromoterId is treated as a promoter
            // code even if it is also a sign-in URL.
            if (result.contains("qsxcPromoterId")){

                // 业务员二维码：解析业务员ID并判断登录用户类型
                String[] params = result.split("=");
                // Splitting on "=" keeps only the second piece: "…?qsxcPromoterId=42" gives "42",
                // and text with no "=" gives "", which skips the view model call.
                String promoterId = params.length > 1 ? params[1] : "";

                if (!TextUtils.isEmpty(promoterId)) {
                    viewModel.judgeLoginUserType(promoterId);
                }


            }else if(result.startsWith(NetUtils.getBaseUrl()) && result.contains("/scanCode")){
                // 签到码
                Intent intent1 =new Intent();
                intent1.setClass(getApplicationContext(), SignWebActivity.class);
                intent1.putExtra("url", result);
                startActivity(intent1);
                finish();

            }else{
                // 说明是报名二维码
                QRCodeInfoVo qrCodeInfoVo;
                // Text that is not valid JSON for QRCodeInfoVo becomes null, so the scan is
                // ignored and the activity stays open.
                try {
                    qrCodeInfoVo = new Gson().fromJson(result, QRCodeInfoVo.class);
                } catch (JsonSyntaxException e) {
                    qrCodeInfoVo = null;
                }
                if (qrCodeInfoVo != null){
                    // The action match ignores case and params must be present; otherwise nothing
                    // happens.
                    if ("signUp".equalsIgnoreCase(qrCodeInfoVo.getQsxcAction())){
                        if (qrCodeInfoVo.getParams() != null) {
                            String vehicleType = qrCodeInfoVo.getParams().getVehicleType();
                            String schoolCode = qrCodeInfoVo.getParams().getSchoolCode();
                            Intent intent =new Intent();
                            intent.setClass(getApplicationContext(), SignUpActivity.class);
                            intent.putExtra("school_code", schoolCode);
                            intent.putExtra("vehicle_type", vehicleType);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            }
        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-scene hint is appended at most once and removed by cutting the tip at its
        // index; a tip "Scan" becomes "Scan\n环境过暗，请打开闪光灯" when dark and "Scan" again when bright.
        String tipText =  binding.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Shown centered whenever the scanner view reports that opening the camera failed.
        CustomToast.makeTextCenter(this, "打开相机出错", Toast.LENGTH_SHORT).show();
    }


    /**
     * 二维码绑定业务员
     */
    private void showPromoterDialog(String promoterId, String preferredAgent, String promoterName){
        Log.d("appdebug","promoterId "+promoterId+" promoterName "+promoterName);
        // preferredAgent is the dialog's message text; confirming calls bindPromoter with the id
        // and name, while cancelling only dismisses.
        MaterialDialog.Builder dialog = MaterialDialogUtils.showBasicDialog(this
                , preferredAgent
        );

        dialog.onPositive((dialog12, which) ->viewModel.bindPromoter(promoterId,promoterName))
                .onNegative((dialog13, which) -> dismissDialog())
                .show();
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each showDialog emission from the view model opens the promoter dialog with that event's
        // id, content and name.
        viewModel.uc.showDialog.observe(this, showDialogVo ->showPromoterDialog(showDialogVo.getPromoterId(),showDialogVo.getContent(),showDialogVo.getPromoterName()));

    }

}
