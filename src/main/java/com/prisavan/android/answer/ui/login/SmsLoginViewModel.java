/*
 * Backs the SMS login screen. The user enters a phone number, and getSmsCommand asks the
 * repository to send a code. On success the number is handed to InputSmsCodeActivity and this
 * screen closes. passwordLoginCommand switches to LoginActivity, and backOnClickCommand just
 * closes the screen.
 */
package com.prisavan.android.answer.ui.login;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prisavan.android.answer.data.LoginRepository;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SmsLoginViewModel extends BaseViewModel<LoginRepository> {
    public ObservableField<String> userName = new ObservableField<>("");

    public BindingCommand backOnClickCommand = new BindingCommand(() -> finish());

    public BindingCommand getSmsCommand = new BindingCommand(() -> {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入手机号码！");
            return;
        }

        // The number is captured before the async call, so the extra passed on success matches the
        // number the code was sent to, even if the field changes meanwhile.
        final String phone = userName.get();

        GetSmsCodeReq req = new GetSmsCodeReq();
        req.setTelphoneCode(phone);
        SmsLoginViewModel model = SmsLoginViewModel.this;
        // Same threading as the password login: the request runs on io, the dialog shows on
        // subscription, the result arrives on the main thread, and doFinally dismisses the dialog.
        model.model.getSmsCode(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> model.dismissDialog())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("验证码已发送成功，请注意查收");
                            Intent intent = new Intent();
                            intent.setClass(getApplication().getBaseContext(), InputSmsCodeActivity.class);
                            intent.putExtra("sms_phone", phone);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                            // from the application context; the phone number travels in the
                            // sms_phone extra.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getApplication().getBaseContext().startActivity(intent);
                            finish();
                        } else {
                            // When the request is refused, the server message is toasted and the
                            // screen stays open.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = AppUtils.handleResponseError(e);
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    });

    public BindingCommand passwordLoginCommand = new BindingCommand(() -> {
        // Opens the password login screen and closes this one, so the two screens do not stack.
        startActivity(LoginActivity.class);
        finish();
    });

    public SmsLoginViewModel(Application application, LoginRepository model) {
        super(application, model);
    }
}
