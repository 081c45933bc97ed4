/*
 * Hosts the registration screen and runs a one-minute cooldown on its captcha button. After an
 * accepted SMS code request, the view model posts startTimeCount. The observer set up in
 * initViewObservable then starts the TimeCount built in initData. Its ticks disable the button and
 * show the seconds left, and its finish turns the button back on. onDestroy cancels and drops the
 * timer so no callback touches the binding after the screen is gone.
 */
package com.prisavan.android.answer.ui.register;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.RegisterViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityRegisterBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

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
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RegisterViewModel initViewModel() {
        // ViewModelProviders returns the same instance through the factory while this activity is
        // retained, so typed form input survives recreation such as rotation.
        RegisterViewModelFactory factory = RegisterViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
        // One timer instance is reused for every cooldown. It is built here so it already exists
        // when the view model's event arrives.
        mTimeCount = new TimeCount(MILLIS_INFUTURE,COUNTDOWN_INTERVA);
    }

    @Override
    public void initViewObservable() {
        //封装一个界面发生改变的观察者
        viewModel.uc.startTimeCount.observe(this, o -> {
            // The null check covers an event arriving after stopCountDownTimer has cleared the
            // field.
            if(mTimeCount!=null){
                mTimeCount.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDownTimer();
    }

    private void stopCountDownTimer(){
        if(mTimeCount!=null){
            // Cancelling stops further onTick and onFinish calls, which would otherwise write to
            // the binding of a destroyed activity.
            mTimeCount.cancel();
            mTimeCount = null;
        }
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
            binding.registerCaptchaBtn.setEnabled(true);
            binding.registerCaptchaBtn.setText("获取验证码");
            binding.registerCaptchaBtn.setTextColor(Color.parseColor("#3F88FB"));
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            binding.registerCaptchaBtn.setEnabled(false);
            // Integer division drops the fraction: with 45,800 ms left and a 1000 ms interval, the
            // button reads "45s".
            binding.registerCaptchaBtn.setText(millisUntilFinished /countDownInterval+"s");
            binding.registerCaptchaBtn.setTextColor(Color.parseColor("#AAAAAA"));
        }

    }

}
