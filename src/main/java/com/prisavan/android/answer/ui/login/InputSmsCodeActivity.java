/*
 * Second step of phone login: shows the number passed in the "sms_phone" extra, collects the code
 * typed into a verification-code view, and hands phone and code to InputSmsCodeViewModel.login. A
 * 60-second TimeCount locks the resend button, starting when the screen opens and again on each
 * resend tap, which also asks the view model for a new code. When the view model reports success,
 * stored collections for subjects "1" and "4" are wiped and refetched, and answer records for both
 * are requested. The screen closes only when the view model posts dataLoaded.
 */
package com.prisavan.android.answer.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.InputSmsCodeViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityInputSmsCodeBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.jyn.vcview.VerificationCodeView;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class InputSmsCodeActivity extends BaseActivity<ActivityInputSmsCodeBinding, InputSmsCodeViewModel> {

    /**
     * Countdown length and tick step in milliseconds: 60000 / 1000 gives a lock of sixty
     * one-second ticks.
     */
    private static final long MILLIS_INFUTURE = 60000l;
    private static final long COUNTDOWN_INTERVA = 1000l;
    private TimeCount mTimeCount;
    /**
     * Stays null until the code view reports a completed entry, so the confirm button can tell a
     * partial code from a full one.
     */
    private String smsCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_input_sms_code;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
        String phone = getIntent().getStringExtra("sms_phone");
        binding.inputSmsCodePhone.setText(phone);
        binding.inputSmsCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {

            }

            // Fires once every cell is filled; this is the only place smsCode is assigned, since
            // onTextChange ignores partial input.
            @Override
            public void onComplete(View view, String content) {
                smsCode = content;
            }
        });
        // 登录
        binding.inputSmsCodeConfirmBtn.setOnClickListener(v -> {
            Log.d("sms_login", "smsCode entered " + !TextUtils.isEmpty(smsCode));
            // A null or empty code stops here with a toast, and no request is sent.
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            viewModel.login(phone, smsCode);
        });
        binding.inputSmsCodeCaptchaBtn.setOnClickListener(v -> {
            // The timer starts before the request is made, so the button is locked even if sending
            // fails.
            startTimeCount();
            viewModel.getSmsCode(phone);
        });
        // Starts the lock on open without any request from this screen, so the first resend is
        // possible only after 60 seconds.
        startTimeCount();
    }

    private void startTimeCount() {
        mTimeCount = new TimeCount(MILLIS_INFUTURE, COUNTDOWN_INTERVA);
        mTimeCount.start();
    }

    @Override
    public InputSmsCodeViewModel initViewModel() {
        // The factory supplies the repository that the view model constructor needs;
        // ViewModelProviders keeps one instance for this activity across configuration changes.
        InputSmsCodeViewModelFactory factory = InputSmsCodeViewModelFactory.getInstance(getApplication());
        InputSmsCodeViewModel viewModel = ViewModelProviders.of(this, factory).get(InputSmsCodeViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.userLoginSuccess.observe(this, aBoolean -> {
            // Each delete runs on the io scheduler, and the subject's list is refetched only after
            // it completes, so fresh server data is not wiped afterward; a failed delete is
            // swallowed and that subject is not refetched. Answer records for both subjects are
            // requested at once, independent of the collection resets.
            if (aBoolean) {
                // 更新问题收藏
                AppDatabase.getInstance(Utils.getContext()).questCollectDao().deleteAllCollectsAsync("1")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                viewModel.getCollectList("1");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                // 更新问题收藏
                AppDatabase.getInstance(Utils.getContext()).questCollectDao().deleteAllCollectsAsync("4")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                viewModel.getCollectList("4");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                // 更新答题记录
                viewModel.getAnswerList("1");
                // 更新答题记录
                viewModel.getAnswerList("4");
            } else {
                ToastUtils.showShort("用户登录失败");
            }
        });
        // Fires after the subject "4" answer list is handled; if that request errors or is not ok,
        // this never fires and the screen stays open.
        viewModel.uc.dataLoaded.observe(this, o -> finish());
    }

    /**
     * Reads binding from the enclosing activity, which is why it is an inner class rather than a
     * static one.
     */
    class TimeCount extends CountDownTimer {

        private long countDownInterval;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长, 和计时的时间间隔
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.inputSmsCodeCaptchaBtn.setEnabled(true);
            binding.inputSmsCodeCaptchaBtn.setText("获取验证码");
            binding.inputSmsCodeCaptchaBtn.setTextColor(Color.parseColor("#3F88FB"));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            binding.inputSmsCodeCaptchaBtn.setEnabled(false);
            // Integer division shows whole seconds left, e.g. 42300 / 1000 gives "42s"; the button
            // stays disabled until onFinish re-enables it and restores its label and colour.
            binding.inputSmsCodeCaptchaBtn.setText("重新获取" + millisUntilFinished / countDownInterval + "s");
            binding.inputSmsCodeCaptchaBtn.setTextColor(Color.parseColor("#AAAAAA"));
        }
    }
}
