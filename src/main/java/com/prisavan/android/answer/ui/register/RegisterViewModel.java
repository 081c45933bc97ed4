/*
 * Holds the registration form state bound from the layout and turns the screen's click commands
 * into validated server requests. getSmsCode checks the phone number and asks the repository for a
 * code. On success it posts startTimeCount so the activity starts its cooldown. register checks
 * every field in a fixed order, hashes the password and submits the request, closing the screen
 * when the server accepts. Both requests run on an IO thread, show a dialog while pending and
 * report every outcome as a toast on the main thread.
 */
package com.prisavan.android.answer.ui.register;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.RegisterRepository;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.RegisterReq;
import com.prisavan.android.answer.ui.agreement.AgreementActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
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

public class RegisterViewModel extends BaseViewModel<RegisterRepository> {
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


    //注册按钮的点击事件
    public BindingCommand registerOnClickCommand = new BindingCommand<>(() -> register());
    //关闭页面
    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> finish());
    //获取验证码按钮的点击事件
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
        // The intent is started from the application context, not an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here and throws at startActivity without it.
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

    /**
     * privateChecked starts with no value; setting it to false here keeps the Boolean unboxing in
     * register from meeting null on a fresh form.
     */
    public RegisterViewModel(Application application, RegisterRepository repository) {
        super(application, repository);
        //设置默认值
        privateChecked.set(false);
    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        String phoneStr = userName.get();
        // Only a lower bound is checked: a number shorter than Global.MOBILE_NUMBER_LENGTH is
        // rejected, and a longer one goes to the server unchanged.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        } else if (phoneStr.length()<Global.MOBILE_NUMBER_LENGTH) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        GetSmsCodeReq getSmsCodeReq = new GetSmsCodeReq();
        getSmsCodeReq.setTelphoneCode(phoneStr);
        // doOnSubscribe sits after subscribeOn, so showDialog runs on the thread calling
        // subscribe, which is the main thread for a click. The request itself runs on
        // Schedulers.io(), and observeOn moves the callbacks back to the main thread for the
        // dialog and toast calls.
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
                        // Success, server refusal and error each dismiss the dialog first, so it
                        // never stays up once the request ends.
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showShort("验证码已发送成功，请注意查收");
                            // The null payload is ignored; only the event matters. The cooldown
                            // starts only when the server accepts, so a refused number can be
                            // retried at once.
                            uc.startTimeCount.postValue(null);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Network and parsing failures arrive here instead of onNext;
                        // AppUtils.handleResponseError turns the throwable into the text shown.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 注册
     */
    private void register() {
        //用户名
        String phoneStr = userName.get();
        // Checks stop at the first failure, so the user sees one prompt at a time. The order is
        // phone, password, code, confirmation, equality, then agreement.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        //密码
        String passwordStr = password.get();
        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtils.showShort("请输入密码");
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

        // passwordStr is known non-empty here, so calling equals on it cannot throw.
        if(!passwordStr.equals(confirmStr)){
            ToastUtils.showShort("密码与确认密码请保持一致");
            return;
        }

        // This gate runs last, so an unchecked agreement box is only reported once all fields are
        // filled and matching.
        if (!privateChecked.get()) {
            ToastUtils.showShort("请先勾选同意后再注册");
            return;
        }


        RegisterReq registerReq = new RegisterReq();
        registerReq.setTelephoneCode(phoneStr);
        // Only the MD5 hash of the password goes into the request; the typed text is not stored in
        // RegisterReq.
        registerReq.setPassword(MD5.MD5Encode(passwordStr));
        registerReq.setCheckCode(messageStr);
        // The promoter id stored through AppDataUtils is sent along with the registration.
        registerReq.setPromoterId(AppDataUtils.mmkvGetPromoterId());
        model.register(registerReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse res) {
                        dismissDialog();
                        if(res.isOk()){
                            ToastUtils.showShort("注册成功");
                            // The screen closes only on server success. A refusal leaves the form
                            // filled so the user can correct it.
                            finish();
                        }else{
                            ToastUtils.showShort(res.getMsg());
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
     * uc is the channel the activity observes. SingleLiveEvent hands each post to the observer
     * once, so a recreated activity does not restart an old cooldown.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
