/*
 * Runs the network and local-storage work behind the VIP purchase screen. Each public request
 * method sends one call through the repository `model` on an IO thread, shows a loading dialog on
 * subscribe, and switches back to the main thread for the reply. Successful data reaches the
 * screen only by setting one of the single-fire events in `uc`. Failed replies share one pattern:
 * a message that exactly matches one of the two login-failure texts clears stored users, toasts a
 * re-login notice and finishes the screen, and any other message is toasted as sent. `reLogin`
 * reads the first stored user, logs in again with its saved credentials, rebuilds a `UserInfo`
 * from the reply and replaces the stored row through `saveUser`, while `deleteAllUser` clears
 * users and redirects to SMS login.
 */
package com.prisavan.android.answer.ui.vip;

import android.app.Application;

import com.prisavan.android.answer.data.VipRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.CreateServiceOrderReq;
import com.prisavan.android.answer.entity.http.request.GetStudentIsPayStatusReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.CreateServiceOrderRsp;
import com.prisavan.android.answer.entity.http.response.GetPromoterInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentIsPayStatusRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.VIPBeanRsp;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.vo.PromoterVo;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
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
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Every request method returns void and finishes asynchronously, so the screen learns outcomes
 * only by observing the events in `uc`; `isLand` is the flag most methods pass to `showDialog`.
 */
public class SubjectVipViewModel extends BaseViewModel<VipRepository> {

    /**
     * One instance per view model; the screen subscribes to its fields to receive results from the
     * request methods below.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the one-shot events the screen observes; each is set with `setValue` inside a
     * callback that `observeOn` has moved to the main thread.
     */
    public static class UIChangeObservable {

        /**
         * Fired by both `getVipListByUser` and `getVipList`, so an observer cannot tell which
         * request produced a given list.
         */
        public SingleLiveEvent<List<VIPBeanRsp>> onVipListLoad = new SingleLiveEvent<>();

        /**
         * Carries the reply data from `createServiceOrder` when the server marks it ok.
         */
        public SingleLiveEvent<CreateServiceOrderRsp> createOrder = new SingleLiveEvent<>();

        /**
         * Carries the purchase status from `getStudentIsPayStatus` when the server marks it ok.
         */
        public SingleLiveEvent<GetStudentIsPayStatusRsp> getPayStatus = new SingleLiveEvent<>();

        /**
         * Set to true after a successful `reLogin` reply once `saveUser` has been started; the
         * database replace runs asynchronously and may still be pending when this fires.
         */
        public SingleLiveEvent<Boolean> onReLoginSuccess  = new SingleLiveEvent<>();

        /**
         * Raw type set with null: observers get only the signal that binding succeeded and the
         * local promoter update was requested.
         */
        public SingleLiveEvent bindPromoterSuccess = new SingleLiveEvent<>();

        /**
         * Carries the stored user, or null when the database has none and the Maybe completes
         * empty.
         */
        public SingleLiveEvent<UserInfo> onUserLoadedEvent  = new SingleLiveEvent<>();

        /**
         * Carries the id passed to `getPromoterInfo` paired with the name the server returned.
         */
        public SingleLiveEvent<PromoterVo> showPromoterInfo = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }

    /**
     * Passed to `showDialog` by every request here except `getStudentIsPayStatus`, which takes its
     * own `showLoading` argument instead.
     */
    public boolean isLand = false;


    /**
     * Bound from the layout to the back control; closes the screen.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        finish();
    });

    /**
     * 创建订单接口
     */
    public void createServiceOrder(CreateServiceOrderReq req) {
        Log.d("robin", "createServiceOrder "  + req.toString());
        // Order of the chain matters: `subscribeOn` runs the request on IO, `doOnSubscribe` shows
        // the dialog, `observeOn` delivers the reply on the main thread so `setValue` is allowed,
        // and `doFinally` dismisses the dialog after success, error or disposal.
        model.createServiceOrder(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand); })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse<CreateServiceOrderRsp>>() {
                    // The Disposable is not stored, so nothing in this class cancels the request
                    // once started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CreateServiceOrderRsp> basicResponse) {
                        Log.d("robin", "createServiceOrder onNext "  + basicResponse.toString());
                        // Only an ok reply reaches the screen; its data is forwarded without a
                        // null check.
                        if (basicResponse.isOk()) {
                            uc.createOrder.setValue(basicResponse.getData());
                        } else {
                            // 特殊处理
                            if (basicResponse.getMsg() != null && !basicResponse.getMsg().equals("") && (basicResponse.getMsg().equals("1002:用户未登录") || basicResponse.getMsg().equals("1001:token失效"))) {
                                // Reached only when the message exactly equals one of the two
                                // login-failure texts (not logged in, token expired); null, empty
                                // or any other text falls to the plain toast below. Stored users
                                // are cleared before the notice and `finish`.
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                // Any other failure just shows the server's message and leaves the
                                // screen open.
                                ToastUtils.showShort(basicResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse errors skip the login-failure check;
                        // `AppUtils.handleResponseError` turns the throwable into the toast text.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询学员是否购买vip
     */
    public void getStudentIsPayStatus(GetStudentIsPayStatusReq req, boolean showLoading) {
        // Same chain and failure handling as `createServiceOrder`, except `showDialog` receives
        // the caller's `showLoading` instead of `isLand`.
        model.getStudentIsPayStatus(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(showLoading); })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse<GetStudentIsPayStatusRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetStudentIsPayStatusRsp> basicResponse) {
                        if (basicResponse.isOk()) {
                            // The status object goes to `getPayStatus` unchanged.
                            uc.getPayStatus.setValue(basicResponse.getData());
                        } else {
                            // 特殊处理
                            if (basicResponse.getMsg() != null && !basicResponse.getMsg().equals("") && (basicResponse.getMsg().equals("1002:用户未登录") || basicResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(basicResponse.getMsg());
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

    /**
     * 获取vip列表
     * @param vehicleType 车种
     */
    public void getVipListByUser(String vehicleType) {
        // Same chain and failure handling as `createServiceOrder`, calling the repository's
        // per-user list request for the given vehicle type.
        model.getVipListByUser(vehicleType).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand); })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse<List<VIPBeanRsp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<VIPBeanRsp>> basicResponse) {
                        if (basicResponse.isOk()) {
                            // Publishes to the same event as `getVipList`.
                            uc.onVipListLoad.setValue(basicResponse.getData());
                        } else {
                            // 特殊处理
                            if (basicResponse.getMsg() != null && !basicResponse.getMsg().equals("") && (basicResponse.getMsg().equals("1002:用户未登录") || basicResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(basicResponse.getMsg());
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

    /**
     * 获取vip列表
     * @param vehicleType 车种
     */
    public void getVipList(String vehicleType) {
        // Same chain and failure handling as `createServiceOrder`; the list is forwarded to
        // `onVipListLoad` unchanged.
        model.getVipList(vehicleType).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand); })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse<List<VIPBeanRsp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<VIPBeanRsp>> basicResponse) {
                        if (basicResponse.isOk()) {
                            uc.onVipListLoad.setValue(basicResponse.getData());
                        } else {
                            // 特殊处理
                            if (basicResponse.getMsg() != null && !basicResponse.getMsg().equals("") && (basicResponse.getMsg().equals("1002:用户未登录") || basicResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(basicResponse.getMsg());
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

    /**
     * Logs in again with the saved credentials of the first stored user, with no input from the
     * screen; when no user is stored it only logs an error and returns.
     */
    public void reLogin() {
        // This database read is a direct call on the calling thread, unlike the Rx requests
        // elsewhere in this class.
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        // Only the first row is used; an empty array gives null and the early return below.
        UserInfo user = users.length > 0 ? users[0] : null;
        if(user == null) {
            KLog.e("SubjectVipViewModel reLogin user is null");
            return;
        }
        LoginReq loginReq = new LoginReq();
        String account = user.getAccount();
        String psd = user.getPsd();
        // The stored account is sent in the telephone-code field together with the saved password.
        loginReq.setTelephoneCode(account);
        loginReq.setPassword(psd);
        Log.d("robin", "reLogin "  + account);
        model.reLogin(loginReq).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand); })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse<LoginRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LoginRsp> basicResponse) {
                        Log.d("robin", "reLogin onNext "  + basicResponse.toString());
                        if (basicResponse.isOk()) {
                            // A new `UserInfo` is built from the reply, keeping only the local
                            // account and password, so any field the reply lacks is not carried
                            // over from the old row.
                            LoginRsp loginRsp = basicResponse.getData();
                            UserInfo newUser = new UserInfo();
                            Gson gson = new Gson();
                            // The VIP list is kept separately as JSON under a per-account key; for
                            // example account "abc" gives key "vip_login_abc".
                            String vipStr = gson.toJson(loginRsp.getVipInfoList());
                            SPUtils.getInstance().put("vip_login_" + account, vipStr);
                            newUser.setAccount(account);
                            newUser.setPsd(psd);
                            // The head URL fills both `avatarUrl` here and `photoUrl` below.
                            newUser.setAvatarUrl(loginRsp.getHeadUrl());
                            newUser.setBalance(loginRsp.getMoney());
                            // Numeric ids from the reply are stored as strings via
                            // `String.valueOf`.
                            newUser.setSchoolId(String.valueOf(loginRsp.getSchoolId()));
                            newUser.setStudentId(String.valueOf(loginRsp.getStudentId()));
                            newUser.setUserId(String.valueOf(loginRsp.getUserId()));
                            newUser.setPhotoUrl(loginRsp.getHeadUrl());
                            newUser.setStudentName(loginRsp.getStudentName());
                            newUser.setSchoolName(loginRsp.getSchoolName());
                            newUser.setToken(loginRsp.getToken());
                            newUser.setLearnStatus(loginRsp.getBusiStatus());
                            // The vehicle name fills both `vehicleKind` here and `vehicleName`
                            // below.
                            newUser.setVehicleKind(loginRsp.getVehicleName());
                            newUser.setVipAll(loginRsp.getVipAll());
                            newUser.setVipOne(loginRsp.getVipOne());
                            newUser.setVipFour(loginRsp.getVipFour());
                            newUser.setIdcard(loginRsp.getIdcard());
                            newUser.setSex(loginRsp.getSex());
                            newUser.setVehicleName(loginRsp.getVehicleName());
                            newUser.setCityName(loginRsp.getCityName());
                            newUser.setCityId(String.valueOf(loginRsp.getCityId()));
                            newUser.setSelectVehicleType(loginRsp.getSelectVehicleType());
                            newUser.setPromoterId(loginRsp.getPromoterId());
                            newUser.setPromoterName(loginRsp.getPromoterName());
                            newUser.setServicePhone(loginRsp.getServicePhone());
                            newUser.setServiceWechatId(loginRsp.getServiceWechatId());
                            newUser.setServiceWechatUrl(loginRsp.getServiceWechatUrl());
                            // 保存Native数据
                            AppDataUtils.updateNativeData(getApplication().getBaseContext(), newUser);
                            // Native data is refreshed first; `saveUser` then replaces the table
                            // asynchronously, and the success event below fires without waiting
                            // for that write.
                            saveUser(newUser);
                            uc.onReLoginSuccess.setValue(true);
                        } else {
                            // A non-ok reply first starts clearing stored users, which on
                            // completion opens SMS login and finishes the screen; the
                            // message-specific branch below still runs as well.
                            deleteAllUser();
                            // 特殊处理
                            if (basicResponse.getMsg() != null && !basicResponse.getMsg().equals("") && (basicResponse.getMsg().equals("1002:用户未登录") || basicResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(basicResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure also starts the sign-out and redirect, so
                        // both failure paths of `reLogin` leave no stored user once the delete
                        // succeeds.
                        deleteAllUser();
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces the user table with one row: `andThen` starts `insertUser` only after `deleteAll`
     * completes, so the two never overlap. The observer takes no action on completion or error;
     * only the dialog is dismissed via `doFinally`.
     */
    private void saveUser(UserInfo userInfo) {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(userInfo)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog(isLand))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new CompletableObserver() {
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

    /**
     * Clears stored users and, on completion, clears native data, opens the SMS login screen and
     * finishes this one; if the delete fails, a logout-failed toast shows and the screen stays.
     * With no `doFinally`, each callback dismisses the dialog itself.
     */
    private void deleteAllUser() {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand);})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        AppDataUtils.updateNativeData(getApplication().getBaseContext(), null);
                        startActivity(SmsLoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort("用户登出失败");
                    }
                });
    }

    /**
     * The repository handed here is what the inherited `model` refers to in every request method.
     */
    public SubjectVipViewModel(Application application, VipRepository repository) {
        super(application, repository);
    }

    /**
     * 绑定推广员
     *
     * @param promoterId 推广员ID
     * @param promoterName 推广员名称
     */
    public void bindPromoter(String promoterId, String promoterName) {
        // Only `promoterId` goes to the server; `promoterName` is held for the local update after
        // success. Same chain and failure handling as `createServiceOrder`.
        model.bindPromoter(promoterId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand); })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse basicResponse) {
                        Log.d("robin", "bindPromoter "  + basicResponse.toString());
                        if (basicResponse.isOk()) {
                            // The local promoter update is requested before the event fires, so it
                            // happens only on an ok reply.
                            updatePromoterId(promoterId, promoterName);
                            uc.bindPromoterSuccess.setValue(null);
                        } else {
                            // 特殊处理
                            if (basicResponse.getMsg() != null && !basicResponse.getMsg().equals("") && (basicResponse.getMsg().equals("1002:用户未登录") || basicResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(basicResponse.getMsg());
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

    public void loadUserFromDB() {
        // A Maybe has three outcomes here: it emits the user, completes empty when none is stored,
        // or errors. No `doFinally` is attached, so each terminal callback dismisses the dialog
        // itself.
        model.loadUserFromDB().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand); })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        KLog.d("loadUserFromDB onNext " + userInfo.toString());
                        dismissDialog();
                        // Emits the loaded user to the screen.
                        uc.onUserLoadedEvent.setValue(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.d("loadUserFromDB onError " + e.getMessage());
                        dismissDialog();
                        // Database errors are shown using the same text conversion as network
                        // errors.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {
                        KLog.d("loadUserFromDB onComplete ");
                        dismissDialog();
                        // An empty result is reported as null on the same event, so observers must
                        // treat null as no stored user.
                        uc.onUserLoadedEvent.setValue((null));
                    }
                });
    }

    /**
     * Passes straight to the repository; `bindPromoter` calls it after a successful bind, and the
     * screen may also call it directly.
     */
    public void updatePromoterId(String promoterId, String promoterName) {
        model.updatePromoterId(promoterId, promoterName);
    }

    /**
     * 获取推广员信息
     * @param promoterId id
     */
    public void getPromoterInfo(String promoterId) {
        Log.d("robin", "getPromoterInfo promoterId "  + promoterId);
        // Same chain and failure handling as `createServiceOrder`.
        model.getPromoterInfo(promoterId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showDialog(isLand); })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog()).subscribe(new Observer<BaseResponse<GetPromoterInfoRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetPromoterInfoRsp> basicResponse) {
                        Log.d("robin", "getPromoterInfo onNext "  + basicResponse.toString());
                        if (basicResponse.isOk()) {
                            GetPromoterInfoRsp promoterInfoRsp = basicResponse.getData();
                            // An ok reply with no data shows a toast and emits nothing, rather
                            // than publishing a promoter without a name.
                            if (promoterInfoRsp == null) {
                                ToastUtils.showShort("推广员信息为空");
                                return;
                            }
                            PromoterVo promoterVo = new PromoterVo();
                            // The id comes from the argument, not the reply; only the name is
                            // taken from the server.
                            promoterVo.setPromoterId(promoterId);
                            promoterVo.setPromoterName(promoterInfoRsp.getPromoterName());
                            uc.showPromoterInfo.setValue(promoterVo);
                        } else {
                            // 特殊处理
                            if (basicResponse.getMsg() != null && !basicResponse.getMsg().equals("") && (basicResponse.getMsg().equals("1002:用户未登录") || basicResponse.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(basicResponse.getMsg());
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
