/*
 * Drives the online sign-up detail screen. It submits the sign-up, then sends the user to photo
 * upload, contract or signature screens based on flags in the response, and then refreshes the
 * stored login. That refresh reads the cached user from the local database and logs in again with
 * its account and password. It then replaces both the database record and the native data with the
 * new login result. It also uploads an ID card photo as Base64 and passes the parsed result to the
 * view through a single-shot event. Every request shows a progress dialog, runs on the IO
 * scheduler and delivers results on the main thread.
 */
package com.prisavan.android.answer.ui.signup;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetCardWordReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.StudentSignUpOnLineReq;
import com.prisavan.android.answer.entity.http.response.GetCardWordRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.StudentSignUpOnLineRsp;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.CompletableObserver;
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

public class SignUpDetailViewModel extends BaseViewModel<SignUpRepository> {
    /**
     * Holds the events the activity observes; only the card-recognition result is exposed this
     * way, while navigation goes through the base class helpers.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public SignUpDetailViewModel(@NonNull Application application, SignUpRepository repository) {
        super(application,repository);
    }

    /**
     * Bound to the back button in the layout; it just closes the screen without cancelling any
     * request in flight.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> finish());

    public class UIChangeObservable {
        /**
         * A SingleLiveEvent delivers each recognition result once, so an observer that
         * re-attaches, for example after rotation, does not get a stale result again.
         */
        public SingleLiveEvent<GetCardWordRsp> onGetCardWordSuccess = new SingleLiveEvent<>();
    }

    /**
     * Passes the four flags as string extras under fixed keys, so the upload screen must read the
     * same key names.
     */
    private void gotoPaperUpload(String needHeadPhoto, String needCardPhoto, String needContract, String needHealthForm) {
        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), PaperUploadActivity.class);
        intent.putExtra("need_head_photo",needHeadPhoto);
        intent.putExtra("need_card_photo",needCardPhoto);
        intent.putExtra("need_contract",needContract);
        intent.putExtra("need_health",needHealthForm);
        // The activity is started from the application context rather than from an activity, which
        // Android only allows with FLAG_ACTIVITY_NEW_TASK set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
    }

    /**
     * Submits the sign-up and, on success, both navigates onward and starts getUser, so the next
     * screen opens while the login refresh runs in the background.
     */
    public void onlineSignUp(StudentSignUpOnLineReq req) {
        Log.d("signup_log","onlineSignUp " + req.toString());
        model.studentSignUpOnline(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    dismissDialog();
                }).subscribe(new Observer<BaseResponse<StudentSignUpOnLineRsp>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResponse<StudentSignUpOnLineRsp> rsp) {
                if (rsp.isOk()) {
                    ToastUtils.showShort("报名成功");
                    StudentSignUpOnLineRsp data = rsp.getData();
                    // A success with no data body is treated as "nothing needed": all four flags
                    // become "0" and the user still lands on the paper upload screen.
                    if (data == null) {
                        gotoPaperUpload("0","0","0","0");
                    } else {
                        String needHeadPhoto = data.getNeedHeadPhoto();
                        String needCardPhoto = data.getNeedCardPhoto();
                        String needContract = data.getNeedContract();
                        String needHealthForm = data.getNeedHealthForm();
                        // Any head, card or health flag that is non-empty and not "0" sends the
                        // user to paper upload; the contract flag alone never does. For example,
                        // head "0", card "", health "0" and contract "1" skip upload and open
                        // ContractActivity; with contract "" or "0" they open SignatureActivity.
                        if ((!TextUtils.isEmpty(needHeadPhoto) && !TextUtils.equals("0",needHeadPhoto))
                                || (!TextUtils.isEmpty(needCardPhoto) && !TextUtils.equals("0",needCardPhoto))
                                || (!TextUtils.isEmpty(needHealthForm) && !TextUtils.equals("0",needHealthForm))) {
                            gotoPaperUpload(needHeadPhoto,needCardPhoto,needContract,needHealthForm);
                        } else {
                            if (!TextUtils.isEmpty(needContract) && TextUtils.equals("1",needContract)) {
                                startActivity(ContractActivity.class);
                            } else {
                                startActivity(SignatureActivity.class);
                            }
                        }
                    }
                    // Runs after every successful submission, whichever screen was opened, so the
                    // stored user picks up the new sign-up state.
                    getUser();
                } else {
                    // Only these two exact server messages count as an expired session: all stored
                    // users are deleted and the screen closes. Any other failure just shows the
                    // server message.
                    if (rsp.getMsg() != null && !rsp.getMsg().equals("") && (rsp.getMsg().equals("1002:用户未登录") || rsp.getMsg().equals("1001:token失效"))) {
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    } else {
                        ToastUtils.showShort(rsp.getMsg());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Transport and HTTP errors are turned into a readable message; no retry is
                // attempted.
                String msg = AppUtils.handleResponseError(e);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCardWord(String path) {
        // An empty or null path is rejected before any file access.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("身份证照片路径为空");
            return;
        }
        GetCardWordReq req = new GetCardWordReq();
        // The Base64 encoding happens while the chain is being built, so it runs on the caller's
        // thread, not on the IO scheduler.
        req.setFileBase64Str(AppUtils.encodeFileToBase64(new File(path)));
        model.getCardWord(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    dismissDialog();
                }).subscribe(new Observer<BaseResponse<GetCardWordRsp>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResponse<GetCardWordRsp> rsp) {
                Log.d("signup_log","getCardWord onNext " + rsp.toString());
                if (rsp.isOk()) {
                    // postValue hands the result to the main thread before observers are notified;
                    // data may be null if the server sent none.
                    uc.onGetCardWordSuccess.postValue(rsp.getData());
                } else {
                    if (rsp.getMsg() != null && !rsp.getMsg().equals("") && (rsp.getMsg().equals("1002:用户未登录") || rsp.getMsg().equals("1001:token失效"))) {
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    } else {
                        ToastUtils.showShort(rsp.getMsg());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String msg = AppUtils.handleResponseError(e);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads the single cached user and uses its stored credentials to log in again. If the
     * database has no user, the Maybe completes empty and no login is attempted.
     */
    private void getUser() {
        model.queryUserFormDB().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{

                    dismissDialog();
                }).subscribe(new MaybeObserver<UserInfo>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Feeds the stored account and password straight back into login, so the refreshed
                // session uses the same credentials.
                login(userInfo.getAccount(), userInfo.getPsd());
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
     * Logs in with the given account and password. On success, it saves the full profile and
     * closes this screen.
     */
    private void login(String telephoneCode, String password) {
        LoginReq req = new LoginReq();
        req.setTelephoneCode(telephoneCode);
        req.setPassword(password);
        model.login(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    dismissDialog();
                }).subscribe(new Observer<BaseResponse<LoginRsp>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseResponse<LoginRsp> rsp) {
                if (rsp.isOk()) {
                    // The password is passed along separately because the login response does not
                    // carry it, and saveUser stores it for the next silent login.
                    saveUser(rsp.getData(), password);
                    finish();
                } else {
                    if (rsp.getMsg() != null && !rsp.getMsg().equals("") && (rsp.getMsg().equals("1002:用户未登录") || rsp.getMsg().equals("1001:token失效"))) {
                        AppUtils.deleteAllUser();
                        ToastUtils.showShort("用户登录失效，请重新登录!");
                        finish();
                    } else {
                        ToastUtils.showShort(rsp.getMsg());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                String msg = AppUtils.handleResponseError(e);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Copies the login response into a fresh UserInfo. The head URL fills both avatar and photo,
     * and the vehicle name fills both vehicle kind and vehicle name. The numeric ids are stored as
     * strings via String.valueOf.
     */
    private void saveUser(LoginRsp data, String password) {
        UserInfo user = new UserInfo();
        user.setAccount(data.getTelephoneCode());
        user.setPsd(password);
        user.setAvatarUrl(data.getHeadUrl());
        user.setBalance(data.getMoney());
        user.setSchoolId(String.valueOf(data.getSchoolId()));
        user.setStudentId(String.valueOf(data.getStudentId()));
        user.setUserId(String.valueOf(data.getUserId()));
        user.setPhotoUrl(data.getHeadUrl());
        user.setStudentName(data.getStudentName());
        user.setSchoolName(data.getSchoolName());
        user.setToken(data.getToken());
        user.setLearnStatus(data.getBusiStatus());
        user.setVehicleKind(data.getVehicleName());
        user.setVipAll(data.getVipAll());
        user.setVipOne(data.getVipOne());
        user.setVipFour(data.getVipFour());
        user.setIdcard(data.getIdcard());
        user.setSex(data.getSex());
        user.setVehicleName(data.getVehicleName());
        user.setCityName(data.getCityName());
        user.setCityId(String.valueOf(data.getCityId()));
        user.setSelectVehicleType(data.getSelectVehicleType());
        user.setPromoterId(data.getPromoterId());
        user.setPromoterName(data.getPromoterName());
        user.setServicePhone(data.getServicePhone());
        user.setServiceWechatId(data.getServiceWechatId());
        user.setServiceWechatUrl(data.getServiceWechatUrl());
        user.setNeedCardPhoto(data.getNeedCardPhoto());
        user.setNeedHeadPhoto(data.getNeedHeadPhoto());
        user.setNeedContract(data.getNeedContract());
        user.setNeedSign(data.getNeedSign());
        user.setNeedHealthForm(data.getNeedHealthForm());

        // Native data is updated at once on the main thread, before the database write below has
        // run.
        AppDataUtils.updateNativeData(getApplication().getBaseContext(),user);
        // andThen makes the delete finish before the save starts, so the table ends up holding
        // only this one user.
        model.deleteAllUser().andThen(model.saveUser(user)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
