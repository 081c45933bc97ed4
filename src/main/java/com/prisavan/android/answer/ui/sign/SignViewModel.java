/*
 * Drives a student sign-in/sign-out screen: it loads the stored user, builds a sign request from a
 * camera photo plus location and subject, sends it through SignRepository, and queries the current
 * sign status. Results reach the view only through the SingleLiveEvent fields of uc, never as
 * return values. loadUser should finish before a sign-out, because the sign-out message depends on
 * the cityId it stores. Every request runs on the io scheduler, delivers on the main thread, and
 * dismisses the base class's loading dialog when it ends.
 */
package com.prisavan.android.answer.ui.sign;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.prisavan.android.answer.data.SignRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.StudentSignInOutReq;
import com.prisavan.android.answer.entity.http.response.GetStudentSignStatusRsp;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignViewModel extends BaseViewModel<SignRepository> {

    /**
     * City id of the loaded user. It is null until loadUser succeeds, and it then decides which
     * sign-out message is posted.
     */
    private String cityId;

    public SignViewModel(Application application, SignRepository model) {
        super(application, model);
    }

    /**
     * Event holder the view observes; each SingleLiveEvent delivers a posted value once, which
     * suits one-off toasts and navigation.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public static class UIChangeObservable {
        public SingleLiveEvent<UserInfo> onUserLoaded = new SingleLiveEvent<>();
        /**
         * Carries the text shown after a successful sign-in (signType "1").
         */
        public SingleLiveEvent<String> onUserSignInSuccess = new SingleLiveEvent<>();
        /**
         * Carries the sign-out text, which is either the fixed success message or a string
         * supplied by the server (see onNext).
         */
        public SingleLiveEvent<String> onUserSignOutSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<GetStudentSignStatusRsp> onStudentSignStatusLoad = new SingleLiveEvent<>();
        /**
         * Carries the server message or the exception message of a failed sign request.
         */
        public SingleLiveEvent<String> onUserSignFail = new SingleLiveEvent<>();
    }

    /**
     * Reads the stored user from the local database. An empty result or an error posts nothing and
     * leaves cityId unchanged.
     */
    public void loadUser() {
        model.loadUserFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Stored before the event is posted, so a sign-out that finishes later
                        // sees the city.
                        cityId = userInfo.getCityId();
                        uc.onUserLoaded.postValue(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @param signType  1 : 入场签到, 2 : 出场签到
     */
    public void studentSignInOut(byte[] buffer, String signType, String latitude, String longitude, String subject, UserInfo userInfo, String testRecordId, String addressName) {
        // Builds the sign request from an in-memory image. userInfo and signType must be non-null,
        // since a switch on a null String throws NullPointerException. A null buffer only shows a
        // toast and sends nothing. testRecordId is set only when non-empty, so an empty value
        // leaves that request field unset.
        Log.d("jdoe","studentSignInOut signType "+signType +" lat "+latitude+" lng "+longitude +" subject "+subject);
        if (buffer == null) {
            ToastUtils.showShort("摄像头数据异常");
            return;
        }

        // NO_WRAP emits no line breaks, and the replace also strips any CRLF pair, so the photo
        // goes out as one unbroken Base64 string.
        String photo = Base64.encodeToString(buffer, Base64.NO_WRAP).replace("\r\n","");
        StudentSignInOutReq request = new StudentSignInOutReq();
        request.setLatitude(latitude);
        request.setSchoolId(userInfo.getSchoolId());
        request.setLongitude(longitude);
        if (!TextUtils.isEmpty(testRecordId)){
            request.setTestRecordId(testRecordId);
        }
        request.setAddressName(addressName);

        request.setStudentId(userInfo.getStudentId());
        request.setSubject(subject);
        request.setSignType(signType);
        request.setPhoto(photo);
        // showDialog runs when the chain is subscribed, and doFinally dismisses the dialog after a
        // response, an error or disposal.
        model.studentSignInOut(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A successful response posts a sign-in or sign-out event keyed by
                        // signType; any value other than "1" or "2" posts nothing at all. A failed
                        // response posts its message to onUserSignFail.
                        if (response.isOk()) {
                            switch (signType) {
                                case "1": //1入场
                                    uc.onUserSignInSuccess.postValue("学员签到成功");
                                    break;
                                case "2": //2离场
                                    // The server's data may replace the default text only when
                                    // cityId was loaded and AppUtils.getCityCode maps it to "0",
                                    // and only if that data is a String. For example, String data
                                    // is posted as is, while null or non-String data keeps the
                                    // default message.
                                    if (cityId !=null   && "0".equals(AppUtils.getCityCode(cityId))){
                                        String msg = "学员签退成功";
                                        if (response.getData() instanceof String){
                                             msg = (String) response.getData();
                                        }
                                        uc.onUserSignOutSuccess.postValue(msg);
                                    }else {
                                        uc.onUserSignOutSuccess.postValue("学员签退成功");
                                    }
                                    break;
                            }
                        } else {
                            uc.onUserSignFail.postValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null"
                        // rather than posting null.
                        uc.onUserSignFail.postValue(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * @param signType  1 : 入场签到, 2 : 出场签到
     */
    public void studentSignInOut(String photoPath, String signType, String latitude, String longitude, String subject, UserInfo userInfo, String testRecordId, String addressName) {
        // Same flow as the byte-array overload, but the photo is read from a file. A null or empty
        // path shows a toast and sends nothing.
        Log.d("jdoe","studentSignInOut signType "+signType +" lat "+latitude+" lng "+longitude +" subject "+subject);
        if (photoPath  == null || TextUtils.isEmpty(photoPath)) {
            ToastUtils.showShort("摄像头数据异常");
            return;
        }
        File file = new File(photoPath);
        // The file is read and encoded on the calling thread before the request is subscribed, so
        // a large file delays the caller. Any CRLF pairs are removed from the encoded text.
        String photo = AppUtils.encodeFileToBase64(file).replace("\r\n","");
        StudentSignInOutReq request = new StudentSignInOutReq();
        request.setLatitude(latitude);
        request.setSchoolId(userInfo.getSchoolId());
        request.setLongitude(longitude);
        if (!TextUtils.isEmpty(testRecordId)){
            request.setTestRecordId(testRecordId);
        }
        request.setStudentId(userInfo.getStudentId());
        request.setSubject(subject);
        request.setAddressName(addressName);
        request.setSignType(signType);
        request.setPhoto(photo);
        model.studentSignInOut(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isOk()) {
                            switch (signType) {
                                case "1": //1入场
                                    uc.onUserSignInSuccess.postValue("学员签到成功");
                                    break;
                                case "2": //2离场
                                    // Same city rule as the byte-array overload: server text
                                    // replaces the default only for a "0" city code with String
                                    // data.
                                    if (cityId !=null   && "0".equals(AppUtils.getCityCode(cityId))){
                                        String msg = "学员签退成功";
                                        if (response.getData() instanceof String){
                                            msg = (String) response.getData();
                                        }
                                        uc.onUserSignOutSuccess.postValue(msg);
                                    }else {
                                        uc.onUserSignOutSuccess.postValue("学员签退成功");
                                    }
                                    break;
                            }
                        } else {
                            uc.onUserSignFail.postValue(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onUserSignFail.postValue(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /*<p>
     description: 返回
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        // Closes the screen through the base class.
        finish();
    });

    /**
     * Opens the sign record list.
     */
    public BindingCommand signRecordCommand = new BindingCommand(() -> {
        startActivity(SignRecordActivity.class);
    });

    /**
     * Fetches the sign status with the loading dialog. On success the data, which may be null, is
     * posted to onStudentSignStatusLoad.
     */
    public void getStudentSignStatus() {
        model.getStudentSignStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<GetStudentSignStatusRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetStudentSignStatusRsp> response) {
                        if (response.isOk()) {
                            Log.d("rroe",response.toString());
                            uc.onStudentSignStatusLoad.postValue(response.getData());
                        } else {
                            // Only these two exact messages count as an expired session. In that
                            // case the stored users are deleted, a toast asks for a new login and
                            // the screen closes; any other message is toasted as is.
                            if (response.getMsg() != null && !response.getMsg().equals("") &&
                                    (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are turned into user text by AppUtils.handleResponseError and
                        // toasted. No event is posted, so observers see nothing on failure.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request and handling as getStudentSignStatus, but nothing here calls showDialog;
     * doFinally still dismisses the dialog when the request ends.
     */
    public void getStudentSignStatusWithDialog() {
        model.getStudentSignStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<GetStudentSignStatusRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetStudentSignStatusRsp> response) {
                        if (response.isOk()) {
                            Log.d("rroe",response.toString());
                            uc.onStudentSignStatusLoad.postValue(response.getData());
                        } else {
                            if (response.getMsg() != null && !response.getMsg().equals("") &&
                                    (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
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
}
