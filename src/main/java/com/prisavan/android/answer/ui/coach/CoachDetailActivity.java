/*
 * Shows a coach's profile screen: initData fills the header from a CoachDetailInfoVo passed in the
 * launch intent, then asks the view model for school and coach details, and the LiveData observers
 * set up in initViewObservable render the results. The school id from the school lookup is kept in
 * mSchoolId and read by the sign-up button, the cancel-registration dialog and the final
 * SignUpActivity launch. The review button first queries a status endpoint, and only on an ok
 * reply opens CommitCommentActivity with request code 1000; a RESULT_OK return reloads the coach
 * detail. Cancelling an earlier registration runs a chain of calls: a dropout post, a re-login
 * with the stored account, replacement of the stored user, then opening SignUpActivity.
 */
package com.prisavan.android.answer.ui.coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.CoachDetailViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityCoachDetailBinding;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.CoachDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.SchoolConfig;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.base.adapter.LearnPackageListAdapter;
import com.prisavan.android.answer.ui.comment.CommentNewAdapter;
import com.prisavan.android.answer.ui.comment.CommitCommentActivity;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.vo.CoachDetailInfoVo;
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
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Fields below are written by initData and the view model observers, and read later by click
 * handlers and network callbacks.
 */
public class CoachDetailActivity extends BaseActivity<ActivityCoachDetailBinding, CoachDetailViewModel> {

    /**
     * Replaced by a new adapter each time a coach detail with at least one comment arrives.
     */
    private CommentNewAdapter adapter;

    /**
     * schoolId comes from the intent's value object and is sent to the comment screen. mSchoolId
     * is set only by the school detail observer, so it is null until that response has arrived.
     */
    private String schoolId, mSchoolId;

    /**
     * Read from the "postCode" intent extra, so it is null when the caller omits it; it is passed
     * with mSchoolId to the sign-up query.
     */
    private String postCode;


    @Override
    public CoachDetailViewModel initViewModel() {
        // The factory is obtained through getInstance with the Application, so it holds no
        // reference to this activity.
        CoachDetailViewModelFactory coachDetailViewModelFactory = CoachDetailViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes instead of being rebuilt.
        return ViewModelProviders.of(this, coachDetailViewModelFactory).get(CoachDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (null != bundle) {
                // Callers that pass extras must put a CoachDetailInfoVo under "coach_detail_info";
                // the lines below dereference it without a null check.
                CoachDetailInfoVo coachDetailInfoVo = (CoachDetailInfoVo) bundle.getSerializable("coach_detail_info");
                // The first photo is circle-cropped; the coach detail observer later loads the
                // server photo into the same view with centerCrop.
                Glide.with(getApplicationContext())
                        .load(coachDetailInfoVo.getCoachPhotoUrl())
                        .transform(new CircleCrop())
                        .into(binding.coachDetailPhoto);
                binding.coachDetailCoachName.setText(coachDetailInfoVo.getCoachName());
                binding.coachDetailSchoolName.setText(coachDetailInfoVo.getSchoolName());
                String passRate = coachDetailInfoVo.getPassRate();
                // A null or empty rate is shown as zero. For example, "" gives "通过率:0%" and "95"
                // gives "通过率:95%".
                if(TextUtils.isEmpty(passRate)) {
                    passRate = "0";
                }
                binding.coachDetailPassRateTv.setText("通过率:"+passRate+"%");

                binding.coachDetailSchoolDesc.setText(coachDetailInfoVo.getDescription());
                // Same zero default as the pass rate. A value of "88" is displayed as "满意度:88%".
                String satisfactionRate = coachDetailInfoVo.getSatisfactionRate();
                if (!TextUtils.isEmpty(satisfactionRate)) {
                    satisfactionRate = coachDetailInfoVo.getSatisfactionRate();
                } else {
                    satisfactionRate = "0";
                }
                binding.coachDetailSatisfactionRateTv.setText("满意度:"+satisfactionRate+"%");
                // Both requests start together, and their results come back through separate
                // LiveData fields in uc, so no order between them is enforced here.
                viewModel.getSchoolDetailBySchoolId(coachDetailInfoVo.getSchoolId());
                viewModel.getCoachDetailById(coachDetailInfoVo.getCoachId());
                // Kept for the review screen extras and for the reload after a review is
                // submitted.
                coachId = coachDetailInfoVo.getCoachId();
                schoolId = coachDetailInfoVo.getSchoolId();
            }
            // Read even when the bundle is null, so postCode can be set while the coach fields
            // stay empty.
            postCode = getIntent().getStringExtra("postCode");
        }
        // mSchoolId is only as current as the last school detail response.
        binding.coachDetailSignUpBtn.setOnClickListener(view -> viewModel.queryUserFromDbShowDialog(mSchoolId, postCode));
        // This button replaces the sign-up button once checkSign reports back, and it leads to the
        // review flow.
        binding.goToSignUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetting();
            }
        });

        // The layout manager is attached now; the adapter is attached only when a coach detail
        // with comments arrives.
        binding.comment.setLayoutManager(new LinearLayoutManager(this));

        // The checkSign observer swaps the two buttons without looking at the emitted value.
        viewModel.checkSign();
    }

    /**
     * Issues a GET to the status endpoint. Work on views inside the callback is posted with
     * runOnUiThread, so it runs on the main thread whichever thread delivers the response.
     */
    private void getSetting  (){
        String url = NetUtils.getSysCityStudentCheckStatus;

        OkHttpUtils.getInstance(this).get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("coachdetail","getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx replies are dropped without logging or a toast.
                if (response.isSuccessful() == true){
                    try {
                        String result = response.body().string();
                        Log.d("coachdetail","getHomeAllInfo onResponse " + result);

                        // Parsed as BaseResponse<Object> because only isOk and the message are
                        // read.
                        BaseResponse<Object> baseResponse = new Gson().fromJson(result,
                                new TypeToken<BaseResponse<Object>>() { }.getType());
                        // Request code 1000 is the one onActivityResult checks. asktype "2" goes
                        // to the review screen together with the coach and school ids.
                        if (baseResponse!= null && baseResponse.isOk())  {
                            Log.d("coachdetail","getHomeAllInfoRspBaseResponse ");
                            runOnUiThread(() -> {
                                Intent intent = new Intent(CoachDetailActivity.this, CommitCommentActivity.class);
                                intent.putExtra("asktype", "2");
                                intent.putExtra("coachId", coachId);
                                intent.putExtra("schoolId", schoolId);
                                startActivityForResult(intent, 1000);
                            });

                        } else {
                            // If Gson returned null (for example, for an empty body), nothing is
                            // shown; otherwise the server message is shown as a toast.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 在UI线程中执行UI操作
                                    if (baseResponse != null) {
                                        ToastUtils.showShort(baseResponse.getMsg());
                                    }
                                }
                            });

                        }

                    }catch (Exception e){
                        // Parse and read errors from the body end here and are only logged.
                        Log.d("coachdetail","getHomeAllInfo onResponse " + e);
                    }

                }
            }
        });
    }

    private String coachId;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the review screen reloads the detail. A cancelled review
        // leaves the current comments on screen.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // 评价提交后刷新教练详情
            viewModel.getCoachDetailById(coachId);

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fills the contact rows and captures the school id that the sign-up paths use.
        viewModel.uc.getSchoolSuccess.observe(this, new androidx.lifecycle.Observer<GetSchoolDetailBySchoolIdRsp>() {
            @Override
            public void onChanged(GetSchoolDetailBySchoolIdRsp getSchoolDetailBySchoolIdRsp) {
                if (getSchoolDetailBySchoolIdRsp != null) {
                    binding.coachDetailPhone.setText(getSchoolDetailBySchoolIdRsp.getContactPhone());
                    binding.coachDetailAddressTv.setText(getSchoolDetailBySchoolIdRsp.getAddress());
                    mSchoolId = getSchoolDetailBySchoolIdRsp.getSchoolId();
                }
            }
        });
        // Any emission hides the sign-up button and shows the review button.
        viewModel.uc.checkSign.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.coachDetailSignUpBtn.setVisibility(View.GONE);
                binding.goToSignUpBtn.setVisibility(View.VISIBLE);
            }
        });

        // Overwrites the description and photo set from the intent with the server's values.
        viewModel.uc.getCoachDeatilSuccess.observe(this, new androidx.lifecycle.Observer<CoachDetailRsp>() {
            @Override
            public void onChanged(CoachDetailRsp rsp) {
                if (rsp != null) {
                    binding.coachDetailSchoolDesc.setText(rsp.getDescription());
                    // With a teach count of 120 and a teach year of 8, the text reads
                    // "已教120人/教龄8年".
                    binding.yijiao.setText("已教"+rsp.getTeachCount() + "人/教龄" +rsp.getTeachYear() + "年");
                    Glide.with(getApplicationContext())
                            .load(rsp.getCoachPhotoUrl())
                            .centerCrop()
                            .into(binding.coachDetailPhoto);
                    // The value must be an integer string. "4" sets the rating bar progress to 4,
                    // while a decimal such as "4.5" makes parseInt throw.
                    if(rsp.getAppraiseValue() != null && !TextUtils.isEmpty(rsp.getAppraiseValue())) {
                        binding.total.setText(rsp.getAppraiseValue());
                        int value = Integer.parseInt(rsp.getAppraiseValue());
                        binding.rbServiceReception.setProgress(value);
                    }

                    // When the list is null or empty, the previous adapter and count text stay in
                    // place, so a refresh with no comments keeps the old list.
                    if(rsp.getAppraiseRecordList() != null && rsp.getAppraiseRecordList().size() > 0) {
                        binding.totalcomment.setText("共有" +rsp.getAppraiseCount()+ "条评价");
                        // The school name is taken from the text currently in the view, which came
                        // from the intent.
                        adapter = new CommentNewAdapter(rsp.getAppraiseRecordList(),binding.coachDetailSchoolName.getText().toString());
                        binding.comment.setAdapter(adapter);
                    }

                    // A new layout manager and adapter are attached on every non-empty response;
                    // an empty list leaves the previous packages shown.
                    if(rsp.getLearnPackageList() != null && rsp.getLearnPackageList().size() > 0) {
                        LearnPackageListAdapter learnPackageListAdapter = new LearnPackageListAdapter(rsp.getLearnPackageList(), CoachDetailActivity.this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CoachDetailActivity.this);
                        binding.learnPackageRecyclerview.setLayoutManager(linearLayoutManager);
                        binding.learnPackageRecyclerview.setAdapter(learnPackageListAdapter);
                    }
                }
            }
        });

        // Emits the name of the school where the user is already registered; a non-null name opens
        // the cancel dialog.
        viewModel.uc.objectSingleLiveEvent.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String name) {
                if (name != null) {
                    showQuxiaoBaoming(name);
                }
            }
        });

    }

    /**
     * The cancel callback starts the dropout, re-login and save chain. The confirm callback asks
     * the view model to query the user with mSchoolId.
     */
    private void showQuxiaoBaoming(String name) {
        // 创建并显示对话框
        CancelRegistrationDialog dialog = new CancelRegistrationDialog(this, new CancelRegistrationDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancelClicked() {
                studentDropout();
            }

            @Override
            public void onConfirmClicked() {
                viewModel.queryUserFromDb(mSchoolId);
            }
        });
        dialog.setSchoolText("检测到您已经在" + name + "报名，是否取消之前的报名？", "重新报名", "继续报名");
        dialog.show();
    }


    /**
     * Posts an empty JSON object, "{}", to the dropout endpoint. Only a reply with code 1
     * continues to the re-login; failures, other codes and non-2xx replies end silently.
     */
    private void studentDropout (){

        String url = NetUtils.studentDropout;
        Map<String, String> map = new HashMap<>();

        OkHttpUtils.getInstance(this).post(url, new Gson().toJson(map), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus","getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() == true){

                    String result = response.body().string();
                    Log.d("checkSchoolStatus","getHomeAllInfo onResponse " + result);

                    // Parsed as SchoolConfig, but only the code field is read.
                    BaseResponse<SchoolConfig> baseResponse = new Gson().fromJson(result,
                            new TypeToken<BaseResponse<SchoolConfig>>() { }.getType());
                    if (baseResponse!= null )  {
                        try {
                            if(baseResponse.getCode() == 1) {
                                // This call is not posted to the main thread; it runs on the
                                // thread that delivers this callback, including its database read.
                                checkSchoolStatus();
                            }
                        }catch (Exception e){

                        }
                    }
                }
            }
        });
    }

    /**
     * Reads the first stored user and reuses that account and password to log in again.
     */
    private void checkSchoolStatus(){
        UserInfo userInfo = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser()[0];

        if (null == userInfo) {
            KLog.e("SubjectVipViewModel reLogin user is null");
            return;
        }
        LoginReq req = new LoginReq();
        String  account = userInfo.getAccount();
        String password = userInfo.getPsd();
        req.setTelephoneCode(account);
        req.setPassword(password);
        checkSchoolStatus(req, account, password);
    }

    /**
     * Posts a login request. When data comes back, the stored user is rebuilt from the response on
     * the main thread.
     */
    private void checkSchoolStatus(final LoginReq req, final String account, final String password) {
        String loginUrl = NetUtils.loginByPhoneAndPassword ;
        String json = new Gson().toJson(req);
        OkHttpUtils.getInstance(this).post(loginUrl, json, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus","getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() == true){

                    String result = response.body().string();
                    // 登录响应含令牌，不写入日志
                    Log.d("checkSchoolStatus","getHomeAllInfo onResponse");

                    BaseResponse<LoginRsp> baseResponse = new Gson().fromJson(result,
                            new TypeToken<BaseResponse<LoginRsp>>() { }.getType());
                    if (baseResponse!= null )  {
                        try {
                            if(baseResponse.getData() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again because the runnable runs later, on the
                                        // main thread.
                                        if(baseResponse.getData() != null) {
                                            LoginRsp loginRsp = baseResponse.getData();
                                            final UserInfo userInfo = new UserInfo();
                                            String strUser = new Gson().toJson(loginRsp.getVipInfoList());
                                            // The VIP list is stored as JSON under a key built
                                            // from the account. For example, account "abc" uses
                                            // the key "vip_login_abc".
                                            SPUtils.getInstance().put("vip_login_" + account, strUser);

                                            userInfo.setAccount(account);
                                            userInfo.setPsd(password);
                                            userInfo.setAvatarUrl(loginRsp.getHeadUrl());
                                            userInfo.setBalance(loginRsp.getMoney());
                                            // Numeric ids are converted with String.valueOf
                                            // because UserInfo keeps them as strings.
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
                                            // Native data is updated before saveUser replaces the
                                            // database rows.
                                            AppDataUtils.updateNativeData(getApplication().getBaseContext(), userInfo);
                                            saveUser(userInfo);
                                        }
                                    }
                                });
                            }

                        }catch (Exception e){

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
        //清除本地用户信息
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                //添加当前帐户
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(userInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // Uses mSchoolId from the school detail response, not the school id in the
                        // new login data.
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                        intent.putExtra("school_id", mSchoolId);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through the
                        // application context, not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed database write still opens the sign-up screen, with the same
                        // extras as on success.
                        Intent intent = new Intent();
                        intent.setClass(getApplication().getBaseContext(), SignUpActivity.class);
                        intent.putExtra("school_id", mSchoolId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplication().getBaseContext().startActivity(intent);
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout whose generated binding class is ActivityCoachDetailBinding, the type used as
        // this activity's binding.
        return R.layout.activity_coach_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
