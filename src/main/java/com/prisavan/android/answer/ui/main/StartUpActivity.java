/*
 * The timer, the skip button and the agreeing privacy result all end in goMain. goMain cancels any
 * pending timer and proceeds only if the activity is not already finishing, so MainActivity opens
 * once even when two triggers fire. The timer is posted only when the terms were already agreed;
 * otherwise the privacy screen's result decides. onDestroy removes the pending callback so it
 * cannot fire after the activity is gone.
 */
package com.prisavan.android.answer.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.databinding.ActivityStartUpBinding;
import com.prisavan.android.answer.ui.agreement.PrivacyAgreementActivity;
import com.prisavan.android.answer.utils.AppDataUtils;

/**
 * Launcher screen. Until the privacy terms are agreed it opens PrivacyAgreementActivity first and
 * closes the app on decline; otherwise it shows briefly (or until skipped) and opens MainActivity.
 */
public class StartUpActivity extends AppCompatActivity {

    private static final int REQUEST_PRIVACY = 1087;
    private static final int RESULT_AGREE = 1089;
    /**
     * Delay before leaving on its own; the skip button cuts it short.
     */
    private static final long SHOW_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so removeCallbacks can match the posted Runnable; a fresh method
     * reference would not be the same object.
     */
    private final Runnable goMain = this::goMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStartUpBinding binding = ActivityStartUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSkip.setOnClickListener(v -> goMain());

        if (AppDataUtils.isAgreePrivacy()) {
            handler.postDelayed(goMain, SHOW_MILLIS);
        } else {
            startActivityForResult(new Intent(this, PrivacyAgreementActivity.class), REQUEST_PRIVACY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PRIVACY) {
            // 1088 (declined) or a back press leaves the app.
            if (resultCode == RESULT_AGREE) {
                goMain();
            } else {
                finish();
            }
        }
    }

    private void goMain() {
        handler.removeCallbacks(goMain);
        // After a first call's finish(), isFinishing is true, so a second trigger does nothing.
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goMain);
        super.onDestroy();
    }
}
