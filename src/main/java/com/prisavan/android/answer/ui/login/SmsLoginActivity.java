/*
 * Hosts the SMS login screen: it binds activity_sms_login to a SmsLoginViewModel built by a shared
 * factory and paints the status bar white.
 */
package com.prisavan.android.answer.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SmsLoginViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySmsLoginBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SmsLoginActivity extends BaseActivity<ActivitySmsLoginBinding, SmsLoginViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
    }

    @Override
    public SmsLoginViewModel initViewModel() {
        // The factory supplies the LoginRepository constructor argument, and ViewModelProviders
        // keeps the same instance across configuration changes.
        SmsLoginViewModelFactory factory = SmsLoginViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SmsLoginViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sms_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
