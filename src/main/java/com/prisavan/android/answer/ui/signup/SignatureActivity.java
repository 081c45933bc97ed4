/*
 * Collects a hand-drawn signature, shows the sign-up agreement before the first save, then rotates
 * the drawing and uploads it as Base64 through the view model. An intent flag picks which upload
 * call is used.
 */
package com.prisavan.android.answer.ui.signup;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SignatureViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySignatureBinding;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignatureActivity extends BaseActivity<ActivitySignatureBinding, SignatureViewModel> {
    /**
     * False until saveSignature first runs; while false, confirm opens the agreement dialog
     * instead of saving.
     */
    private boolean isShowAgreement;
    private boolean isFromUserInfo;

    @Override
    public SignatureViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        SignatureViewModelFactory factory = SignatureViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SignatureViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);

        if (getIntent() != null) {
            // A missing extra means false, so the signature goes through uploadFile.
            isFromUserInfo = getIntent().getBooleanExtra("is_from_user_info", false);
        }
        binding.signUpSignatureCancel.setOnClickListener(v -> binding.signUpSignatureView.clearCanvas());
        binding.signUpSignatureConfirm.setOnClickListener(v -> {
            // An empty canvas only toasts; nothing is saved or shown.
            if (binding.signUpSignatureView.isBitmapEmpty()) {
                ToastUtils.showShort("您还没有签名,请先签名");
                return;
            }
            //已显示过协议则直接保存签名，否则先显示协议
            if (isShowAgreement) {
                saveSignature();
            } else {
                SignupAgreementFragment signupAgreementFragment = SignupAgreementFragment.newInstance();
                signupAgreementFragment.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * 保存签名并上传
     */
    public void saveSignature() {
        // Set first so later confirms save directly without showing the agreement again.
        isShowAgreement = true;
        // The bitmap taken here is rotated by -90 degrees before Base64 encoding, so the upload is
        // the turned image, not the canvas as shown.
        Bitmap bitmap = binding.signUpSignatureView.getSignatureBitmap();
        Log.d("devtrace", "SignatureActivity isFromUserInfo " + isFromUserInfo);
        //旋转bitmap
        bitmap = RxUtils.rotateBitmap(bitmap, -90.0F);

        // When opened with is_from_user_info true, the signature is sent with uploadStudentSign;
        // otherwise it is sent with uploadFile.
        if (isFromUserInfo) {
            viewModel.uploadStudentSign(AppUtils.bitmapToBase64(bitmap));
        } else {
            viewModel.uploadFile(AppUtils.bitmapToBase64(bitmap));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_signature;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 1;
    }
}
