/*
 * Holds the password-reset form state bound from the layout and turns its click commands into
 * validated server requests. getSmsCode checks the phone number and asks the repository for a
 * code. On success it posts startTimeCount so the activity starts its cooldown. resetPassword
 * checks every field in a fixed order, hashes the new password and submits it with the code,
 * closing the screen when the server accepts. Requests run on an IO thread with a dialog shown
 * while pending, and each outcome is reported as a toast on the main thread.
 */
package com.prisavan.android.answer.ui.resetpassword;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.ResetPasswordRepository;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.ResetPasswordReq;
import com.prisavan.android.answer.ui.agreement.AgreementActivity;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.wxapi.MD5;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ResetPasswordViewModel extends BaseViewModel<ResetPasswordRepository> {
    //用户名
    public ObservableField<String> userName = new ObservableField<>("");
    //密码
    public ObservableField<String> password = new ObservableField<>("");
    //确认密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    //验证码
    public ObservableField<String> message = new ObservableField<>("");
    //是否已阅读并同意《隐私协议》
    public ObservableField<Boolean> privateChecked = new ObservableField<>();

    //确定按钮的点击事件
    public BindingCommand conformOnClickCommand = new BindingCommand<>(() -> resetPassword());
    //关闭页面
    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> finish());
    //获取验证码按钮
    public BindingCommand captchaOnClickCommand = new BindingCommand<>(() -> getSmsCode());
    //用户协议的点击事件
    public BindingCommand privateContentClick = new BindingCommand<>(() -> {
        //跳转用户协议
        Intent intent = new Intent();
        // The agreement screen gets its title and relative page path as the extras customTitle and
        // customUrl.
        intent.putExtra("customTitle", "用户协议");
        intent.putExtra("customUrl", "agree/agreement_user.html");
        intent.setClass(getApplication().getBaseContext(), AgreementActivity.class);
        // The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
    });

    //隐私政策的点击事件
    public BindingCommand userContentClick = new BindingCommand<>(() -> {
        //跳转隐私政策
        Intent intent = new Intent();
        intent.putExtra("customTitle", "隐私政策");
        intent.putExtra("customUrl", "agree/private.html");
        intent.setClass(getApplication().getBaseContext(), AgreementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
    });
    public ResetPasswordViewModel(Application application, ResetPasswordRepository repository) {
        // Defaulting privateChecked to false keeps the Boolean unboxing in resetPassword from
        // meeting null on a fresh form.
        super(application, repository);
        //设置默认值
        privateChecked.set(false);
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        //用户名
        String phoneStr = userName.get();
        // Validation stops at the first empty or mismatched field, in this order: phone, new
        // password, code, confirmation, equality, agreement.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        String passwordStr = password.get();
        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }

        //验证码
        String messageStr = message.get();
        if (TextUtils.isEmpty(messageStr)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        String confirmStr = confirmPassword.get();
        if (TextUtils.isEmpty(confirmStr)) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }

        // TextUtils.equals compares content and tolerates null, though both values are already
        // known non-empty here.
        if (!TextUtils.equals(passwordStr,confirmStr)) {
            ToastUtils.showShort("新密码与确认密码不一致");
            return;
        }

        if (!privateChecked.get()) {
            ToastUtils.showShort("请先勾选同意后再登录");
            return;
        }

        ResetPasswordReq req = new ResetPasswordReq();
        req.setTelephoneCode(phoneStr);
        // The confirmation is hashed instead of the password field; the equality check above makes
        // the two hashes the same.
        req.setPassword(MD5.MD5Encode(confirmStr));
        req.setCheckCode(messageStr);
        // showDialog runs on the subscribing thread because doOnSubscribe follows subscribeOn. The
        // request runs on Schedulers.io(), and results return on the main thread.
        model.resetPassword(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Every outcome dismisses the dialog before anything else.
                        dismissDialog();
                        if (response.isOk()){
                            ToastUtils.showShort("重置密码成功");
                            // The screen closes only after the server confirms. A refusal toasts
                            // the server message and keeps the input.
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // Transport or parsing failures land here; AppUtils.handleResponseError
                        // turns the throwable into the text shown.
                        ToastUtils.showShort(AppUtils.handleResponseError(t));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * 获取验证码
     */
    private void getSmsCode() {
        String phoneStr = userName.get();
        // Only a minimum length against Global.MOBILE_NUMBER_LENGTH is checked; longer input is
        // sent unchanged.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        } else if (phoneStr.length()<Global.MOBILE_NUMBER_LENGTH) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        GetSmsCodeReq getSmsCodeReq = new GetSmsCodeReq();
        getSmsCodeReq.setTelphoneCode(phoneStr);

        model.getSmsCode(getSmsCodeReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        dismissDialog();
                        // The cooldown is triggered only on success, so a refused request leaves
                        // the captcha button usable.
                        if (response.isOk()) {
                            ToastUtils.showShort("验证码已发送成功，请注意查收");
                            //通知界面开始倒计时
                            uc.startTimeCount.postValue(null);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //UI事件观察者
    public class UIChangeObservable {

        //开始倒计时
        public SingleLiveEvent startTimeCount =  new SingleLiveEvent();
    }
    /**
     * uc is the channel the activity observes; SingleLiveEvent hands each start event to the
     * observer once.
     */
    public ResetPasswordViewModel.UIChangeObservable uc = new ResetPasswordViewModel.UIChangeObservable();
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
