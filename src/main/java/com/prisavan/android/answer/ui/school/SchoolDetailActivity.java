/*
 * Shows one driving school's details. It reads the school id, destination coordinates, distance,
 * coach count and post code from the launching intent, asks the view model for the school detail,
 * and fills the header when the detail arrives. Four pager tabs show fragments that the activity
 * owns. fetchData requests package or coach lists, and observers push those lists into the
 * matching fragment. The sign-up button goes through the view model, which may emit a school name
 * that opens a dialog; the dropout path posts a dropout, logs in again with the stored account,
 * rewrites the local user row and opens the sign-up screen.
 */
package com.prisavan.android.answer.ui.school;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SchoolDetailViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivitySchoolDetailBinding;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetLearnPackageListReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.SchoolConfig;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.comment.CommentListActivity;
import com.prisavan.android.answer.ui.home.SchoolDetailClassFragment;
import com.prisavan.android.answer.ui.home.SchoolDetailIntroduceFragment;
import com.prisavan.android.answer.ui.home.SchoolDetailPlaceFragment;
import com.prisavan.android.answer.ui.home.SchoolDetailTeacherFragment;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.widget.CancelRegistrationDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.LocationUtils;
import com.prisavan.android.answer.utils.PhoneCallUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SchoolDetailActivity extends BaseActivity<ActivitySchoolDetailBinding, SchoolDetailViewModel> {


    /**
     * Id taken from the intent extra "school_id". It is used for the detail, package and coach
     * requests, and again to reload the detail after the comment screen returns.
     */
    private String schoolId;
    /**
     * Both coordinates stay 0.0 until a location fix succeeds. The jump button uses them as the
     * start point of a transit route.
     */
    private double latitude;
    private double longitude;
    private String city;
    /**
     * Device address from the location fix. It stays null until a fix arrives, and the jump button
     * checks it to choose between transit routing and name-only navigation.
     */
    private String address;
    private LocationUtils locationUtils;
    private TextView distanceTv;
    private SchoolDetailClassFragment schoolDetailClassFragment;
    private SchoolDetailTeacherFragment schoolDetailTeacherFragment;
    private SchoolDetailPlaceFragment schoolDetailPlaceFragment;
    private SchoolDetailIntroduceFragment schoolDetailIntroduceFragment;
    /**
     * Id read from the detail response rather than the intent, so it stays null until
     * onSchoolDetailSuccess fires. The sign-up flow and the SignUpActivity intent both pass this
     * value.
     */
    private String mSchoolId;
    public String url;
    /**
     * pox holds the "long" extra and poy holds the "lat" extra. The jump button parses poy as the
     * destination latitude and pox as the destination longitude.
     */
    public String pox;
    public String poy;
    public String name;
    public String des;
    public String addressDetail;
    public String distance;
    /**
     * Fixed phone number from the detail response, so it stays null until the detail loads. It is
     * read by both the call button and the permission-result forwarding.
     */
    private String phone;
    /**
     * The intent extra overwrites this default in initData and may set it to null. The display
     * code handles that case with its own fallback text.
     */
    private String jiaolianrenshu = "0";
    /**
     * The last detail response received. It is passed whole to the comment list screen.
     */
    private GetSchoolDetailBySchoolIdRsp getSchoolDetailBySchoolIdRsp;
    /**
     * Read from the intent and forwarded unchanged to SignUpActivity.
     */
    private String postCode;
    public String getPostCode(){
        return postCode;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_school_detail;
    }

    @Override
    public SchoolDetailViewModel initViewModel() {
        // The factory comes from a shared instance. ViewModelProviders returns the same view model
        // across configuration changes for this activity.
        SchoolDetailViewModelFactory factory = SchoolDetailViewModelFactory.getInstance(getApplication());
        SchoolDetailViewModel schoolDetailViewModel = ViewModelProviders.of(this, factory).get(SchoolDetailViewModel.class);
        return schoolDetailViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);
        if (getIntent()!=null){
            schoolId = getIntent().getStringExtra("school_id");
            // The detail request goes out before the remaining extras are read. Its result arrives
            // later through the onSchoolDetailSuccess observer registered in initViewObservable.
            viewModel.getSchoolDetailById(schoolId);
            pox=getIntent().getStringExtra("long");
            poy=getIntent().getStringExtra("lat");
            distance=getIntent().getStringExtra("distance");
            jiaolianrenshu=getIntent().getStringExtra("jiaolianrenshu");
            postCode=getIntent().getStringExtra("postCode");
        }
        // The zero-coach text is set first, so a missing or empty extra still leaves a readable
        // value.
        binding.schoolDetailSatisfactionRateTv.setText("教练:0人");
        if (jiaolianrenshu != null&&!TextUtils.isEmpty(jiaolianrenshu)) {
            binding.schoolDetailSatisfactionRateTv.setText("教练:" + jiaolianrenshu + "人");
        }

        locationUtils = new LocationUtils(SchoolDetailActivity.this);

        // The location request is asynchronous. Its results land later in latitude, longitude,
        // city and address, so the jump button may run before any fix exists.
        getLocation();
        distanceTv = findViewById(R.id.address);
        // The extra is treated as metres and shown in kilometres with two decimals. For example,
        // "1500" becomes 1.5, shown as "1.50km". "20000000" becomes 20000, which is above 10000,
        // so it shows "0m". Text that does not parse also shows "0m", and null or empty text shows
        // "-m".
        if (!TextUtils.isEmpty(distance)) {
            try {
                if (Double.parseDouble(distance) / 1000 > 10000) {
                    distanceTv.setText("0m");
                } else {
                    distanceTv.setText(String.format("%.2f", Double.parseDouble(distance) / 1000) + "km");
                }
            } catch (Exception e) {
                distanceTv.setText("0m");
            }
        } else {
            distanceTv.setText("-m");
        }

        // The fragments must exist before the adapter is built, because the DemoAdapter
        // constructor copies these fields into its list. If it ran first, it would store nulls and
        // createFragment would return null.
        // After recreation the pager's saved pages come back in the fragment manager, so those
        // instances are reused and setData keeps reaching the pages on screen.
        schoolDetailClassFragment = restoredPageOr(0, new SchoolDetailClassFragment());
        schoolDetailTeacherFragment = restoredPageOr(1, new SchoolDetailTeacherFragment());
        schoolDetailPlaceFragment = restoredPageOr(2, new SchoolDetailPlaceFragment());
        schoolDetailIntroduceFragment = restoredPageOr(3, new SchoolDetailIntroduceFragment());


        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.pager);

        DemoAdapter demoAdapter = new DemoAdapter(this);
        // The adapter must be set before mediator.attach(), because TabLayoutMediator throws if
        // the pager has no adapter when it attaches.
        viewPager.setAdapter(demoAdapter);

        // Titles are chosen by position, so this order must match the order in which DemoAdapter
        // adds the fragments: class, teacher, place, introduce.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("班型");
                    break;
                case 1:
                    tab.setText("教练");
                    break;
                case 2:
                    tab.setText("场地");
                    break;
                case 3:
                    tab.setText("简介");
                    break;
            }
        });

        // Attaching builds one tab per adapter item and keeps tab selection and pager position in
        // sync.
        mediator.attach();

        binding.schoolDetailSignUpBtn.setOnClickListener(v -> {
            // mSchoolId is null if the detail has not arrived yet. The view model either proceeds
            // or emits a school name on objectSingleLiveEvent, which opens the cancel-registration
            // dialog.
            viewModel.queryUserFromDbShowDialog(mSchoolId,postCode);
        });
        binding.jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Transit routing needs the device address from a location fix and both
                // destination coordinates. Without all three, the code falls back to navigating by
                // the displayed school name.
                if (address!=null&&pox!=null&&poy!=null&&!TextUtils.isEmpty(pox)&&!TextUtils.isEmpty(poy)){
                    AppUtils.navigateToTransit(SchoolDetailActivity.this,latitude,longitude,address,Double.valueOf(poy),Double.valueOf(pox),String.valueOf(binding.schoolDetailSchoolNameTv.getText()),"");
                }else {
                    // Before the detail has loaded the name view is empty, so the tap does
                    // nothing.
                    if (binding.schoolDetailSchoolNameTv!=null&&!TextUtils.isEmpty(binding.schoolDetailSchoolNameTv.getText())){
                        AppUtils.navigateWithAddress(SchoolDetailActivity.this,binding.schoolDetailSchoolNameTv.getText().toString());
                    }
                }

            }
        });


        binding.gotocomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SchoolDetailActivity.this, CommentListActivity.class);
                intent.putExtra("schooldetail", getSchoolDetailBySchoolIdRsp);
                // Request code 1000 is the one that onActivityResult checks to reload the detail.
                startActivityForResult(intent, 1000);
            }
        });
        binding.dianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // phone is null until the detail response sets it.
                PhoneCallUtil.callPhone(SchoolDetailActivity.this, phone);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the comment screen reloads the detail, so the appraise value and count
        // shown in the header refresh.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            viewModel.getSchoolDetailById(schoolId);
        }
    }


    private void getLocation() {
        locationUtils.requestLocation(new LocationUtils.LocationCallback() {
            @Override
            public void onSuccess(BDLocation location) {
                // The fields are written on the main thread, where the click listeners read them.
                runOnUiThread(() -> {
                    // 获取经纬度
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    // 获取城市信息
                    city = location.getCity();

                    // 获取详细地址
                    address = location.getAddrStr();
                    // 处理定位结果
                    String locationInfo = String.format("定位成功：\n城市：%s\n详细地址：%s\n纬度：%f\n经度：%f",
                            city, address, latitude, longitude);
                    Log.d("auoto", locationInfo + " ");
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failure clears only city. latitude, longitude and address keep their earlier
                // values, which are 0.0 and null if no fix has succeeded, so the jump button falls
                // back to name navigation.
                runOnUiThread(() -> {
                    // 处理定位失败
                    city = "";
                });
            }
        });
    }

    /**
     * Type 0 requests the learning package list, and any other value requests the coach list. Both
     * ask for page 1 with 20 items for schoolId, and the results reach the fragments through the
     * observers in initViewObservable.
     */
    public void fetchData(int currentType) {
        if (currentType == 0) {
            GetLearnPackageListReq getLearnPackageListReq = new GetLearnPackageListReq();
            getLearnPackageListReq.setPageSize(20);
            getLearnPackageListReq.setPageIndex(1);
            getLearnPackageListReq.setSchoolId(schoolId);
            // Leaving district, package name, order type and vehicle kind null means the request
            // carries no filters on those fields.
            getLearnPackageListReq.setDistructId(null);
            getLearnPackageListReq.setPackageName(null);
            getLearnPackageListReq.setOrderType(null);
            getLearnPackageListReq.setVehicleKindId(null);
            viewModel.getLearnPackageList(getLearnPackageListReq);
        } else {
            viewModel.getCoachList(1, 20, schoolId);
        }
    }

    // Pages show the activity's own fragments so that setData on them reaches the visible tabs.
    public class DemoAdapter extends FragmentStateAdapter {

        /**
         * Holds the four instances captured when the adapter is built. createFragment hands out
         * these same objects rather than creating new ones.
         */
        private List<Fragment> fragments = new ArrayList<>();

        DemoAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragments.add(schoolDetailClassFragment);
            fragments.add(schoolDetailTeacherFragment);
            fragments.add(schoolDetailPlaceFragment);
            fragments.add(schoolDetailIntroduceFragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Valid positions are 0 to 3, matching getItemCount.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    // FragmentStateAdapter tags its pages "f" + item id, and the item id is the position here.
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredPageOr(int position, T fresh) {
        // On a first launch nothing carries the tag, so the fresh instance is used. The unchecked
        // cast relies on each position holding the fragment type passed for it.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        return restored != null ? (T) restored : fresh;
    }

    private void loadSchoolPhoto(String photoUrl) {
        // Loading with the application context ties the Glide request to the application lifecycle
        // rather than to this activity.
        Context context = getApplicationContext();
        int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.corner_radius);

        // The corner radius comes from a dimension resource, converted to pixels, and is applied
        // as a bitmap transform before the image is shown.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));

        Glide.with(context)
                .load(photoUrl)
                .apply(options)
                .into(binding.schoolDetailPhoto);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onSchoolDetailSuccess.observe(this, new Observer<GetSchoolDetailBySchoolIdRsp>() {
            @Override
            public void onChanged(GetSchoolDetailBySchoolIdRsp getSchoolDetailBySchoolIdRsp) {
                // A null response is ignored and leaves the header as it was.
                if (getSchoolDetailBySchoolIdRsp != null) {
                    Log.d("franktest", getSchoolDetailBySchoolIdRsp.toString());

                    url = getSchoolDetailBySchoolIdRsp.getPhotoUrl();
                    loadSchoolPhoto(getSchoolDetailBySchoolIdRsp.getPhotoUrl());
                    binding.schoolDetailSchoolNameTv.setText(getSchoolDetailBySchoolIdRsp.getSchoolName());
                    name = getSchoolDetailBySchoolIdRsp.getSchoolName();
                    // A missing pass rate shows as "合格率:0%". The view is then hidden, so the text
                    // is set but not shown.
                    String rate = "0";
                    if (!TextUtils.isEmpty(getSchoolDetailBySchoolIdRsp.getPassRate())) {
                        rate = getSchoolDetailBySchoolIdRsp.getPassRate();
                    }
                    binding.schoolDetailPassRateTv.setText("合格率:" + rate + "%");
                    binding.schoolDetailPassRateTv.setVisibility(View.GONE);
                    phone = getSchoolDetailBySchoolIdRsp.getFixedPhone();

                    if (!TextUtils.isEmpty(getSchoolDetailBySchoolIdRsp.getSatisfactionRate())) {
                        getSchoolDetailBySchoolIdRsp.getPassRate();
                    }
                    addressDetail = getSchoolDetailBySchoolIdRsp.getAddress();
                    binding.schoolDetailAddressTv.setText(getSchoolDetailBySchoolIdRsp.getAddress());
                    binding.schoolDetailPhone.setText(getSchoolDetailBySchoolIdRsp.getFixedPhone());
                    // Only after this assignment do the sign-up button and the dialog's confirm
                    // action have a school id to pass.
                    mSchoolId = getSchoolDetailBySchoolIdRsp.getSchoolId();
                    des = getSchoolDetailBySchoolIdRsp.getDescribe();
                    // The rating text is replaced only when the value is non-empty. Otherwise the
                    // view keeps its earlier text.
                    if (getSchoolDetailBySchoolIdRsp.getAppraiseValue() != null && !TextUtils.isEmpty(getSchoolDetailBySchoolIdRsp.getAppraiseValue())) {
                        binding.total.setText(getSchoolDetailBySchoolIdRsp.getAppraiseValue());
                    }
                    // Saved so the comment button can send the whole response to
                    // CommentListActivity.
                    SchoolDetailActivity.this.getSchoolDetailBySchoolIdRsp = getSchoolDetailBySchoolIdRsp;
                    binding.membernum.setText(getSchoolDetailBySchoolIdRsp.getAppraiseCount() + "学员评价>");
                }
            }
        });

        viewModel.uc.getLearnPackageSuccess.observe(this, new Observer<List<GetLearnPackageListRsp>>() {
            @Override
            public void onChanged(List<GetLearnPackageListRsp> getLearnPackageListRsps) {
                Log.d("franktest", getLearnPackageListRsps.size() + "-----");
                // schoolDetailClassFragment is the same instance that DemoAdapter pages, so the
                // list reaches the visible class tab.
                schoolDetailClassFragment.setData(getLearnPackageListRsps);
            }
        });

        viewModel.uc.onCoachListLoaded.observe(this, new Observer<List<GetCoachInfoRsp.CoachVOListBean>>() {
            @Override
            public void onChanged(List<GetCoachInfoRsp.CoachVOListBean> coachVOListBeans) {
                Log.d("franktest", coachVOListBeans.size() + "--qqq---");
                // Same instance sharing as for the class tab: the coach list goes to the fragment
                // shown on the second page.
                schoolDetailTeacherFragment.setData(coachVOListBeans);
            }
        });
        viewModel.uc.objectSingleLiveEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String schoolName) {
                // A non-null name means the view model found an existing registration at that
                // school. The dialog shows that name.
                if (schoolName != null) {
                    showQuxiaoBaoming(schoolName);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result together with the current phone, so a call that was waiting
        // for permission can continue.
        PhoneCallUtil.onRequestPermissionsResult(SchoolDetailActivity.this, requestCode, grantResults, phone);
    }

    private void showQuxiaoBaoming(String schoolName) {
        // The cancel button starts the dropout and re-login chain. The confirm button hands
        // mSchoolId back to the view model's user query.
        CancelRegistrationDialog cancelRegistrationDialog = new CancelRegistrationDialog(this, new CancelRegistrationDialog.OnDialogButtonClickListener() {
            @Override
            public void onCancelClicked() {
                studentDropout();
            }

            @Override
            public void onConfirmClicked() {
                viewModel.queryUserFromDb(mSchoolId);
            }
        });
        cancelRegistrationDialog.setSchoolText("检测到您已经在" + schoolName + "报名，是否取消之前的报名？", "重新报名", "继续报名");
        cancelRegistrationDialog.show();
    }

    private void studentDropout() {
        // The map is empty, so the body sent is "{}".
        Map<String, String> params = new HashMap<>();
        String paramsJson = new Gson().toJson(params);
        // OkHttp calls these callbacks on a background thread, not the main thread.
        OkHttpUtils.getInstance(this).post(NetUtils.studentDropout, paramsJson, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus", "getHomeAllInfo onFailure " + e.toString());
            }

            @SuppressLint("CheckResult")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The response body can be read only once, so this string is the single copy
                    // that both the log and Gson use.
                    String data = response.body().string();
                    Log.d("checkSchoolStatus", "getHomeAllInfo onResponse " + data);
                    BaseResponse<SchoolConfig> schoolConfig = new Gson().fromJson(data, new TypeToken<BaseResponse<SchoolConfig>>() {
                    }.getType());
                    if (schoolConfig != null) {
                        try {
                            // Code 1 is treated as a successful dropout. checkSchoolStatus then
                            // runs on this same OkHttp thread, and any exception from it is
                            // swallowed.
                            if (schoolConfig.getCode() == 1) {
                                checkSchoolStatus();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    private void checkSchoolStatus() {
        // The database read runs on the OkHttp callback thread, off the main thread. It takes the
        // first stored user row.
        UserInfo user = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser()[0];
        if (user == null) {
            KLog.e("SubjectVipViewModel reLogin user is null");
            return;
        }
        // Logs in again with the stored account and password, to get user data that reflects the
        // dropout.
        LoginReq params = new LoginReq();
        final String account = user.getAccount();
        final String password = user.getPsd();
        params.setTelephoneCode(account);
        params.setPassword(password);
        String paramsJson = new Gson().toJson(params);
        OkHttpUtils.getInstance(this).post(NetUtils.loginByPhoneAndPassword, paramsJson, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus", "getHomeAllInfo onFailure " + e.toString());
            }

            @SuppressLint("CheckResult")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String data = response.body().string();
                    Log.d("checkSchoolStatus", "getHomeAllInfo onResponse");
                    BaseResponse<LoginRsp> getHomeAllInfoRspBaseResponse = new Gson().fromJson(data, new TypeToken<BaseResponse<LoginRsp>>() {
                    }.getType());
                    if (getHomeAllInfoRspBaseResponse != null) {
                        try {
                            if (getHomeAllInfoRspBaseResponse.getData() != null) {
                                // The user object is built and saved on the main thread. data is
                                // checked again inside the runnable before it is read.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getHomeAllInfoRspBaseResponse.getData() != null) {
                                            LoginRsp data = getHomeAllInfoRspBaseResponse.getData();
                                            UserInfo userInfo = new UserInfo();
                                            String vipInfoJson = new Gson().toJson(data.getVipInfoList());
                                            // The VIP list is stored as JSON in shared preferences
                                            // under "vip_login_" followed by the account, for
                                            // example "vip_login_13800000000".
                                            SPUtils.getInstance().put("vip_login_" + account, vipInfoJson);
                                            userInfo.setAccount(account);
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
                                            // The native copy is updated before the database write
                                            // starts.
                                            AppDataUtils.updateNativeData(SchoolDetailActivity.this.getApplication().getBaseContext(), userInfo);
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

    private void saveUser(UserInfo userInfo) {
        // andThen subscribes to the insert only after deleteAll completes, so on success the table
        // holds just this user. Both run on the io scheduler, and the result is delivered on the
        // main thread.
        AppDatabase.getInstance(Utils.getContext()).userDao().deleteAll()
                .andThen(AppDatabase.getInstance(Utils.getContext()).userDao().insertUser(userInfo)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // The sign-up screen is started from the application context. Starting an
                        // activity outside an activity context requires FLAG_ACTIVITY_NEW_TASK,
                        // which is set below.
                        Intent signUpIntent = new Intent();
                        signUpIntent.setClass(SchoolDetailActivity.this.getApplication().getBaseContext(), SignUpActivity.class);
                        signUpIntent.putExtra("school_id", mSchoolId);
                        signUpIntent.putExtra("postCode", postCode);
                        signUpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SchoolDetailActivity.this.getApplication().getBaseContext().startActivity(signUpIntent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in the delete or the insert leads to the same sign-up launch as
                        // success, with the same school id and post code.
                        Intent signUpIntent = new Intent();
                        signUpIntent.setClass(SchoolDetailActivity.this.getApplication().getBaseContext(), SignUpActivity.class);
                        signUpIntent.putExtra("school_id", mSchoolId);
                        signUpIntent.putExtra("postCode", postCode);
                        signUpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SchoolDetailActivity.this.getApplication().getBaseContext().startActivity(signUpIntent);
                    }

                });
    }
}
