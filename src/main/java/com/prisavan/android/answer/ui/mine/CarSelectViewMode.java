/*
 * View model for a vehicle-type selection screen. It reads the stored user from the local
 * database, sends the chosen vehicle type to the server, and then logs in again with the stored
 * account and password so the local user record matches the server. On success, saveUserConfig
 * updates the Room row and the native data and then calls reLogin. reLogin rebuilds a UserInfo
 * from the login response and hands it to saveUser, which replaces every stored user and closes
 * the screen; a failed login goes through deleteAllUser, which clears the table and opens the SMS
 * login screen. Each step shows the progress dialog while it runs and delivers its result on the
 * main thread.
 */
package com.prisavan.android.answer.ui.mine;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.prisavan.android.answer.data.HomeRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.SaveUserConfigReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class CarSelectViewMode extends BaseViewModel<HomeRepository> {
    /**
     * One-shot events the view observes; queryUserFromDb posts the loaded user to loadUserSuccess.
     */
    public CarSelectViewMode.UIChangeObservable uc = new CarSelectViewMode.UIChangeObservable();
    /**
     * Passed to showDialog(...) in reLogin, saveUser and deleteAllUser; saveUserConfig calls the
     * no-argument showDialog() instead.
     */
    public boolean isLand;
    /**
     * 构造方法
     *
     * @param application
     * @param repository
     */
    public CarSelectViewMode(@NonNull Application application, HomeRepository repository) {
        super(application, repository);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delegates to the base view model's onBackPressed.
            onBackPressed();
        }
    });

    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand<String> kmSelect = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {

        }
    });

    public BindingCommand<String> zhengshuSelect = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Only shows the bound string as a short toast.
            ToastUtils.showShort(s);
        }
    });

    /**
     * Sends only the vehicle-type key to the server. The caller's userInfo must be non-null,
     * because on success it gets the new key and its userId is used for the database update.
     */
    public void saveUserConfig(String key,UserInfo userInfo) {
        SaveUserConfigReq req = new SaveUserConfigReq();
        req.setVehicleType(key);
        Log.d("quill", "saveUserConfig " + req);
        // The request runs on the io scheduler and the callbacks on the main thread, so the toasts
        // are safe to show. doFinally dismisses the dialog on success and on error alike.
        model.saveUserConfig(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse result) {
                        Log.d("quill", "saveUserConfig "+result.toString());
                        if (result.isOk()) {
                            ToastUtils.showShort("保存车型成功");
                            userInfo.setSelectVehicleType(key);
                            Log.d("quill", "saveUserConfig onNext "+userInfo.getUserId());
                            // reLogin, called two lines later, reads the stored account and
                            // password back from this same database.
                            AppDatabase.getInstance(getApplication().getApplicationContext()).userDao().updateSelectVehicleType(userInfo.getUserId(),key);
                            AppDataUtils.updateNativeData(getApplication().getApplicationContext(), userInfo);
                            reLogin();
                        } else {
                            // Only these two exact messages count as an expired session: stored
                            // users are wiped through AppUtils and the screen closes. Any other
                            // non-ok message is just shown as a toast, and nothing local changes.
                            if(result.getMsg() != null && !result.getMsg().equals("")
                                    && (result.getMsg().equals("1002:用户未登录") || result.getMsg().equals("1001:token失效"))){
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }else{
                                ToastUtils.showShort(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // handleResponseError turns network or parse errors into toast text;
                        // nothing stored is touched.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The query is a Maybe. onSuccess fires when a user row exists and posts it to the view.
     * onComplete fires when there is no stored user and sends the user to SmsLoginActivity
     * instead. Errors are ignored.
     */
    public void queryUserFromDb() {
        model.getUserFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        Log.d("quill","queryUserFromDb onSuccess "+userInfo.getUserId());
                        uc.loadUserSuccess.setValue(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SmsLoginActivity.class);
                        // The flag is needed because the activity is started from the application
                        // context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

    public void reLogin() {
        // loadUser returns an array that is read on the calling thread; only the first row is
        // used. If there is no row, the method logs and returns without any network call.
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        UserInfo userInfo = (users != null && users.length > 0) ? users[0] : null;
        if (userInfo == null) {
            KLog.e("SubjectVipViewModel reLogin user is null");
            return;
        }

        LoginReq req = new LoginReq();
        String account = userInfo.getAccount();
        String psd = userInfo.getPsd();
        req.setTelephoneCode(account);
        req.setPassword(psd);
        com.tencent.mm.opensdk.utils.Log.d("quill", "reLogin");
        // The stored account and password are sent as the login credentials. In this class,
        // reLogin is only called from saveUserConfig's success path.
        model.reLogin(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog(isLand))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<LoginRsp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<LoginRsp> result) {
                        com.tencent.mm.opensdk.utils.Log.d("quill", "reLogin onNext " + result.toString());
                        if (result.isOk()) {
                            /**
                             * 保存token与用户信息到本地
                             */

                            LoginRsp rsp = result.getData();
                            // A fresh UserInfo is built rather than the stored one being modified.
                            // Account and psd are copied from the stored user used for the
                            // request; every other field comes from the response.
                            UserInfo userInfo = new UserInfo();

                            // The VIP list is kept as JSON in SharedPreferences, keyed per
                            // account: account "u1" gives the key "vip_login_u1".
                            String vipJson = new Gson().toJson(rsp.getVipInfoList());
                            SPUtils.getInstance().put("vip_login_" + account, vipJson);

                            userInfo.setAccount(account);
                            userInfo.setPsd(psd);
                            userInfo.setAvatarUrl(rsp.getHeadUrl());
                            userInfo.setBalance(rsp.getMoney());
                            // Numeric ids from the response are stored as strings through
                            // String.valueOf.
                            userInfo.setSchoolId(String.valueOf(rsp.getSchoolId()));
                            userInfo.setStudentId(String.valueOf(rsp.getStudentId()));
                            userInfo.setUserId(String.valueOf(rsp.getUserId()));
                            userInfo.setPhotoUrl(rsp.getHeadUrl());
                            userInfo.setStudentName(rsp.getStudentName());
                            userInfo.setSchoolName(rsp.getSchoolName());

                            userInfo.setToken(rsp.getToken());
                            userInfo.setLearnStatus(rsp.getBusiStatus());
                            // The vehicle name fills both VehicleKind and, further down,
                            // VehicleName.
                            userInfo.setVehicleKind(rsp.getVehicleName());

                            userInfo.setVipAll(rsp.getVipAll());
                            userInfo.setVipOne(rsp.getVipOne());
                            userInfo.setVipFour(rsp.getVipFour());
                            userInfo.setIdcard(rsp.getIdcard());
                            userInfo.setSex(rsp.getSex());
                            userInfo.setVehicleName(rsp.getVehicleName());
                            userInfo.setCityName(rsp.getCityName());
                            userInfo.setCityId(String.valueOf(rsp.getCityId()));
                            // The selected vehicle type is read back from the server, so the key
                            // just saved comes back this way.
                            userInfo.setSelectVehicleType(rsp.getSelectVehicleType());
                            userInfo.setPromoterId(rsp.getPromoterId());
                            userInfo.setPromoterName(rsp.getPromoterName());
                            userInfo.setServicePhone(rsp.getServicePhone());
                            userInfo.setServiceWechatId(rsp.getServiceWechatId());
                            userInfo.setServiceWechatUrl(rsp.getServiceWechatUrl());

                            AppDataUtils.updateNativeData(getApplication().getBaseContext(), userInfo);
                            // Native data is updated first; saveUser then replaces the database
                            // rows and closes the screen.
                            saveUser(userInfo);
                        } else {
                            // Any non-ok login result starts clearing the user table and
                            // redirecting to login. The session-expired check below may also wipe
                            // users and finish.
                            deleteAllUser();
                            if(result.getMsg() != null && !result.getMsg().equals("")
                                    && (result.getMsg().equals("1002:用户未登录") || result.getMsg().equals("1001:token失效"))){
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            }else{
                                ToastUtils.showShort(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed login request also clears the stored user and leads to the
                        // login screen.
                        deleteAllUser();
                        ToastUtils.showShort(AppUtils.handleResponseError(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * andThen starts the insert only after deleteAll completes, which leaves exactly one user row.
     * The screen finishes whether the write succeeds or fails.
     */
    private void saveUser(UserInfo userInfo) {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(userInfo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog(isLand))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }
                });
    }

    private void deleteAllUser() {
        // There is no doFinally here, so each callback dismisses the dialog itself.
        AppDatabase.getInstance(Utils.getContext())
                .userDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog(isLand))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // Passing null clears the native user data before the login screen opens.
                        AppDataUtils.updateNativeData(getApplication().getBaseContext(), null);
                        startActivity(SmsLoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // On failure the screen stays open and only a toast is shown.
                        ToastUtils.showShort("用户登出失败");
                    }
                });
    }

    /**
     * Holder for view events; SingleLiveEvent delivers each value to an observer once.
     */
    public static class UIChangeObservable {

        //用户信息加载成功
        public SingleLiveEvent<UserInfo> loadUserSuccess = new SingleLiveEvent<>();

    }
}
