/*
 * Tracks how many activities are started in order to tell when the app moves between foreground
 * and background. Each return to the foreground, when a student token is stored, starts a silent
 * re-login. That login uses the account and password of the first user row in the local database.
 * The request runs on the io scheduler and its response is handled on the main thread. A
 * successful response is turned into a fresh UserInfo record and saved through
 * AppDataUtils.updateNativeData, and the VIP list is cached as JSON in SPUtils.
 */
package com.prisavan.android.answer.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.http.service.LoginApiService;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class AppLifecycle implements Application.ActivityLifecycleCallbacks {


    /**
     * Counts activities between onStart and onStop. Zero means none is visible. When activity A
     * opens B, Android starts B before stopping A, so the count goes 1 → 2 → 1 and never reaches 0
     * in between.
     */
    private int activityCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityStopped(Activity activity) {
        // The count is decremented before the comparison, so the background case fires only when
        // the last started activity stops.
        if (--activityCount == 0) {
            //应用回到后台
            Log.d("devtag","应用回到后台");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // Only the 0 → 1 transition refreshes, so moving between screens inside the app never
        // triggers a login.
        if (activityCount == 1) {
            //应用回到前台
            Log.d("devtag","应用回到前台");
            // The token is only checked for emptiness; the login request sends the stored
            // credentials, not this token.
            String token= AppDataUtils.getNativeData(Utils.getContext()).getStudentToken();
            Log.d("devtag","应用回到前台token");
            //刷新token
            if(!TextUtils.isEmpty(token)){
                AppDatabase db=AppDatabase.getInstance(Utils.getContext());
                UserInfo[] users=db.userDao().loadUser();
                if(users!=null&&users.length>0){
                    // Only the first stored user is used; other rows are ignored.
                    UserInfo userInfo=users[0];
                    if(userInfo!=null){
                        LoginReq req=new LoginReq();
                        // The stored account is sent as the telephone code.
                        req.setTelephoneCode(userInfo.getAccount());
                        req.setPassword(userInfo.getPsd());
                        login(req);
                    }
                }
            }
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * The request is final so the anonymous observer can pass its account and password on to
     * updateData. The Disposable is not kept, so nothing here cancels the call.
     */
    private void login(final LoginReq req){
        RetrofitClient.getInstance().create(LoginApiService.class)
                .login(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LoginRsp>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LoginRsp> response) {
                        // Only OK responses are saved. A non-OK response or an error leaves the
                        // stored data as it was.
                        if(response.isOk()){
                            Log.d("devtag","应用回到前台token");
                            updateData(req.getTelephoneCode(),req.getPassword(),response.getData());
                        }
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
     * 登陆成功后保存用户的个人数据
     *
     * @param rsp 包含用户的个人信息
     */
    private void updateData(String account, String psd, LoginRsp rsp) {
        // A new UserInfo is built rather than the stored one being edited, so any field not set
        // below keeps the object's default value.
        UserInfo info=new UserInfo();
        info.setAccount(account);
        Gson gson =new Gson();
        String vipInfoList=gson.toJson(rsp.getVipInfoList());
        // The VIP list is stored separately under a per-account key; account "abc" gives the key
        // "vip_login_abc".
        SPUtils.getInstance().put("vip_login_"+account,vipInfoList);
        info.setPsd(psd);
        info.setAvatarUrl(rsp.getHeadUrl());
        info.setBalance(rsp.getMoney());
        info.setSchoolId(String.valueOf(rsp.getSchoolId()));
        info.setStudentId(String.valueOf(rsp.getStudentId()));
        info.setUserId(String.valueOf(rsp.getUserId()));
        // The head URL fills both the avatar and the photo fields.
        info.setPhotoUrl(rsp.getHeadUrl());
        info.setStudentName(rsp.getStudentName());
        info.setSchoolName(rsp.getSchoolName());
        info.setToken(rsp.getToken());
        info.setLearnStatus(rsp.getBusiStatus());
        // The vehicle name is written to both the vehicle kind and vehicle name fields.
        info.setVehicleKind(rsp.getVehicleName());
        info.setVipAll(rsp.getVipAll());
        info.setVipOne(rsp.getVipOne());
        info.setVipFour(rsp.getVipFour());
        info.setIdcard(rsp.getIdcard());
        info.setSex(rsp.getSex());
        info.setVehicleName(rsp.getVehicleName());
        info.setCityName(rsp.getCityName());
        // Numeric IDs from the response are stored as strings via String.valueOf.
        info.setCityId(String.valueOf(rsp.getCityId()));
        info.setSelectVehicleType(rsp.getSelectVehicleType());
        info.setPromoterId(rsp.getPromoterId());
        info.setPromoterName(rsp.getPromoterName());
        info.setServicePhone(rsp.getServicePhone());
        info.setServiceWechatId(rsp.getServiceWechatId());
        info.setServiceWechatUrl(rsp.getServiceWechatUrl());
        info.setNeedSign(rsp.getNeedSign());
        info.setNeedHealthForm(rsp.getNeedHealthForm());
        Log.d("lifetag",rsp.getSelectVehicleType()+"--");

        // This runs on the main thread because of observeOn in login.
        AppDataUtils.updateNativeData(Utils.getContext(), info);

    }
}
