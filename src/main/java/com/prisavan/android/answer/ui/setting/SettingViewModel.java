/*
 * Drives the settings screen. Its binding commands open the sub-setting fragments in a container
 * activity, or open the agreement screen with a title and an asset path. The other methods run
 * account actions against the local user table and the repository. The customer-service command
 * reads the stored user and opens a WeChat chat; when no user is stored, it closes this screen and
 * opens SMS login instead. Dropping out calls the repository, then reLogin signs in again with the
 * stored account and password, rewrites the stored user and closes the screen, while failures
 * clear the user table and lead back to login.
 */
package com.prisavan.android.answer.ui.setting;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.prisavan.android.answer.app.AppApplication;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.ui.agreement.AgreementActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class SettingViewModel extends BaseViewModel<SignUpRepository> {

    public BindingCommand backClick = new BindingCommand(this::onBackPressed);

    public SettingViewModel(Application application, SignUpRepository model) {
        super(application, model);
    }

    /**
     * Opens the fragment inside the framework's container activity, which is chosen by the
     * fragment's canonical class name; the question, privacy and about commands below work the
     * same way.
     */
    public BindingCommand generalSettingClick = new BindingCommand(() ->
    {
        startContainerActivity(GeneralSettingFragment.class.getCanonicalName());
    });

    public BindingCommand questSettingClick = new BindingCommand(() ->
    {
        startContainerActivity(QuestSettingFragment.class.getCanonicalName());
    });

    public BindingCommand privacySettingClick = new BindingCommand(() ->
    {
        startContainerActivity(PrivacySettingFragment.class.getCanonicalName());
    });

    /**
     * The intent is started from the application's base context rather than an activity, and
     * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
     * context.
     */
    public BindingCommand userProtocolClick = new BindingCommand(() ->
    {
        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), AgreementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The title and page path travel as the customTitle and customUrl extras, the same keys
        // agreementClick uses with a different page.
        intent.putExtra("customTitle", "用户协议");
        intent.putExtra("customUrl", "agree/agreement_user.html");
        getApplication().getBaseContext().startActivity(intent);
    });

    public BindingCommand agreementClick = new BindingCommand(() ->
    {
        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), AgreementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("customTitle", "隐私政策");
        intent.putExtra("customUrl", "agree/private.html");
        getApplication().getBaseContext().startActivity(intent);
    });

    public BindingCommand aboutClick = new BindingCommand(() ->
    {
        startContainerActivity(AboutFragment.class.getCanonicalName());
    });

    /**
     * Goes through the database first because the WeChat service id and URL are read from the
     * stored user row.
     */
    public BindingCommand customServiceCommand = new BindingCommand(this::queryUserFromDb);

    /**
     * Clears the user table on the io scheduler and shows the loading dialog while it runs. The
     * what argument only picks the success toast: LOGOUT, LOGOFF or DROPOUT each get their own
     * text. Any other value shows no toast, but native data is still cleared and the screen still
     * finishes. A failure always shows the logout-failed text, whatever what is.
     */
    public void deleteAllUser(int what) {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //请求时弹出加载框
                    showDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //请求结束时取消加载框弹窗
                    dismissDialog();
                }).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                SettingViewModel.this.dismissDialog();
                switch (what)
                {
                    case Global.LOGOUT:
                        ToastUtils.showShort("用户登出成功");
                        break;
                    case Global.LOGOFF:
                        ToastUtils.showShort("用户注销成功");
                        break;
                    case Global.DROPOUT:
                        ToastUtils.showShort("用户退学成功");
                       break;
                }
                // Passes null once the table is empty; reLogin makes the same call with the fresh
                // user.
                AppDataUtils.updateNativeData(SettingViewModel.this.getApplication().getBaseContext(), null);
                SettingViewModel.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                SettingViewModel.this.dismissDialog();
                ToastUtils.showShort("用户登出失败");
            }
        });

    }

    /**
     * When the installed WeChat reports a supported API level below the threshold, the method does
     * nothing and shows no message.
     */
    private void gotoWechatService(String wechatId, String url)
    {
        // minimum WeChat API level that supports the customer service chat
        if(AppApplication.getWxapi().getWXAppSupportAPI() >= 671090490)
        {
            Log.d("frank", "gotoWechatService corpId " + wechatId + " url " + url);
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = wechatId;
            req.url = url;
            AppApplication.getWxapi().sendReq(req);
        }
    }

    /**
     * Room's Maybe emits onSuccess when a user row exists and only onComplete when the table is
     * empty, so the two callbacks split stored user from no user. Errors are ignored.
     */
    public void queryUserFromDb() {
        AppDatabase.getInstance(Utils.getContext()).userDao().getUser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //请求时弹出加载框
                    showDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //请求结束时取消加载框弹窗
                    dismissDialog();
                }).subscribe(new MaybeObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                gotoWechatService(userInfo.getServiceWechatId(), userInfo.getServiceWechatUrl());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // No stored user, so the settings screen closes and SMS login opens in its place.
                SettingViewModel.this.finish();
                SettingViewModel.this.startActivity(SmsLoginActivity.class);
            }
        });
    }

    /**
     * Makes a single repository call. Only an ok response goes on to reLogin, which fetches the
     * account again and rewrites the stored user.
     */
    public void dropOut()
    {
        ((SignUpRepository) model).studentDropOut()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //请求时弹出加载框
                    showDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //请求结束时取消加载框弹窗
                    dismissDialog();
                }).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isOk()) {
                    reLogin();
                } else {
                        // Shows the server message as a toast unless it is exactly one of the two
                        // session codes. A null or empty message takes the toast branch too. For
                        // example, "1001:token失效" clears the users, shows the re-login toast and
                        // closes the screen, while any other message is only shown.
                        if (baseResponse.getMsg() == null || baseResponse.getMsg().equals("") || (!baseResponse.getMsg().equals("1002:用户未登录") && !baseResponse.getMsg().equals("1001:token失效")))
                            ToastUtils.showShort(baseResponse.getMsg());
                        else
                        {
                            AppUtils.deleteAllUser();
                            ToastUtils.showShort("用户登录失效，请重新登录!");
                            SettingViewModel.this.finish();
                        }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures are turned into a readable message by
                // AppUtils.handleResponseError.
                ToastUtils.showShort(AppUtils.handleResponseError(e));
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Reads the user table synchronously on the calling thread and uses only the first row. When
     * no row exists, it just closes the screen. The stored account is sent as the telephone code
     * together with the stored password.
     */
    public void reLogin() {
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfos != null && userInfos.length > 0) {
            UserInfo userInfo = userInfos[0];
            if (userInfo == null) {
                KLog.e("SubjectVipViewModel reLogin user is null");
                return;
            }

            LoginReq loginReq = new LoginReq();
            String account = userInfo.getAccount();
            String psd = userInfo.getPsd();
            loginReq.setTelephoneCode(account);
            loginReq.setPassword(psd);
            com.tencent.mm.opensdk.utils.Log.d("frank", "reLogin");

            ((SignUpRepository) model).login(loginReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() ->
                            {
                                SettingViewModel.this.dismissDialog();
                            })
                    .subscribe(new Observer<BaseResponse<LoginRsp>>() {
                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }

                                   @Override
                                   public void onNext(BaseResponse<LoginRsp> baseResponse) {
                                       com.tencent.mm.opensdk.utils.Log.d("frank", "reLogin onNext " + baseResponse.toString());
                                       // On success a new UserInfo is built entirely from the
                                       // response, keeping only account and password from the old
                                       // row.
                                       if (baseResponse.isOk()) {
                                           LoginRsp loginRsp = baseResponse.getData();
                                           UserInfo userInfo = new UserInfo();
                                           // The VIP list is stored as JSON under a per-account
                                           // key; for account "abc" the key is "vip_login_abc".
                                           String vipRequest = new Gson().toJson(loginRsp.getVipInfoList());
                                           SPUtils.getInstance().put("vip_login_" + account, vipRequest);
                                           userInfo.setAccount(account);
                                           userInfo.setPsd(psd);
                                           // The head URL fills both the avatar and the photo
                                           // field, and vehicleName below fills both vehicle kind
                                           // and vehicle name.
                                           userInfo.setAvatarUrl(loginRsp.getHeadUrl());
                                           userInfo.setBalance(loginRsp.getMoney());
                                           // The numeric ids from the response are stored as
                                           // strings.
                                           userInfo.setSchoolId(String.valueOf(loginRsp.getSchoolId()));
                                           userInfo.setStudentId(String.valueOf(loginRsp.getStudentId()));
                                           userInfo.setUserId(String.valueOf(loginRsp.getUserId()));
                                           userInfo.setPhotoUrl(loginRsp.getHeadUrl());
                                           userInfo.setStudentName(loginRsp.getStudentName());
                                           userInfo.setSchoolName(loginRsp.getSchoolName());
                                           userInfo.setToken(loginRsp.getToken());
                                           userInfo.setLearnStatus(loginRsp.getBusiStatus());
                                           userInfo.setVehicleKind(loginRsp.getVehicleName());
                                           userInfo.setVipAll(loginRsp.getVipAll());
                                           userInfo.setVipOne(loginRsp.getVipOne());
                                           userInfo.setVipFour(loginRsp.getVipFour());
                                           userInfo.setIdcard(loginRsp.getIdcard());
                                           userInfo.setSex(loginRsp.getSex());
                                           userInfo.setVehicleName(loginRsp.getVehicleName());
                                           userInfo.setCityName(loginRsp.getCityName());
                                           userInfo.setCityId(String.valueOf(loginRsp.getCityId()));
                                           userInfo.setSelectVehicleType(loginRsp.getSelectVehicleType());
                                           userInfo.setPromoterId(loginRsp.getPromoterId());
                                           userInfo.setPromoterName(loginRsp.getPromoterName());

                                           userInfo.setServicePhone(loginRsp.getServicePhone());
                                           userInfo.setServiceWechatId(loginRsp.getServiceWechatId());
                                           userInfo.setServiceWechatUrl(loginRsp.getServiceWechatUrl());
                                           // Native data is updated before the database write, so
                                           // it holds the new user even if saveUser fails.
                                           AppDataUtils.updateNativeData(SettingViewModel.this.getApplication().getBaseContext(), userInfo);

                                           // saveUser replaces the stored row and closes the
                                           // screen, whether the write succeeds or fails.
                                           saveUser(userInfo);
                                       } else {
                                           // Clears the table, which on completion opens SMS login
                                           // and finishes. For the two session codes,
                                           // AppUtils.deleteAllUser and finish are also called.
                                           deleteAllUser();
                                           if (baseResponse.getMsg() == null || baseResponse.getMsg().equals("") || (!baseResponse.getMsg().equals("1002:用户未登录") && !baseResponse.getMsg().equals("1001:token失效")))
                                               ToastUtils.showShort(baseResponse.getMsg());
                                           else
                                           {
                                               AppUtils.deleteAllUser();
                                               ToastUtils.showShort("用户登录失效，请重新登录!");
                                               SettingViewModel.this.finish();
                                           }
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       // Any transport error also clears the stored user and leads
                                       // back to login.
                                       deleteAllUser();
                                       ToastUtils.showShort(AppUtils.handleResponseError(e));
                                   }

                                   @Override
                                   public void onComplete() {

                                   }
                               }
            );

        } else {
            SettingViewModel.this.finish();
        }
    }


    /**
     * Because of andThen, the insert starts only after the delete completes, so the table is left
     * holding just this user. The screen finishes on success and on error alike.
     */
    private void saveUser(UserInfo userInfo) {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(userInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                {
                    this.dismissDialog();
                })
                .subscribe(new CompletableObserver() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onComplete() {
                                   SettingViewModel.this.finish();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   SettingViewModel.this.finish();
                               }
                           }
                );
    }

    /**
     * Unlike deleteAllUser(int), this overload shows no dialog and no success toast. After
     * clearing, it resets native data and opens SMS login before finishing.
     */
    private void deleteAllUser() {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        SettingViewModel.this.dismissDialog();
                        AppDataUtils.updateNativeData(SettingViewModel.this.getApplication().getBaseContext(), null);
                        SettingViewModel.this.startActivity(SmsLoginActivity.class);
                        SettingViewModel.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        SettingViewModel.this.dismissDialog();
                        // Shows the same failure text as the int overload.
                        ToastUtils.showShort("用户登出失败");
                    }
                });

    }
}
