/*
 * Hosts the password-reset screen and runs the same one-minute cooldown on its captcha button.
 * When the view model posts startTimeCount for an accepted SMS request, the observer registered in
 * initViewObservable starts the TimeCount built in initData. Its ticks disable the button and show
 * the seconds left, and its finish turns the button back on. The status bar is made transparent
 * with dark text so the layout draws beneath it.
 */
package com.prisavan.android.answer.ui.resetpassword;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ResetPasswordViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityResetPasswordBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {
    private TimeCount mTimeCount;
    /**
     * 倒计时一分钟
     */
    private static final long MILLIS_INFUTURE = 60 * 1000;
    /**
     * 倒计时间隔
     */
    private static final long COUNTDOWN_INTERVA = 1000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ResetPasswordViewModel initViewModel() {
        ResetPasswordViewModelFactory resetPasswordViewModelFactory = ResetPasswordViewModelFactory.getInstance(getApplication());
        // The factory builds the view model with its repository. ViewModelProviders returns the
        // same instance while this activity is retained, so form input survives recreation.
        return ViewModelProviders.of(this, resetPasswordViewModelFactory).get(ResetPasswordViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //透明状态栏
        StatusBarUtils.setTransparent(this);
        //设置状态栏字体为黑色
        StatusBarUtils.setTextDark(this,true);
        // A single timer is built before any observer can fire and is reused for every cooldown.
        mTimeCount = new TimeCount(MILLIS_INFUTURE,COUNTDOWN_INTERVA);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //封装一个界面发生改变的观察者
        viewModel.uc.startTimeCount.observe(this, o -> {
            if(mTimeCount!=null){
                // The null check keeps an event from starting a timer that was never built.
                mTimeCount.start();
            }
        });
    }
    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        private long countDownInterval;
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.countDownInterval = countDownInterval;
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // The reset layout's binding also names its captcha button registerCaptchaBtn.
            binding.registerCaptchaBtn.setEnabled(true);
            binding.registerCaptchaBtn.setText("获取验证码");
            binding.registerCaptchaBtn.setTextColor(Color.parseColor("#3F88FB"));
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            binding.registerCaptchaBtn.setEnabled(false);
            // Seconds are whole milliseconds divided by the interval and truncated: 12,300 ms left
            // with a 1000 ms interval shows "12s".
            binding.registerCaptchaBtn.setText(millisUntilFinished /countDownInterval+"s");
            binding.registerCaptchaBtn.setTextColor(Color.parseColor("#AAAAAA"));
        }

    }
}
