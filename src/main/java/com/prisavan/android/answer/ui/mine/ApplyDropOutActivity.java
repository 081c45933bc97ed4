/*
 * Collects a written reason for leaving school, asks the server to record the dropout, then
 * refreshes the locally stored account and opens DropOutActivity. A valid reason leads to
 * studentDropout. A reply with code 1 leads to checkSchoolStatus, which logs in again with the
 * account and password saved in the local database and rebuilds a UserInfo from the reply.
 * saveUser replaces the stored user and launches DropOutActivity for a result, and whatever that
 * screen returns makes this one report RESULT_OK and close. Network failures, and replies that
 * fail a check, are only logged or dropped, so the user stays on this screen.
 */
package com.prisavan.android.answer.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.SchoolConfig;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApplyDropOutActivity extends AppCompatActivity{

    private Button applyButton;
    private EditText reasonEditText;
    private TextView refundAmountTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_drop_out);
        refundAmountTextView = findViewById(R.id.refundAmountTextView);
        reasonEditText = findViewById(R.id.reasonEditText);
        applyButton = findViewById(R.id.applyButton);
        // With %.2f and the yuan sign, the literal 34567.120 is shown as "￥ 34567.12".
        refundAmountTextView.setText(String.format("￥ %.2f",34567.120));
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyForDropOut();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void applyForDropOut() {
        // Trimming first means a reason made only of spaces counts as empty.
        String reason = reasonEditText.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            Toast.makeText(this, "请输入退学原因", Toast.LENGTH_SHORT).show();
            return;
        }

        // The length is counted in Java chars after trimming, spaces inside included: ten Chinese
        // characters pass, and a 9-character reason is rejected.
        if (reason.length() < 10) {
            Toast.makeText(this, "退学原因请至少输入10个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // The reason is only checked here; it is not put into the request that studentDropout
        // sends.
        studentDropout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_OK);
        finish();
    }

    private void studentDropout() {
        // The map stays empty, so Gson serialises the body as "{}".
        Map<String, Object> map = new HashMap<>();
        OkHttpUtils.getInstance(this).post(NetUtils.studentDropout, new Gson().toJson(map), new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure is only logged; no toast is shown, and the user can press
                // the button again.
                Log.d("checkSchoolStatus", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // body().string() reads the whole body once and it cannot be read again, so s
                    // is kept for both logging and parsing.
                    String s = response.body().string();
                    Log.d("checkSchoolStatus", "getHomeAllInfo onResponse " + s);
                    BaseResponse<SchoolConfig> data = new Gson().fromJson(s, new TypeToken<BaseResponse<SchoolConfig>>() {
                    }.getType());
                    try {
                        if (data != null) {
                            // Only code 1 continues to the re-login. Any other code, a null parse
                            // result or an unsuccessful HTTP status ends the flow with no message,
                            // and exceptions raised here are swallowed.
                            if (data.getCode() == 1) {
                                checkSchoolStatus();
                            }

                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Logs in again with the stored credentials so the local user record is rebuilt from the
     * server's current reply. It reads the stored users synchronously, builds a LoginReq from the
     * first one's account and password, and hands the rebuilt UserInfo to saveUser when the reply
     * carries data.
     */
    private void checkSchoolStatus() {
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        // Only the first row returned by loadUser is used; a null entry stops here with a log line
        // and nothing else happens.
        UserInfo user = userInfos[0];
        if (user == null) {
            KLog.e("SubjectVipViewModel reLogin user is null");
            return;
        }
        LoginReq loginReq = new LoginReq();
        String phone = user.getAccount();
        String password = user.getPsd();
        loginReq.setTelephoneCode(phone);
        loginReq.setPassword(password);

        OkHttpUtils.getInstance(this).post(NetUtils.loginByPhoneAndPassword, new Gson().toJson(loginReq), new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String s = response.body().string();
                    // The login response carries the session token, so its body is not logged
                    Log.d("checkSchoolStatus", "getHomeAllInfo onResponse");
                    BaseResponse<LoginRsp> data = new Gson().fromJson(s, new TypeToken<BaseResponse<LoginRsp>>() {
                    }.getType());
                    try {
                        if (data != null) {
                            if (data.getData() != null) {
                                // The mapping and the call to saveUser are posted to the main
                                // thread with runOnUiThread; saveUser then moves its database work
                                // to the io scheduler.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (data.getData() != null) {
                                            LoginRsp user = data.getData();
                                            // A new UserInfo is built instead of editing the
                                            // loaded one, so any field not copied below keeps its
                                            // default in the saved row.
                                            UserInfo userInfo = new UserInfo();
                                            String vipInfoJson = new Gson().toJson(user.getVipInfoList());
                                            // The VIP list is stored apart in SPUtils as JSON,
                                            // under a key made of "vip_login_" followed by the
                                            // account string.
                                            SPUtils.getInstance().put("vip_login_" + phone, vipInfoJson);
                                            // Account and password come from the request, not the
                                            // reply, so the same credentials stay stored for the
                                            // next re-login.
                                            userInfo.setAccount(phone);
                                            userInfo.setPsd(password);
                                            // The head URL fills both avatarUrl and photoUrl.
                                            userInfo.setAvatarUrl(user.getHeadUrl());
                                            userInfo.setBalance(user.getMoney());
                                            // Numeric ids from the reply are stored as strings
                                            // through String.valueOf.
                                            userInfo.setSchoolId(String.valueOf(user.getSchoolId()));
                                            userInfo.setStudentId(String.valueOf(user.getStudentId()));
                                            userInfo.setUserId(String.valueOf(user.getUserId()));
                                            userInfo.setPhotoUrl(user.getHeadUrl());
                                            userInfo.setStudentName(user.getStudentName());
                                            userInfo.setSchoolName(user.getSchoolName());
                                            userInfo.setToken(user.getToken());
                                            userInfo.setLearnStatus(user.getBusiStatus());
                                            // The vehicle name fills both vehicleKind and
                                            // vehicleName.
                                            userInfo.setVehicleKind(user.getVehicleName());
                                            userInfo.setVipAll(user.getVipAll());
                                            userInfo.setVipOne(user.getVipOne());
                                            userInfo.setVipFour(user.getVipFour());
                                            userInfo.setIdcard(user.getIdcard());
                                            userInfo.setSex(user.getSex());
                                            userInfo.setVehicleName(user.getVehicleName());
                                            userInfo.setCityName(user.getCityName());
                                            userInfo.setCityId(String.valueOf(user.getCityId()));
                                            userInfo.setSelectVehicleType(user.getSelectVehicleType());
                                            userInfo.setPromoterId(user.getPromoterId());
                                            userInfo.setPromoterName(user.getPromoterName());
                                            userInfo.setServicePhone(user.getServicePhone());
                                            userInfo.setServiceWechatId(user.getServiceWechatId());
                                            userInfo.setServiceWechatUrl(user.getServiceWechatUrl());
                                            // updateNativeData receives the rebuilt user before it
                                            // is written to the database.
                                            AppDataUtils.updateNativeData(getApplication().getBaseContext(), userInfo);
                                            saveUser(userInfo);



                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });


    }

    private void saveUser(UserInfo userInfo){
        // andThen makes deleteAll finish before insertUser runs, so the table is left holding only
        // the new row, and that row is the first entry loadUser returns next time. Both steps run
        // on the io scheduler and the observer runs on the main thread.
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(userInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Completion and error both open DropOutActivity with request code 10001,
                        // so a failed database write still moves the user on; the return comes
                        // back through onActivityResult.
                        startActivityForResult(new Intent(ApplyDropOutActivity.this,DropOutActivity.class),10001);
                    }

                    @Override
                    public void onError(Throwable e) {
                        startActivityForResult(new Intent(ApplyDropOutActivity.this,DropOutActivity.class),10001);
                    }
                });
    }
}
