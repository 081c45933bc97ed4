/*
 * Talks to LoginRepository for the SMS login screen: requests a code, logs in with phone and code,
 * and after success pulls answer records and collections into local storage. Network calls
 * subscribe on the io scheduler. Login and code requests switch back to the main thread and wrap
 * the call in a progress dialog, while the answer and collection fetches stay on io threads.
 * Results reach the activity through the two events in uc: userLoginSuccess after the user is
 * stored, and dataLoaded after subject "4" answer records are handled.
 */
package com.prisavan.android.answer.ui.login;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.prisavan.android.answer.data.LoginRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.bean.AnswerRecord;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.AnswerListRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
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

public class InputSmsCodeViewModel extends BaseViewModel<LoginRepository> {

    /**
     * Public so the activity can observe its events; this class only posts to them.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public InputSmsCodeViewModel(Application application, LoginRepository repository) {
        super(application, repository);
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public static class UIChangeObservable {
        //用户登陆返回数据
        public SingleLiveEvent<Boolean> userLoginSuccess = new SingleLiveEvent<>();
        /**
         * Raw type because only the event matters; saveAnswerHistory posts null.
         */
        public SingleLiveEvent dataLoaded = new SingleLiveEvent<>();
    }

    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    /**
     * Copies the login response into a UserInfo, with numeric ids converted to strings, before
     * anything is saved. password is the already hashed value built in login, not the typed SMS
     * code.
     */
    private void loginSuccess(BaseResponse<LoginRsp> baseResponse, String phone, String password) {
        LoginRsp bean = baseResponse.getData();
        UserInfo userInfo = new UserInfo();
        userInfo.setAccount(phone);
        Gson gson = new Gson();
        // The VIP list is stored apart from UserInfo, as JSON under a key built from the phone
        // ("vip_login_" followed by the number); Gson writes a null list as "null".
        String s = gson.toJson(bean.getVipInfoList());
        SPUtils.getInstance().put("vip_login_" + phone, s);
        userInfo.setPsd(password);
        // Avatar and photo URL both take the head URL, and further down vehicle kind and vehicle
        // name both take the vehicle name.
        userInfo.setAvatarUrl(bean.getHeadUrl());
        userInfo.setBalance(bean.getMoney());
        userInfo.setSchoolId(String.valueOf(bean.getSchoolId()));
        userInfo.setStudentId(String.valueOf(bean.getStudentId()));
        userInfo.setUserId(String.valueOf(bean.getUserId()));
        userInfo.setPhotoUrl(bean.getHeadUrl());
        userInfo.setStudentName(bean.getStudentName());
        userInfo.setSchoolName(bean.getSchoolName());
        userInfo.setToken(bean.getToken());
        userInfo.setLearnStatus(bean.getBusiStatus());
        userInfo.setVehicleKind(bean.getVehicleName());
        userInfo.setVipAll(bean.getVipAll());
        userInfo.setVipOne(bean.getVipOne());
        userInfo.setVipFour(bean.getVipFour());
        userInfo.setIdcard(bean.getIdcard());
        userInfo.setSex(bean.getSex());
        userInfo.setVehicleName(bean.getVehicleName());
        userInfo.setCityName(bean.getCityName());
        userInfo.setCityId(String.valueOf(bean.getCityId()));
        userInfo.setSelectVehicleType(bean.getSelectVehicleType());
        userInfo.setPromoterId(bean.getPromoterId());
        userInfo.setPromoterName(bean.getPromoterName());
        userInfo.setServicePhone(bean.getServicePhone());
        userInfo.setServiceWechatId(bean.getServiceWechatId());
        userInfo.setServiceWechatUrl(bean.getServiceWechatUrl());
        userInfo.setNeedHeadPhoto(bean.getNeedHeadPhoto());//是否需要
        userInfo.setNeedCardPhoto(bean.getNeedCardPhoto());//是否需要
        userInfo.setNeedContract(bean.getNeedContract());//是否需要
        userInfo.setNeedSign(bean.getNeedSign());//是否需要
        userInfo.setNeedHealthForm(bean.getNeedHealthForm());//是否需要
        // Local data is updated at once, while the login event waits for the repository save
        // below.
        AppDataUtils.updateNativeData(getApplication().getBaseContext(), userInfo);

        model.saveUser(userInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                // The event fires only after saveUser completes, and postValue may be called from
                // any thread.
                uc.userLoginSuccess.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("InputSmsCodeViewModel login onError " + e.getMessage());
                // A save error posts false, which the activity reports as a failed login even
                // though the server accepted it.
                uc.userLoginSuccess.postValue(false);
            }
        });
    }

    /**
     * phone must have at least six characters, or substring throws. The password sent is the MD5
     * of its last six, e.g. "12345678901" gives "678901" before hashing; checkCode carries the SMS
     * code and promoterId comes from AppDataUtils.
     */
    public void login(String phone, String smsCode) {
        Log.d("sms_login", "login phone " + phone);
        LoginReq loginReq = new LoginReq();
        loginReq.setTelephoneCode(phone);
        loginReq.setCheckCode(smsCode);
        loginReq.setPromoterId(AppDataUtils.mmkvGetPromoterId());
        String last6Chart = phone.substring(phone.length() - 6);
        String encryptPsd = MD5.MD5Encode(last6Chart);
        loginReq.setPassword(encryptPsd);
        // doOnSubscribe sits below subscribeOn, so showDialog runs on the calling thread;
        // doFinally sits after observeOn, so dismissDialog runs on the main thread after onError
        // or completion.
        model.loginByPhoneAndCheckCode(loginReq).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            showDialog();
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            dismissDialog();
        }).subscribe(new Observer<BaseResponse<LoginRsp>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<LoginRsp> baseResponse) {
                Log.d("sms_login", "InputSmsCodeViewModel login " + baseResponse.toString());
                // A non-ok reply shows the server message; only an ok reply goes on to store the
                // user.
                if (baseResponse.isOk()) {
                    // 登录成功
                    loginSuccess(baseResponse, phone, encryptPsd);
                } else {
                    // 登录失败
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport and parsing failures arrive here and are turned into a message string
                // by AppUtils.
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only sends the request and toasts the outcome; the resend countdown is driven by the
     * activity and does not depend on this result.
     */
    public void getSmsCode(String phone) {
        GetSmsCodeReq getSmsCodeReq = new GetSmsCodeReq();
        getSmsCodeReq.setTelphoneCode(phone);
        model.getSmsCode(getSmsCodeReq).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            showDialog();
        }).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            dismissDialog();
        }).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isOk()) {
                    ToastUtils.showShort("验证码已发送成功，请注意查收");
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getAnswerList(String subjectType) {
        // observeOn(io) keeps onNext off the main thread, so saving records does not block the UI;
        // this is why saveAnswerHistory must use postValue, as LiveData.setValue throws off the
        // main thread.
        model.getAnswerList(subjectType).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<BaseResponse<AnswerListRsp>>() {
            @Override
            public void onSubscribe(Disposable disposableObserver) {

            }

            @Override
            public void onNext(BaseResponse<AnswerListRsp> baseResponse) {
                if (baseResponse.isOk()) {
                    List<AnswerRecord> answerRecordList = baseResponse.getData().getAnswerRecordList();
                    saveAnswerHistory(answerRecordList, subjectType);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A null or empty list skips the save but still lets subject "4" post dataLoaded, so a user
     * with no records still leaves the screen. Only subject "4" posts, and nothing orders it after
     * subject "1".
     */
    private void saveAnswerHistory(List<AnswerRecord> answerRecordList, String subjectType) {
        if (answerRecordList != null && !answerRecordList.isEmpty()) {
            model.saveAnswerRecordList(answerRecordList);
        }
        if (TextUtils.equals("4", subjectType)) {
            uc.dataLoaded.postValue(null);
        }
    }

    public void getCollectList(String subject) {
        // Same threading as getAnswerList: the response is handled and saved on an io thread.
        model.getCollectList(subject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (baseResponse.isOk()) {
                    saveCollectList(baseResponse.getData(), subject);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The server sends the collection as one comma-separated string, e.g. "12,34,56" becomes three
     * ids. Empty input returns early, and a string of only commas such as ",," splits to a
     * zero-length array because split drops trailing empty strings, hence the second check.
     */
    private void saveCollectList(String collections, String subject) {
        if (TextUtils.isEmpty(collections)) {
            return;
        }
        String[] collect = collections.split(",");
        if (collect.length == 0) return;
        model.saveCollectList(collect, subject);
    }
}
