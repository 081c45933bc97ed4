/*
 * Backs a profile page whose layout binds to the commands and fields here. Most actions first read
 * the single stored UserInfo row, through MineRepository or AppDatabase. If a row exists, the
 * action opens a page. If the table is empty, it sends the user to SmsLoginActivity. Network flows
 * (dropOut, reLogin, queryStudentQuestInfo) run on the io scheduler and deliver results on the
 * main thread, with the base class's loading dialog around them. A successful dropOut leads into
 * reLogin, and reLogin into saveUser, which replaces the user table and signals userLoginSuccess.
 * Results reach the view through the SingleLiveEvent fields of uc and the ObservableFields.
 */
package com.prisavan.android.answer.ui.mine;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.data.MineRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;
import com.prisavan.android.answer.ui.home.MessageActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.quest.ErrorOrCollectionActivity;
import com.prisavan.android.answer.ui.setting.SettingActivity;
import com.prisavan.android.answer.ui.study.ShareRecordActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * ViewModel over MineRepository. Every action that needs a user re-reads the stored row instead of
 * caching it in a field, so each click sees the current database state.
 */
public class MineViewMode extends BaseViewModel<MineRepository> {
    /**
     * Event channels the view observes. Each SingleLiveEvent hands a new value to its observer
     * once.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Bound avatar URL. queryUserFromDb writes it only when the stored avatar is non-empty, so an
     * earlier value stays in place otherwise.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();
    /**
     * Starts with a fixed placeholder label for the name area.
     */
    public ObservableField<String> userName = new ObservableField<>("登录/注册");

    public MineViewMode(Application application, MineRepository model) {
        super(application, model);
    }

    /**
     * Messages and settings open directly, with no login check.
     */
    public BindingCommand newsClick = new BindingCommand<>(() -> {
        startActivity(MessageActivity.class);
    });
    public BindingCommand settingClick = new BindingCommand<>(() -> {
        startActivity(SettingActivity.class);
    });
    /**
     * The profile and vehicle-selection entries each run their own login gate before navigating.
     */
    public BindingCommand userinfoClick = new BindingCommand<>(() -> {
        JumpUserFromDb();
    });
    public BindingCommand carSelectClick = new BindingCommand<>(() -> {
        JumpCarSelect();
    });
    /**
     * The id passed to isLogin picks the destination. 0 and 1 both open ErrorOrCollectionActivity,
     * with MODE "1" or "2". 2 opens the VIP page, 3 the share record, 4 the study detail, 5 the
     * pay detail, 6 the contract and 7 the comment list.
     */
    public BindingCommand errorCommand = new BindingCommand<>(() -> {
        isLogin(0);
    });
    public BindingCommand collectCommand = new BindingCommand<>(() -> {
        isLogin(1);
    });
    public BindingCommand vipCommand = new BindingCommand<>(() -> {
        isLogin(2);
    });
    /**
     * Shows the shared not-available toast and navigates nowhere.
     */
    public BindingCommand showNoFuntion = new BindingCommand<>(() -> {
        CustomToast.showNoFuntion(getApplication().getBaseContext());
    });
    public BindingCommand kaoshichengji = new BindingCommand<>(() -> {
        isLogin(3);

    });
    public BindingCommand studyrecord = new BindingCommand<>(() -> {
        isLogin(4);

    });
    public BindingCommand payyrecord = new BindingCommand<>(() -> {
        isLogin(5);

    });
    public BindingCommand agreementyrecord = new BindingCommand<>(() -> {
        isLogin(6);

    });
    public BindingCommand meComment = new BindingCommand<>(() -> {
        isLogin(7);

    });

    /**
     * Login gate plus router. It loads the stored user off the main thread and sends the user to
     * SmsLoginActivity when the Maybe completes empty. Otherwise it switches on id and builds an
     * explicit intent; for example, id 6 passes studentid and school to ContractActivity.
     */
    public void isLogin(int id) {
        model.getUserFromDb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(UserInfo info) {
                        Log.d("frank", "queryUserFromDb onSuccess " + info.toString());
                        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
                        Log.d("frank", "userinfoClick " + nativeData.toString());
                        // Goes to the login page only when the native login flag is not "1" and
                        // there is no user. Every other case falls through to the switch.
                        if (!TextUtils.equals(nativeData.getIsLogin(), "1") && info == null) {
                            startActivity(SmsLoginActivity.class);
                        } else {
                            switch (id) {
                                case 0:
                                    // Every launch goes through the application context, which is
                                    // not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
                                    // Android to accept the start.
                                    Intent intent0 = new Intent();
                                    intent0.setClass(getApplication().getBaseContext(), ErrorOrCollectionActivity.class);
                                    intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // MODE tells ErrorOrCollectionActivity which list to show: "1"
                                    // here for the error command, "2" in the next case for the
                                    // collection command.
                                    intent0.putExtra("MODE", "1");
                                    getApplication().getBaseContext().startActivity(intent0);
                                    break;
                                case 1:
                                    Intent intent1 = new Intent();
                                    intent1.setClass(getApplication().getBaseContext(), ErrorOrCollectionActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent1.putExtra("MODE", "2");
                                    getApplication().getBaseContext().startActivity(intent1);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent();
                                    intent2.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
                                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent2);
                                    break;
                                case 3:
                                    Intent intent3 = new Intent();
                                    intent3.setClass(getApplication().getBaseContext(), ShareRecordActivity.class);
                                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent3);
                                    break;
                                case 4:
                                    // Learn status "3" is the only value that opens the study
                                    // detail. Any other status, or null, gets the not-enrolled
                                    // toast instead.
                                    if (info.getLearnStatus() != null && info.getLearnStatus().equals("3")) {
                                        Intent intent4 = new Intent();
                                        // AppUtils.getCityCode maps the stored city id. A result
                                        // of "0" selects the separate detail page; any other
                                        // result, or a null city id, selects the general one.
                                        if (info.getCityId() != null && "0".equals(AppUtils.getCityCode(info.getCityId()))) {
                                            // 信阳
                                            intent4.setClass(getApplication().getBaseContext(), XinYangStudyDetailActivity.class);
                                        } else {
                                            intent4.setClass(getApplication().getBaseContext(), StudyDetailActivity.class);
                                        }
                                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Both detail pages receive the same extras, all read from
                                        // the stored user row.
                                        intent4.putExtra("studentid", info.getStudentId());
                                        intent4.putExtra("school", info.getSchoolId());
                                        intent4.putExtra("schoolname", info.getSchoolName());
                                        intent4.putExtra("header", info.getAvatarUrl());
                                        intent4.putExtra("name", info.getStudentName());
                                        intent4.putExtra("phone", info.getAccount());
                                        intent4.putExtra("car", info.getVehicleName());
                                        getApplication().getBaseContext().startActivity(intent4);
                                    } else {
                                        ToastUtils.showShort("您还没报名，请先报名");
                                    }
                                    break;
                                case 5:
                                    Intent intent5 = new Intent();
                                    intent5.setClass(getApplication().getBaseContext(), PayDetailActivity.class);
                                    // The pay record is looked up by user id, not by student id.
                                    intent5.putExtra("userid", info.getUserId());
                                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent5);
                                    break;
                                case 6:
                                    Intent intent6 = new Intent();
                                    intent6.setClass(getApplication().getBaseContext(), ContractActivity.class);
                                    intent6.putExtra("studentid", info.getStudentId());
                                    intent6.putExtra("school", info.getSchoolId());
                                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().getBaseContext().startActivity(intent6);
                                    break;
                                case 7:
                                    // Applies the same learn-status "3" gate as case 4.
                                    if(info.getLearnStatus() != null && info.getLearnStatus().equals("3")) {
                                        Intent intent7 = new Intent();
                                        intent7.setClass(getApplication().getBaseContext(), CommitListActivity.class);
                                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getApplication().getBaseContext().startActivity(intent7);
                                    }else {
                                        ToastUtils.showShort("您还没报名，请先报名");
                                    }
                                    break;
                            }
                        }
                    }

                    // A database error is ignored, so the click has no visible effect.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    // There is no stored row at all, so the user is sent to the login page.
                    @Override
                    public void onComplete() {
                        startActivity(SmsLoginActivity.class);
                    }
                });
    }

    /**
     * Sends the drop-out request. The dialog appears when the request is subscribed and closes in
     * doFinally on any outcome. Success triggers reLogin so the local row is rebuilt from the
     * server's new state.
     */
    public void dropOut() {
        model.studentDropOut()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isOk()) {
                            reLogin();
                        } else if (response.getMsg() != null && !response.getMsg().equals("") &&
                                (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                            AppUtils.deleteAllUser();
                            ToastUtils.showShort("用户登录失效，请重新登录!");
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors are turned into a displayable message by
                        // AppUtils.handleResponseError.
                        ToastUtils.showShort(AppUtils.handleResponseError(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in again with the stored credentials and rebuilds the local user from the response. The
     * user table is read synchronously on the calling thread. saveUser leaves one row in that
     * table, and element 0 picks it up.
     */
    public void reLogin() {
        UserInfo user = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser()[0];
        if(user == null) {
            KLog.e("SubjectVipViewModel reLogin user is null");
            return;
        }
        // The request reuses the account and password saved by the previous login. The same two
        // values are written back into the new row.
        LoginReq loginReq = new LoginReq();
        String account = user.getAccount();
        String password = user.getPsd();
        loginReq.setTelephoneCode(account);
        loginReq.setPassword(password);
        com.tencent.mm.opensdk.utils.Log.d("frank", "reLogin " + account);
        model.login(loginReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new Observer<BaseResponse<LoginRsp>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<LoginRsp> response) {
                        com.tencent.mm.opensdk.utils.Log.d("frank", "reLogin onNext " + response.toString());
                        if (response.isOk()) {
                            // A fresh UserInfo is built instead of editing the old one, so any
                            // field the response does not carry keeps its default.
                            LoginRsp loginRsp = response.getData();
                            // 保存登录用户信息到本地、数据库
                            UserInfo newUserInfo = new UserInfo();

                            // VIP entries are kept as JSON in SharedPreferences under a
                            // per-account key. For account "abc" the key is "vip_login_abc".
                            String vipInfo = new Gson().toJson(loginRsp.getVipInfoList());
                            // 保存vip信息
                            SPUtils.getInstance().put("vip_login_" + account, vipInfo);
                            newUserInfo.setAccount(account);
                            newUserInfo.setPsd(password);
                            // headUrl fills both the avatar and photo fields. Further down,
                            // vehicleName fills both VehicleKind and VehicleName.
                            newUserInfo.setAvatarUrl(loginRsp.getHeadUrl());
                            newUserInfo.setBalance(loginRsp.getMoney());
                            // Numeric ids are stored as strings through String.valueOf; for
                            // example, schoolId 12 becomes "12".
                            newUserInfo.setSchoolId(String.valueOf(loginRsp.getSchoolId()));
                            newUserInfo.setStudentId(String.valueOf(loginRsp.getStudentId()));
                            newUserInfo.setUserId(String.valueOf(loginRsp.getUserId()));
                            newUserInfo.setPhotoUrl(loginRsp.getHeadUrl());
                            newUserInfo.setStudentName(loginRsp.getStudentName());
                            newUserInfo.setSchoolName(loginRsp.getSchoolName());
                            newUserInfo.setToken(loginRsp.getToken());
                            // busiStatus becomes the learn status that isLogin compares with "3".
                            newUserInfo.setLearnStatus(loginRsp.getBusiStatus());
                            newUserInfo.setVehicleKind(loginRsp.getVehicleName());

                            newUserInfo.setVipAll(loginRsp.getVipAll());
                            newUserInfo.setVipOne(loginRsp.getVipOne());
                            newUserInfo.setVipFour(loginRsp.getVipFour());
                            newUserInfo.setIdcard(loginRsp.getIdcard());
                            newUserInfo.setSex(loginRsp.getSex());
                            newUserInfo.setVehicleName(loginRsp.getVehicleName());
                            newUserInfo.setCityName(loginRsp.getCityName());
                            newUserInfo.setCityId(String.valueOf(loginRsp.getCityId()));
                            newUserInfo.setSelectVehicleType(loginRsp.getSelectVehicleType());
                            newUserInfo.setPromoterId(loginRsp.getPromoterId());
                            newUserInfo.setPromoterName(loginRsp.getPromoterName());
                            newUserInfo.setServicePhone(loginRsp.getServicePhone());
                            newUserInfo.setServiceWechatId(loginRsp.getServiceWechatId());
                            newUserInfo.setServiceWechatUrl(loginRsp.getServiceWechatUrl());

                            // The native side is told about the new user before saveUser replaces
                            // the table row.
                            AppDataUtils.updateNativeData(getApplication().getBaseContext(), newUserInfo);

                            saveUser(newUserInfo);
                        } else {
                            // Any rejected login wipes the stored users. When that delete
                            // completes, deleteAllUser opens SmsLoginActivity and finishes this
                            // page.
                            deleteAllUser();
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
                    public void onError(Throwable throwable) {
                        // A network failure is treated like a rejected login: the local user is
                        // removed before the error toast is shown.
                        deleteAllUser();
                        ToastUtils.showShort(AppUtils.handleResponseError(throwable));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empties the user table on the io scheduler. On completion it clears native data by passing
     * null, opens the SMS login page and closes the current one. On failure it shows a toast and
     * does not navigate.
     */
    private void deleteAllUser() {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // 通知Native数据变动
                        AppDataUtils.updateNativeData(getApplication().getBaseContext(), null);
                        startActivity(SmsLoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastUtils.showShort("用户登出失败");
                    }
                });
    }

    /**
     * Replaces the table contents. insertUser runs only after deleteAll completes, so the table
     * ends with just this user.
     */
    private void saveUser(UserInfo info) {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(info))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                    dismissDialog();
                })
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                        // onComplete and onError both post true, so observers react the same way
                        // whether or not the write succeeded.
                        uc.userLoginSuccess.postValue(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        uc.userLoginSuccess.postValue(true);
                    }
                });

    }

    /**
     * Customer-service entry; it reads the stored user to get the service contact details.
     */
    public BindingCommand customServiceCommand = new BindingCommand<>(() -> {
        queryUserFromWeiCatDb();
    });

    /**
     * Reads the user row directly from AppDatabase, with the loading dialog around the query. With
     * a row, the stored serviceWechatId and serviceWechatUrl go to gotoWechatService. With no row,
     * the page is finished and the login page is opened.
     */
    public void queryUserFromWeiCatDb() {
        AppDatabase.getInstance(Utils.getContext()).userDao().getUser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        gotoWechatService(userInfo.getServiceWechatId(), userInfo.getServiceWechatUrl());
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        finish();
                        startActivity(SmsLoginActivity.class);
                    }
                });
    }

    // 打开企业微信
    private void gotoWechatService(String corpId, String url) {
        // The request is sent only when getWXAppSupportAPI reports at least the fixed threshold.
        // Below it the method silently does nothing.
        int supportSubscribeMsg = AppApplication.getWxapi().getWXAppSupportAPI();
        if (supportSubscribeMsg >= 671090490) {
            Log.d("frank", "gotoWechatService corpId " + corpId + " url " + url);

            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // The stored service WeChat id is passed as corpId, paired with the stored service
            // URL.
            req.corpId = corpId;
            req.url = url;
            AppApplication.getWxapi().sendReq(req);

        }
    }

    /**
     * Uses the same gate as isLogin. When it passes, UserInfoFragment opens inside the base
     * class's container activity, identified by its canonical class name.
     */
    public void JumpUserFromDb() {
        model.getUserFromDb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(UserInfo info) {
                        Log.d("frank", "queryUserFromDb onSuccess " + info.toString());
                        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
                        Log.d("frank", "userinfoClick " + nativeData.toString());
                        if (!TextUtils.equals(nativeData.getIsLogin(), "1") && info == null) {
                            startActivity(SmsLoginActivity.class);
                        } else {
                            startContainerActivity(UserInfoFragment.class.getCanonicalName());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        startActivity(SmsLoginActivity.class);
                    }
                });
    }

    /**
     * Uses the same gate again, then starts CarSelectFragment through an explicit intent.
     * FLAG_ACTIVITY_NEW_TASK is set because the start goes through the application context.
     */
    public void JumpCarSelect() {
        model.getUserFromDb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(UserInfo info) {
                        Log.d("frank", "queryUserFromDb onSuccess " + info.toString());
                        Native nativeData = AppDataUtils.getNativeData(getApplication().getBaseContext());
                        Log.d("frank", "userinfoClick " + nativeData.toString());
                        if (!TextUtils.equals(nativeData.getIsLogin(), "1") && info == null) {
                            startActivity(SmsLoginActivity.class);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getApplication().getBaseContext(), CarSelectFragment.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getApplication().getBaseContext().startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        startActivity(SmsLoginActivity.class);
                    }
                });
    }

    /**
     * Refreshes the page from the stored user. updateUI receives the row, or null when the table
     * is empty, so observers also hear about the logged-out case.
     */
    public void queryUserFromDb() {
        model.getUserFromDb().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(UserInfo info) {
                        Log.d("frank", "queryUserFromDb onSuccess " + info.toString());
                        if (!TextUtils.isEmpty(info.getAvatarUrl())) {
                            avatarUrl.set(info.getAvatarUrl());
                        }
                        // setValue is used here because observeOn has already moved delivery to
                        // the main thread.
                        uc.updateUI.setValue(info);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        uc.updateUI.setValue(null);
                    }
                });
    }

    /**
     * Two-step lookup. It first resolves a numeric base id from subject, vehicle type and city
     * name, then fetches the student's question info for that id and posts it on
     * queryStudentQuestInfoSuccess.
     */
    public void queryStudentQuestInfo(String subject, String carType, String cityName) {
        Log.d("frank", "queryStudentQuestInfo subject " + subject + " carType " + carType + " cityName " + cityName);
        // Vehicle names are mapped to codes: 小车 becomes "1", 客车 "2" and 货车 "3". Any other value,
        // including one that is already a code, passes through unchanged.
        if (TextUtils.equals("小车", carType)) {
            carType = "1";
        } else if (TextUtils.equals("客车", carType)) {
            carType = "2";
        } else if (TextUtils.equals("货车", carType)) {
            carType = "3";
        }
        model.queryBaseIdSubjectAndCardType(subject, carType, cityName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Long baseId) {
                        // The question request starts inside the base-id success callback, so it
                        // runs only once a base id exists. It carries its own showDialog and
                        // dismissDialog pair.
                        Observable observable = model.queryStudentQuestInfo(baseId, subject)
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> {
                                    showDialog();
                                })
                                .observeOn(AndroidSchedulers.mainThread());
                        observable
                                .doFinally(() -> {
                                    dismissDialog();
                                })
                                .subscribe(new Observer<BaseResponse<QueryStudentQuestInfoRspBean>>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {

                                    }

                                    @Override
                                    public void onNext(BaseResponse<QueryStudentQuestInfoRspBean> response) {
                                        if (response.isOk()) {
                                            // Success hands the response payload to observers
                                            // through queryStudentQuestInfoSuccess.
                                            uc.queryStudentQuestInfoSuccess.postValue(response.getData());
                                        } else if (response.getMsg() != null && !response.getMsg().equals("") &&
                                                (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                            AppUtils.deleteAllUser();
                                            ToastUtils.showShort("用户登录失效，请重新登录!");
                                            finish();
                                        } else {
                                            ToastUtils.showShort(response.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        ToastUtils.showShort(AppUtils.handleResponseError(throwable));
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    // There is no base id for this combination, so nothing further is requested
                    // and no message is shown. The outer doFinally still closes the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Groups the one-shot events the view subscribes to: the stored user from queryUserFromDb, the
     * question-info result and the post-login signal from saveUser.
     */
    public static class UIChangeObservable {
        public SingleLiveEvent<UserInfo> updateUI = new SingleLiveEvent<>();

        public SingleLiveEvent<QueryStudentQuestInfoRspBean> queryStudentQuestInfoSuccess = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> userLoginSuccess = new SingleLiveEvent<>();

        public UIChangeObservable() {

        }
    }
}
