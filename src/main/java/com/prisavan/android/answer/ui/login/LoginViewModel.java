/*
 * Drives the account-and-password login screen through data binding: bound fields hold the typed
 * account, password and consent checkbox, and BindingCommand fields route taps either to
 * navigation or to login(). login() checks the input and sends the request through the
 * LoginRepository. On success it stores the credentials, the VIP info and a filled UserInfo, then
 * closes the screen. One-shot UI signals reach the view through the shared uc holder.
 * getAnswerList and getCollectList fetch a subject's answer records and collected question ids on
 * background threads and hand them to the repository for storage.
 */
package com.prisavan.android.answer.ui.login;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prisavan.android.answer.data.LoginRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.bean.AnswerRecord;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.AnswerListRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.ui.agreement.AgreementActivity;
import com.prisavan.android.answer.ui.register.RegisterActivity;
import com.prisavan.android.answer.ui.resetpassword.ResetPasswordActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.wxapi.MD5;
import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<LoginRepository> {

    private static final String TAG = LoginViewModel.class.getSimpleName();

    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts null here, but the constructor sets it to false, and login() relies on that when it
     * unboxes the value.
     */
    public ObservableField<Boolean> privateChecked = new ObservableField<>();

    /**
     * Holds a View visibility constant for the clear-account button, switched by
     * onFocusChangeCommand.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand clearUserNameOnClickCommand = new BindingCommand(() -> {
        userName.set("");
    });

    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(() -> {
        // Flips the password-visibility event and treats an unset value as false: null becomes
        // true, true becomes false, false becomes true.
        uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
    });

    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(hasFocus -> {
        if (hasFocus) {
            clearBtnVisibility.set(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the row does
            // not shift when focus leaves.
            clearBtnVisibility.set(View.INVISIBLE);
        }
    });
    public BindingCommand loginOnClickCommand = new BindingCommand(() -> {
        login();
    });

    public BindingCommand registerOnClickCommand = new BindingCommand(() -> {
        register();
    });

    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        finish();
    });

    public BindingCommand forgetClickCommand = new BindingCommand(() -> {
        startActivity(ResetPasswordActivity.class);
    });

    public BindingCommand privateContentClick = new BindingCommand(() -> {
        // Opens AgreementActivity with a title and a local page path as extras. The Intent is
        // started from the application context, which is not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        Intent intent = new Intent();
        intent.putExtra("customTitle", "用户协议");
        intent.putExtra("customUrl", "agree/agreement_user.html");
        intent.setClass(getApplication().getBaseContext(), AgreementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
    });

    public BindingCommand userContentClick = new BindingCommand(() -> {
        // Same pattern as privateContentClick, but it points AgreementActivity at the
        // agree/private.html page.
        Intent intent = new Intent();
        intent.putExtra("customTitle", "隐私政策");
        intent.putExtra("customUrl", "agree/private.html");
        intent.setClass(getApplication().getBaseContext(), AgreementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
    });

    public LoginViewModel(Application application, LoginRepository model) {
        super(application, model);
        // Prefills the form with the account and password that an earlier successful login stored
        // through saveUserName and savePassword.
        userName.set(model.getUserName());
        password.set(model.getPassword());
        privateChecked.set(false);
    }

    private void register() {
        startActivity(RegisterActivity.class);
    }

    /**
     * The checks run in order: empty account, empty password, then consent. Each failure shows a
     * toast and returns before any request is built or sent.
     */
    private void login() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }

        // The keyboard is hidden before the consent check, so it closes even when the unchecked
        // box stops the login.
        uc.hideSoftInput.setValue(true);
        if (!privateChecked.get()) {
            ToastUtils.showShort("请先勾选同意后再登录");
            return;
        }
        LoginReq req = new LoginReq();
        req.setTelephoneCode(userName.get());
        // Only the MD5 hash goes into the request and later into UserInfo as psd, while
        // savePassword receives the plain text that the constructor prefills from.
        String passwordStr = MD5.MD5Encode(password.get());
        req.setPassword(passwordStr);
        req.setPromoterId(AppDataUtils.mmkvGetPromoterId());

        // Aliases the outer instance so the anonymous observers below can reach it; model.model is
        // the repository held by BaseViewModel.
        LoginViewModel model = this;
        // The request runs on the io scheduler and the progress dialog appears on subscription.
        // Results arrive on the main thread, and doFinally dismisses the dialog after success,
        // error or disposal alike.
        model.model.login(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> model.dismissDialog())
                .subscribe(new Observer<BaseResponse<LoginRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LoginRsp> value) {
                        Log.d("kestrel", "login onNext " + value.toString());
                        // When the server reports failure, its message is toasted and nothing is
                        // stored.
                        if (value.isOk()) {
                            model.model.saveUserName(userName.get());
                            model.model.savePassword(password.get());
                            LoginRsp data = value.getData();
                            UserInfo info = new UserInfo();
                            info.setAccount(userName.get());
                            //key规则 vip_login_账号
                            Gson gson = new Gson();
                            String vipInfoListJson = gson.toJson(data.getVipInfoList());
                            // VIP info is kept per account as JSON under vip_login_ followed by
                            // the account, so for account abc the key is vip_login_abc.
                            SPUtils.getInstance().put("vip_login_" + userName.get(), vipInfoListJson);
                            info.setPsd(passwordStr);
                            info.setAvatarUrl(data.getHeadUrl());
                            info.setAvatarUrl(data.getHeadUrl());
                            info.setBalance(data.getMoney());
                            // Numeric ids from the response are stored as strings through
                            // String.valueOf.
                            info.setSchoolId(String.valueOf(data.getSchoolId()));
                            info.setStudentId(String.valueOf(data.getStudentId()));
                            info.setUserId(String.valueOf(data.getUserId()));
                            info.setPhotoUrl(data.getHeadUrl());
                            info.setStudentName(data.getStudentName());
                            info.setSchoolName(data.getSchoolName());
                            info.setToken(data.getToken());
                            info.setLearnStatus(data.getBusiStatus());
                            info.setVehicleKind(data.getVehicleName());
                            info.setVipAll(data.getVipAll());
                            info.setVipOne(data.getVipOne());
                            info.setVipFour(data.getVipFour());
                            info.setIdcard(data.getIdcard());
                            info.setSex(data.getSex());
                            info.setVehicleName(data.getVehicleName());

                            info.setCityName(data.getCityName());
                            info.setCityId(String.valueOf(data.getCityId()));

                            info.setSelectVehicleType(data.getSelectVehicleType());

                            info.setPromoterId(data.getPromoterId());
                            info.setPromoterName(data.getPromoterName());
                            info.setServicePhone(data.getServicePhone());
                            info.setServiceWechatId(data.getServiceWechatId());
                            info.setServiceWechatUrl(data.getServiceWechatUrl());
                            info.setNeedCardPhoto(data.getNeedCardPhoto());
                            info.setNeedHeadPhoto(data.getNeedHeadPhoto());
                            info.setNeedContract(data.getNeedContract());
                            info.setNeedSign(data.getNeedSign());
                            info.setNeedHealthForm(data.getNeedHealthForm());

                            // Native data is updated synchronously, before the database write
                            // below even starts.
                            AppDataUtils.updateNativeData(getApplication().getBaseContext(), info);

                            // Saves the user row asynchronously. Its outcome is reported through
                            // uc.userLoginSuccess with postValue: true on completion, false on
                            // error.
                            model.model.saveUser(info)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CompletableObserver() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            uc.userLoginSuccess.postValue(true);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            KLog.e("LoginViewModel login " + "onError " + e.getMessage());
                                            uc.userLoginSuccess.postValue(false);
                                        }
                                    });
                            // finish() runs right after the save is subscribed, without waiting
                            // for it to complete.
                            finish();
                        } else {
                            ToastUtils.showShort(value.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors become a readable message through
                        // AppUtils.handleResponseError, which is toasted; doFinally still
                        // dismisses the dialog.
                        Log.d(TAG, "login onError " + e.getMessage());
                        String errorMsg = AppUtils.handleResponseError(e);
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fetches one subject's answer records. Both subscribeOn and observeOn use the io scheduler,
     * so onNext and the storage in saveAnswerHistory run off the main thread, and no progress
     * dialog is shown.
     */
    public void getAnswerList(String subjectType) {
        model.getAnswerList(subjectType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<AnswerListRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AnswerListRsp> value) {
                        if (value.isOk()) {
                            List<AnswerRecord> answerListDataModels = value.getData().getAnswerRecordList();
                            saveAnswerHistory(answerListDataModels, subjectType);
                        } else {
                            ToastUtils.showShort(value.getMsg());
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
    }

    private void saveAnswerHistory(List<AnswerRecord> answerListDataModels, String subjectType) {
        // A null or empty list stores nothing, but the subject "4" event below still fires, so the
        // view is signalled even when there is no history.
        if(answerListDataModels!=null&&!answerListDataModels.isEmpty()) {
            model.saveAnswerRecordList(answerListDataModels);
        }
        // Only subjectType "4" posts dataLoaded; for example, "1" with records saves them and
        // posts nothing. postValue is used because this runs on an io thread.
        if (TextUtils.equals("4", subjectType)) {
            uc.dataLoaded.postValue(null);
        }
    }

    /**
     * Fetches a subject's collected question ids as one string and stores them through
     * saveCollectList, on io threads as in getAnswerList.
     */
    public void getCollectList(String subject) {
        model.getCollectList(subject)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> value) {
                        if (value.isOk()) {
                            saveCollectList(value.getData(), subject);
                        } else {
                            ToastUtils.showShort(value.getMsg());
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
    }

    private void saveCollectList(String data, String subject) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The data is a comma-separated id list, so "12,34" gives ["12","34"]. String.split drops
        // trailing empty strings, so "," or ",," gives an empty array, which the next check
        // rejects.
        String[] collectIds = data.split(",");
        if (collectIds.length == 0) {
            return;
        }
        model.saveCollectList(collectIds, subject);
    }

    /**
     * Holds the one-shot events the view observes. SingleLiveEvent delivers each value once, so a
     * configuration change does not replay a toggle or a login result.
     */
    public static class UIChangeObservable {
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hideSoftInput = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> userLoginSuccess = new SingleLiveEvent<>();
        /**
         * Raw-typed because it carries no payload; saveAnswerHistory posts null to it.
         */
        public SingleLiveEvent dataLoaded = new SingleLiveEvent();
    }
}
