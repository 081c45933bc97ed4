/*
 * Shows the sign-up completion screen. The view model loads the stored user's name, vehicle kind
 * and school into bound fields, and the activity sets a fixed completion notice with part of it
 * highlighted in green.
 */
package com.prisavan.android.answer.ui.signup;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SignUpFinishViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySignUpFinishBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SignUpFinishActivity extends BaseActivity<ActivitySignUpFinishBinding, SignUpFinishViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up_finish;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        // This id must match the variable the layout declares for the view model; otherwise the
        // bindings get no view model.
        return 1;
    }

    @Override
    public SignUpFinishViewModel initViewModel() {
        // The factory supplies the repository that the view model's constructor needs.
        return ViewModelProviders.of(this, SignUpFinishViewModelFactory.getInstance(getApplication())).get(SignUpFinishViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //使用沉浸式状态栏
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        // Starts the database read that fills the bound name, vehicle and school fields.
        viewModel.queryUserFormDB();
        SpannableString spanStr = new SpannableString("恭喜您报名完成，您的报名信息已上传交管平台审核、请耐心等待。根据您填写的信息自动合成驾驶证申请表全国统一格式《驾驶证申请表》");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00CB66"));
        // 54 and 62 are character offsets into the literal above, with the end exclusive. If the
        // text changes, the highlight moves, or setSpan throws if the offsets pass the end.
        spanStr.setSpan(foregroundColorSpan,54,62,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.signComplete.setText(spanStr);
    }
}
