/*
 * Runs a fixed chain of steps driven by view model events. initData asks for the user;
 * onUserLoaded stores the user and requests the sign status; onStudentSignStatusLoad stores the
 * status and opens the camera; the photo result starts a location request; and a successful
 * location calls studentSignInOut. Success for sign-in and sign-out both show the result dialog,
 * which closes the screen, while failures only toast. The two fields carry state between steps, so
 * each step relies on the earlier ones having run.
 */
package com.prisavan.android.answer.ui.sign;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.baidu.location.BDLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.prisavan.android.answer.BR;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SignViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySignBinding;
import com.prisavan.android.answer.databinding.SimpleSignInDialogBinding;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetStudentSignStatusRsp;
import com.prisavan.android.answer.utils.GlideEngine;
import com.prisavan.android.answer.utils.LocationUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Sign-in / sign-out at the school. The layout holds only the back and records buttons, so the
 * screen starts on its own: it loads the user, then today's sign status, takes a face photo and
 * the location, and signs in, or out when a sign-in time is already recorded.
 */
public class SignActivity extends BaseActivity<ActivitySignBinding, SignViewModel> {

    /**
     * Set by onUserLoaded before the status is requested, so it is present when signing.
     */
    private UserInfo mUserInfo;
    /**
     * Never null once the camera opens, because a null status is replaced by an empty one.
     */
    private GetStudentSignStatusRsp mSignStatus;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SignViewModel initViewModel() {
        SignViewModelFactory factory = SignViewModelFactory.getInstance(getApplication());
        // The factory supplies the view model's dependencies, and ViewModelProviders keeps the
        // same instance across configuration changes.
        return ViewModelProviders.of(this, factory).get(SignViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadUser();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onUserLoaded.observe(this, userInfo -> {
            mUserInfo = userInfo;
            viewModel.getStudentSignStatus();
        });
        viewModel.uc.onStudentSignStatusLoad.observe(this, status -> {
            // A null status counts as not signed in.
            mSignStatus = status != null ? status : new GetStudentSignStatusRsp();
            takePhoto();
        });
        // Both outcomes share one dialog that shows the view model's message text.
        viewModel.uc.onUserSignInSuccess.observe(this, this::showSignResult);
        viewModel.uc.onUserSignOutSuccess.observe(this, this::showSignResult);
        viewModel.uc.onUserSignFail.observe(this, ToastUtils::showShort);
    }

    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first returned item is used as the photo.
                        LocalMedia media = result.get(0);
                        // androidQToPath is preferred, and getPath is the fallback when it is
                        // empty.
                        String path = media.getAndroidQToPath();
                        if (TextUtils.isEmpty(path)) {
                            path = media.getPath();
                        }
                        locateAndSign(path);
                    }

                    @Override
                    public void onCancel() {
                        // The user stays on the screen and can leave or open the records.
                    }
                });
    }

    private void locateAndSign(String photoPath) {
        // Signed in already (a sign-in time is recorded): this is the sign-out.
        String signType = TextUtils.isEmpty(mSignStatus.getSignInTime()) ? "1" : "2";
        // A new LocationUtils is created for each attempt. A failure only toasts and does not
        // retry.
        new LocationUtils(this).requestLocation(new LocationUtils.LocationCallback() {
            @Override
            public void onSuccess(BDLocation location) {
                // Latitude and longitude are sent as text from String.valueOf, for example 31.2
                // becomes "31.2".
                viewModel.studentSignInOut(photoPath, signType, String.valueOf(location.getLatitude()),
                        String.valueOf(location.getLongitude()), mSignStatus.getSubject(), mUserInfo, null,
                        location.getAddrStr());
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * The result dialog; confirming it closes the screen.
     */
    private void showSignResult(String message) {
        SimpleSignInDialogBinding dialogBinding = SimpleSignInDialogBinding.inflate(getLayoutInflater());
        dialogBinding.signsuc.setText(message);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so back and outside taps cannot close it; only OK does, and OK also
        // finishes the activity.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialogBinding.okButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
