/*
 * Shows a learning-package detail screen, asks the view model to load it from intent extras, and
 * handles a user who is already registered at another school. When the view model emits that
 * school's name, a dialog offers two paths. One path hands the choice back to the view model. The
 * other posts a dropout request, logs in again with the stored account and password, replaces the
 * local user record and then opens the sign-up screen. The network callbacks arrive off the UI
 * thread, so building the new record is posted back to it. postCode is set in initData and carried
 * through to the sign-up intent, so the later steps depend on initData having run first.
 */
package com.prisavan.android.answer.ui.learnPackage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.LearnPackageDetailViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityLearnPackageDetailBinding;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.SchoolConfig;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.widget.CancelRegistrationDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Desc 学车套餐
 */
public class LearnPackageDetailActivity extends BaseActivity<ActivityLearnPackageDetailBinding, LearnPackageDetailViewModel> {

    /**
     * Postcode taken from the launching intent; it stays null when the extra is absent and is
     * forwarded both to the view model and to the sign-up screen.
     */
    private String postCode;
    @Override
    public LearnPackageDetailViewModel initViewModel() {
        LearnPackageDetailViewModelFactory factory = LearnPackageDetailViewModelFactory.getInstance(getApplication());
        // The factory supplies the view model's dependencies, and ViewModelProviders scopes the
        // instance to this activity so it survives configuration changes.
        return ViewModelProviders.of(this, factory).get(LearnPackageDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);

        //接收传递过来的数据
        if (getIntent() != null) {
            String learnPackageId = getIntent().getStringExtra("learn_package_id");
            String schoolId =  getIntent().getStringExtra("school_id");
            Log.d("tracer","LearnPackageDetailActivity learnPackageId "+learnPackageId);

            postCode =  getIntent().getStringExtra("postCode");
            // Missing extras come through as null and are passed on unchanged. The later sign-up
            // intents read the school id from viewModel.schoolId, not from this local variable.
            viewModel.getLearnPackageDetail(learnPackageId,schoolId,postCode);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //已在其他驾校报名时，提示是否取消之前的报名
        viewModel.uc.objectSingleLiveEvent.observe(this, object -> {
            if (object!=null){
                showQuxiaoBaoming(object);
            }
        });
    }

    /**
     * The message embeds the school name. The cancel callback starts the dropout chain, and the
     * confirm callback passes the view model's current school id and postcode to its database
     * query.
     */
    private void showQuxiaoBaoming(String school) {
        CancelRegistrationDialog dialog = new CancelRegistrationDialog(this, new CancelRegistrationDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancelClicked() {
                //退学
                studentDropout();
            }

            @Override
            public void onConfirmClicked() {
                viewModel.queryUserFromDb(viewModel.schoolId,postCode);
            }
        });
        dialog.setSchoolText("检测到您已经在"+school+"报名，是否取消之前的报名？", "重新报名", "继续报名");
        dialog.show();

    }

    /**
     * Gson turns the empty map into an empty JSON object, so the request carries no fields. Only a
     * reply whose code is 1 continues to the re-login. A network failure, an unsuccessful status
     * or any other code leaves the user on this screen with at most a log line.
     */
    private void studentDropout() {
        HashMap<String, Object> parameters = new HashMap<>();
        String json = new Gson().toJson(parameters);
        OkHttpUtils.getInstance(this).post(NetUtils.studentDropout, json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() consumes the body stream, so the body is read once here and reused
                    // for logging and parsing.
                    String body = response.body().string();
                    Log.d("checkSchoolStatus", "getHomeAllInfo onResponse " + body);
                    Gson gson = new Gson();
                    BaseResponse<SchoolConfig> result = gson.fromJson(body, new TypeToken<BaseResponse<SchoolConfig>>() {}.getType());
                    if (result != null) {
                        try {
                            if (result.getCode() == 1) {
                                // This runs on the OkHttp callback thread, so the database read at
                                // the start of checkSchoolStatus also happens off the main thread.
                                checkSchoolStatus();

                            }

                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }


    /**
     * Reloads the profile by logging in again with the credentials already stored locally. If no
     * user row exists, it logs and stops, and nothing further happens after the dropout.
     */
    private void checkSchoolStatus() {

        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        // Only the first stored row is used; a null or empty result counts as having no user.
        UserInfo userInfo = users != null && users.length > 0 ? users[0] : null;
        if (userInfo == null) {
            KLog.e("SubjectVipViewModel reLogin user is null");
            return;
        }
        LoginReq loginReq = new LoginReq();
        // Kept final so the anonymous callbacks can capture them. The rebuilt record takes its
        // account and password from these values, not from the login response.
        final String account = userInfo.getAccount();
        final String password = userInfo.getPsd();
        loginReq.setTelephoneCode(account);
        loginReq.setPassword(password);
        String json = new Gson().toJson(loginReq);

        OkHttpUtils.getInstance(this).post(NetUtils.loginByPhoneAndPassword, json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    //响应中含有登录令牌，不输出响应内容
                    Log.d("checkSchoolStatus", "getHomeAllInfo onResponse");
                    Gson gson = new Gson();
                    BaseResponse<LoginRsp> loginResponse = gson.fromJson(body, new TypeToken<BaseResponse<LoginRsp>>() {
                    }.getType());
                    if (loginResponse != null) {
                        try {
                            if (loginResponse.getData() != null) {
                                // getData is checked on the callback thread before posting and
                                // again inside the runnable. The record is built and saved on the
                                // UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loginResponse.getData() != null) {
                                            LoginRsp loginRsp = loginResponse.getData();
                                            UserInfo userInfo = new UserInfo();
                                            //保存当前用户的vip信息
                                            String vipInfoList = new Gson().toJson(loginRsp.getVipInfoList());
                                            // VIP info is stored as JSON under a per-account key;
                                            // for account "abc" the key is "vip_login_abc", so
                                            // switching accounts does not overwrite another
                                            // account's entry.
                                            SPUtils.getInstance().put("vip_login_" + account, vipInfoList);
                                            //存储用户数据至数据库
                                            userInfo.setAccount(account);
                                            userInfo.setPsd(password);
                                            userInfo.setAvatarUrl(loginRsp.getHeadUrl());
                                            userInfo.setBalance(loginRsp.getMoney());
                                            // Numeric ids from the response are turned into
                                            // strings because the record stores them as text.
                                            userInfo.setSchoolId(String.valueOf(loginRsp.getSchoolId()));
                                            userInfo.setStudentId(String.valueOf(loginRsp.getStudentId()));
                                            userInfo.setUserId(String.valueOf(loginRsp.getUserId()));
                                            userInfo.setPhotoUrl(loginRsp.getHeadUrl());
                                            userInfo.setStudentName(loginRsp.getStudentName());
                                            userInfo.setSchoolName(loginRsp.getSchoolName());
                                            userInfo.setToken(loginRsp.getToken());
                                            userInfo.setLearnStatus(loginRsp.getBusiStatus());
                                            // Both vehicleKind and vehicleName are filled from
                                            // getVehicleName.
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

                                            //更新原生缓存的用户信息
                                            AppDataUtils.updateNativeData(getApplication().getBaseContext(), userInfo);
                                            //清除数据库用户信息并插入更新后的用户信息
                                            saveUser(userInfo);

                                        }
                                    }
                                });

                            }

                        } catch (Exception e) {
                        }
                    }
                }
            }
        });




    }

    /**
     * andThen runs the insert only after deleteAll completes, so the table ends up holding just
     * this user. Both run on the io scheduler, and the result is delivered on the main thread.
     */
    private void saveUser(UserInfo userInfo) {
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(userInfo)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // On success the sign-up screen opens with the view model's school id and
                        // the postcode from the intent.
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);

                        intent.putExtra("school_id",viewModel.schoolId);
                        intent.putExtra("postCode",postCode);


                        // The start goes through the application context, which is not an
                        // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed save navigates exactly like a successful one; the error is not
                        // reported, so the sign-up screen opens either way.
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);

                        intent.putExtra("school_id",viewModel.schoolId);
                        intent.putExtra("postCode",postCode);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);

                    }
                });
    }



    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The base class inflates this layout and binds it to the view model.
        return R.layout.activity_learn_package_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
