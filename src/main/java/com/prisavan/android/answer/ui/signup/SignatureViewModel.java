/*
 * Drives the signup signature flow as one chain: `uploadFile` sends a base64 image, its returned
 * URL is registered by `uploadStudentIdCard`, then `getUser` reads the stored account from the
 * local database, `login` signs in again with it, and `saveUser` replaces the cached user and
 * closes the screen. Each step is started only from the success callback of the one before, so the
 * order is enforced by nesting rather than by shared state. `uploadStudentSign` is a separate
 * single-call path outside that chain. Every call subscribes on the IO scheduler, delivers on the
 * main thread and shows the base class's progress dialog while running. A server reply carrying
 * either of the two session-expired messages clears stored users and closes the screen.
 */
package com.prisavan.android.answer.ui.signup;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.UploadFileReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentIdCardReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentIdCardReq.StudentIdcardListBean;
import com.prisavan.android.answer.entity.http.request.UploadStudentSignReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.UploadFileRsp;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignatureViewModel extends BaseViewModel<SignUpRepository> {

    /**
     * Bound from the layout; it simply calls the base class's `finish`, so no request is cancelled
     * here.
     */
    public BindingCommand backOnClickCommand;

    public SignatureViewModel(@NonNull Application application, SignUpRepository repository) {
        super(application, repository);

        backOnClickCommand = new BindingCommand(this::finish);
    }

    /**
     * Entry point of the chain; the base64 string is sent as given, with no size or emptiness
     * check.
     */
    public void uploadFile(String fileBase64Str) {
        UploadFileReq req = new UploadFileReq();
        req.setFileBase64Str(fileBase64Str);

        // Because `doOnSubscribe` sits below `subscribeOn`, `showDialog` runs on the calling
        // thread rather than on the IO thread. Every callback below runs on the main thread
        // because of `observeOn`.
        model.uploadFile(req).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showDialog()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<UploadFileRsp>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<UploadFileRsp> response) {
                // Dismissed before branching so the dialog closes on both the ok and the failure
                // path. `onError` dismisses it separately.
                dismissDialog();
                KLog.d("uploadFile onNext " + response.toString());
                if (response.isOk()) {
                    UploadFileRsp rsp = response.getData();
                    // The chain continues only when the response is ok; the returned file URL
                    // becomes the single entry sent by `uploadStudentIdCard`.
                    uploadStudentIdCard(rsp.getFileUrl());
                }else{
                    // The null and empty checks keep `equals` from running on a missing message.
                    // Only the two exact session messages log the user out. For example,
                    // "1001:token失效" deletes all users, shows the re-login toast and finishes; any
                    // other text is just shown as a toast.
                    if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))){
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    }else {
                        ToastUtils.showShort(response.getMsg());
                    }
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

    /**
     * Sends one list entry holding the signature URL. The busi status and file type codes are
     * fixed strings passed through as they stand.
     */
    private void uploadStudentIdCard(String url) {
        UploadStudentIdCardReq req = new UploadStudentIdCardReq();
        req.setBusiStatus("3");
        List<StudentIdcardListBean> studentIdcardListBeans = new ArrayList<>();
        StudentIdcardListBean signature = new StudentIdcardListBean();
        signature.setFileType("4");
        signature.setFileUrl(url);
        studentIdcardListBeans.add(signature);

        req.setStudentIdcardList(studentIdcardListBeans);

        model.uploadStudentIdCard(req).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showDialog()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissDialog();
                if (response.isOk()) {
                    ToastUtils.showShort("学员已完成报名");
                    // Success re-logs in with the stored credentials so the cached profile
                    // reflects the completed signup.
                    getUser();
                }else{
                    if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))){
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    }else {
                        ToastUtils.showShort(response.getMsg());
                    }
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

    /**
     * `queryUserFormDB` is a Maybe. Only `onSuccess`, meaning a stored user was found, continues
     * to `login`. `onComplete` (no row) and `onError` only close the dialog, so the chain stops
     * without any message.
     */
    private void getUser() {
        model.queryUserFormDB().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showDialog()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MaybeObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull UserInfo userInfo) {
                dismissDialog();
                // The stored account and password are reused as the login credentials; nothing is
                // asked of the user.
                login(userInfo.getAccount(), userInfo.getPsd());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }


    /**
     * `password` is kept as a parameter because `saveUser` stores it; the login response itself
     * carries no password.
     */
    private void login(String phone, String password) {
        LoginReq req = new LoginReq();
        req.setTelephoneCode(phone);
        req.setPassword(password);

        model.login(req).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showDialog()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<LoginRsp>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<LoginRsp> response) {
                dismissDialog();
                if (response.isOk()) {
                    // The finish screen is started before `saveUser`, so it opens while the cached
                    // user is still being replaced in the background.
                    startActivity(SignUpFinishActivity.class);
                    saveUser(response.getData(), password);
                }else{
                    if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))){
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    }else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissDialog();
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Copies the login response into a fresh `UserInfo`. Numeric ids go through `String.valueOf`.
     * The head URL fills both the avatar and photo fields, and the vehicle name fills both vehicle
     * kind and vehicle name.
     */
    private void saveUser(LoginRsp data, String password) {
        UserInfo userInfo = new UserInfo();
        userInfo.setAccount(data.getTelephoneCode());
        userInfo.setPsd(password);
        userInfo.setAvatarUrl(data.getHeadUrl());
        userInfo.setBalance(data.getMoney());
        userInfo.setSchoolId(String.valueOf(data.getSchoolId()));
        userInfo.setStudentId(String.valueOf(data.getStudentId()));
        userInfo.setUserId(String.valueOf(data.getUserId()));
        userInfo.setPhotoUrl(data.getHeadUrl());
        userInfo.setStudentName(data.getStudentName());
        userInfo.setSchoolName(data.getSchoolName());
        userInfo.setToken(data.getToken());
        userInfo.setLearnStatus(data.getBusiStatus());
        userInfo.setVehicleKind(data.getVehicleName());
        userInfo.setVipAll(data.getVipAll());
        userInfo.setVipOne(data.getVipOne());
        userInfo.setVipFour(data.getVipFour());
        userInfo.setIdcard(data.getIdcard());
        userInfo.setSex(data.getSex());
        userInfo.setVehicleName(data.getVehicleName());
        userInfo.setCityName(data.getCityName());
        userInfo.setCityId(String.valueOf(data.getCityId()));
        userInfo.setSelectVehicleType(data.getSelectVehicleType());
        userInfo.setPromoterId(data.getPromoterId());
        userInfo.setPromoterName(data.getPromoterName());
        userInfo.setServicePhone(data.getServicePhone());
        userInfo.setServiceWechatId(data.getServiceWechatId());
        userInfo.setServiceWechatUrl(data.getServiceWechatUrl());
        userInfo.setNeedCardPhoto(data.getNeedCardPhoto());
        userInfo.setNeedHeadPhoto(data.getNeedHeadPhoto());
        userInfo.setNeedContract(data.getNeedContract());
        userInfo.setNeedSign(data.getNeedSign());
        userInfo.setNeedHealthForm(data.getNeedHealthForm());

        //update native data
        AppDataUtils.updateNativeData(getApplication().getBaseContext(), userInfo);

        // `andThen` subscribes to `saveUser` only after `deleteAllUser` completes, so exactly one
        // user remains stored. The screen finishes only when both succeed; on failure the error is
        // just logged and the screen stays open.
        model.deleteAllUser().andThen(model.saveUser(userInfo)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("SignatureViewModel saveUser onError " + e.getMessage());
            }
        });
    }

    /**
     * Independent of the upload/login chain: it sends the signature and closes the screen on
     * success. `doFinally` dismisses the dialog after success, error or disposal, which is why the
     * handlers below never dismiss it themselves.
     */
    public void uploadStudentSign(String fileBase64Str) {
        UploadStudentSignReq req = new UploadStudentSignReq();
        req.setFileBase64Str(fileBase64Str);

        model.uploadStudentSign(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissDialog)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isOk()) {
                            ToastUtils.showShort("上传签名成功");
                            finish();
                        }else{
                            // Same session-expiry rule as the other calls: only the two exact
                            // messages clear stored users and finish; other messages are shown as
                            // a toast.
                            if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))){
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }else {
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
