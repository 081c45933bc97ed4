/*
 * Drives a sign-up screen where the user picks a driving school, a vehicle kind and a class
 * package before moving on through the view model's next step. initData reads intent extras and
 * starts view-model loads, and the observers registered in initViewObservable turn the results
 * into field values and label text. The school list fragment, the vehicle and class buttons and
 * the public methods getCityInfo, getSchoolList and setSchool all update the same shared fields:
 * mSchoolId, mVehiclePosition, mSchoolPosition, learnPackageId and postCode. Each time a school is
 * fixed, checkSchoolStatus asks the server for the school's config, and its answer sets cityCode
 * and canBaoming, which together can block the next button.
 */
package com.prisavan.android.answer.ui.signup;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SignUpViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySignUpBinding;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCityInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolByCodeRsp;
import com.prisavan.android.answer.entity.http.response.GetVehicleKindInfoRsp;
import com.prisavan.android.answer.entity.http.response.SchoolConfig;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.listener.OnPermissionResultListener;
import com.prisavan.android.answer.ui.vo.SchoolSelect;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.PermissionManager;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The base class gets its layout, binding variable id and view model from the three overrides
 * below.
 */
public class SignUpActivity extends BaseActivity<ActivitySignUpBinding, SignUpViewModel> {

    /**
     * onActivityResult handles only this request code, and only when the result code is 1005.
     */
    public static final int SELECT_CITY_REQUEST_CODE = 1010;
    /**
     * Created in initData and shown as a dialog from the school row; the school-list observer
     * pushes every freshly loaded list into it.
     */
    private SignupSchoolListFragment mFragment;
    /**
     * Set only when a school-by-code lookup succeeds; when it is non-null together with
     * mSelectVehicleKind, the next button hands both objects to the view model instead of
     * positions.
     */
    private SchoolSelect mSelectSchool;
    /**
     * Built from the school-by-code result; setSchool clears it when a different school is chosen.
     */
    private GetVehicleKindInfoRsp mSelectVehicleKind;
    /**
     * Holds the last non-empty vehicle list; the class button reads the vehicle id from it at
     * mVehiclePosition.
     */
    private List<GetVehicleKindInfoRsp> mVehicleKinds;
    /**
     * -1 means no vehicle chosen yet; the next and class buttons refuse to continue while it is
     * negative.
     */
    private int mVehiclePosition = -1;
    /**
     * Index into the loaded school list, or -1 while no school has been matched.
     */
    private int mSchoolPosition = -1;
    /**
     * Comes from the intent, a school-by-code result or setSchool; it is the school id that
     * checkSchoolStatus sends.
     */
    private String mSchoolId;
    /**
     * Remembered by getCityInfo and passed as the name filter every time getSchoolList runs.
     */
    private String mSchoolName;
    private String mCityCode;
    private String postCode;
    /**
     * Reset to an empty string whenever the vehicle or the school changes, because packages depend
     * on both.
     */
    private String learnPackageId;
    /**
     * The last school list; the vehicle and class buttons look up the school id by matching its
     * names against the school label text.
     */
    private List<GetAllSchoolListRsp> schoolSelects;
    /**
     * Replaced by the server's city id in checkSchoolStatus; the next button blocks only when
     * AppUtils.getCityCode returns "0" for it and canBaoming is false.
     */
    private String cityCode = "-1"; //默认
    private boolean canBaoming = true; //可报名状态
    /**
     * Set true only by the vehicle button and never cleared here, so after the first tap every
     * later vehicle-list load opens the picker dialog.
     */
    private boolean  getVehicleCommand;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SignUpViewModel initViewModel() {
        SignUpViewModelFactory factory = SignUpViewModelFactory.getInstance(getApplication());
        // The factory supplies the view model's dependencies, and the provider scopes the instance
        // to this activity.
        return ViewModelProviders.of(this, factory).get(SignUpViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Builds the display names and preselects the entry whose name matches the current label,
        // ignoring case; e.g. label "b" with names A, B, C selects index 1, and no match falls
        // back to 0.
        viewModel.uc.onVehicleListLoaded.observe(this, vehicleKinds -> {
            if (vehicleKinds != null && !vehicleKinds.isEmpty()) {
                mVehicleKinds = vehicleKinds;
                List<String> vehicleNames = new ArrayList<>();
                for (GetVehicleKindInfoRsp vehicleKind : vehicleKinds) {
                    vehicleNames.add(vehicleKind.getVehicleName());
                }
                int vehicleKindSelectedIndex = 0;
                if (!TextUtils.isEmpty(binding.signUpVehicleTv.getText().toString())) {
                    for (int i = 0; i < vehicleKinds.size(); i++) {
                        String vehicleName = vehicleKinds.get(i).getVehicleName();
                        if (binding.signUpVehicleTv.getText().toString().equalsIgnoreCase(vehicleName)) {
                            vehicleKindSelectedIndex = i;
                            break;
                        }
                    }
                }
                // A load started by the vehicle button opens a picker. A load started from
                // initData silently records the matched index, so the class and next buttons work
                // without a dialog.
                if(getVehicleCommand) {
                    MaterialDialog.Builder dialog = MaterialDialogUtils.showSingleListDialog(this, "车型", vehicleNames, vehicleKindSelectedIndex);
                    // On confirm the index is stored, the label shows the chosen vehicle and the
                    // class selection is cleared, since the old package may not exist for the new
                    // vehicle.
                    dialog.onPositive((dialog11, which) -> {
                        mVehiclePosition = dialog11.getSelectedIndex();
                        if (mSelectVehicleKind != null) {
                            mSelectVehicleKind = vehicleKinds.get(mVehiclePosition);
                        }
                        binding.signUpVehicleTv.setTextColor(getResources().getColor(R.color.black));
                        binding.signUpVehicleTv.setText(vehicleKinds.get(mVehiclePosition).getVehicleName());
                        learnPackageId = "";
                        binding.signUpClassTv.setText("请选择班型");
                        binding.signUpClassTv.setTextColor(Color.parseColor("#B0B0B0"));
                    });
                    dialog.show();
                }else {
                    mVehiclePosition = vehicleKindSelectedIndex;
                }
            }
        });
        // The list is stored even when null, so the vehicle and class buttons always search the
        // newest result.
        viewModel.uc.onSchoolListLoaded.observe(this, getAllSchoolListRsps -> {
            schoolSelects = getAllSchoolListRsps;
            // With a known school id, the matching row fixes mSchoolPosition, the label and
            // postCode, and starts the contract status check; with no match nothing changes.
            if(! TextUtils.isEmpty(mSchoolId)) {
                if (getAllSchoolListRsps != null && !getAllSchoolListRsps.isEmpty()) {
                    for (int i = 0; i < getAllSchoolListRsps.size(); i++) {
                        if (TextUtils.equals(getAllSchoolListRsps.get(i).getSchoolId(), mSchoolId)) {
                            mSchoolPosition = i;
                            binding.signUpSchoolTv.setTextColor(getResources().getColor(R.color.black));
                            binding.signUpSchoolTv.setText(getAllSchoolListRsps.get(i).getSchoolName());
                            postCode = getAllSchoolListRsps.get(i).getPostCode();
                            checkSchoolStatus();
                            break;
                        }
                    }
                }
            }

            // The fragment is refreshed whether or not a school id matched, so its list mirrors
            // the latest load.
            if(null != mFragment){
                mFragment.refreshData(getAllSchoolListRsps);
            }


        });

        // The city id from the lookup feeds getSchoolList, which also applies the name filter
        // stored by getCityInfo.
        viewModel.uc.onCityInfoLoaded.observe(this, new Observer<GetCityInfoRsp>() {
            @Override
            public void onChanged(GetCityInfoRsp getCityInfoRsp) {
                if (getCityInfoRsp != null) {
                    getSchoolList(String.valueOf(getCityInfoRsp.getId()));
                }
            }
        });

        // Fills both selection objects, so the next button takes the object-based path instead of
        // requiring positions.
        viewModel.uc.onGetSchoolByCodeSuccess.observe(this, new Observer<GetSchoolByCodeRsp>() {
            @Override
            public void onChanged(GetSchoolByCodeRsp getSchoolByCodeRsp) {
                mSelectSchool = new SchoolSelect();
                mSelectSchool.setSchoolName(getSchoolByCodeRsp.getSchoolName());
                mSelectSchool.setSchoolId(getSchoolByCodeRsp.getSchoolId());
                mSelectVehicleKind = new GetVehicleKindInfoRsp();
                mSelectVehicleKind.setVehicleId(getSchoolByCodeRsp.getVehicleId());
                mSelectVehicleKind.setVehicleName(getSchoolByCodeRsp.getVehicleType());
                binding.signUpSchoolTv.setTextColor(getResources().getColor(R.color.black));
                binding.signUpSchoolTv.setText(getSchoolByCodeRsp.getSchoolName());
                postCode = getSchoolByCodeRsp.getPostCode();
                mSchoolId = getSchoolByCodeRsp.getSchoolId();
                // Runs with whatever learnPackageId is current, which may still be the one taken
                // from the intent.
                checkSchoolStatus();
                binding.signUpVehicleTv.setTextColor(getResources().getColor(R.color.black));
                binding.signUpVehicleTv.setText(getSchoolByCodeRsp.getVehicleType());
            }
        });

        viewModel.uc.loadUserSuccess.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {

            }
        });;

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);
        // The intent may preselect a school by id, a school by code plus vehicle type, a vehicle
        // name and a class package; each block below acts only when its extras are present.
        if (getIntent() != null) {
            mSchoolId = getIntent().getStringExtra("school_id");
            if( ! TextUtils.isEmpty(mSchoolId)) {
                // An empty city and an empty name are passed so the school-list observer can map
                // mSchoolId to a position.
                viewModel.getSchoolList("", "");
            }
            postCode = getIntent().getStringExtra("postCode");

            String schoolCode = getIntent().getStringExtra("school_code");

            String vehicle_code = getIntent().getStringExtra("vehicle_type");

            String vehicleName = getIntent().getStringExtra("vehicleKindName");

            learnPackageId = getIntent().getStringExtra("learn_id");

            String learnName = getIntent().getStringExtra("learnName");

            // The vehicle name is shown at once. The list loaded next resolves it to
            // mVehiclePosition through the observer's silent branch, because getVehicleCommand is
            // still false.
            if (!TextUtils.isEmpty(mSchoolId) && !TextUtils.isEmpty(vehicleName)) {
                Log.d("vehiclesss", "vehicleName" + vehicleName);
                binding.signUpVehicleTv.setTextColor(getResources().getColor(R.color.black));
                binding.signUpVehicleTv.setText(vehicleName);
                viewModel.getVehicleKindInfo(mSchoolId);
            }

            if (!TextUtils.isEmpty(learnPackageId) && !TextUtils.isEmpty(learnName)) {
                binding.signUpClassTv.setTextColor(getResources().getColor(R.color.black));
                binding.signUpClassTv.setText(learnName);
            }


            // Both the school code and the vehicle code are needed; the result arrives in the
            // onGetSchoolByCodeSuccess observer.
            if (!TextUtils.isEmpty(schoolCode) && !TextUtils.isEmpty(vehicle_code)) {
                viewModel.getSchoolByCode(schoolCode,vehicle_code);
            }

        }

        mFragment = SignupSchoolListFragment.newInstance();

        // The contract gate is checked first, and then one of the two ways of submitting is
        // chosen.
        binding.signUpNextBtn.setOnClickListener(v -> {

            // 需校验电子合同的城市，驾校未开通时不能报名
            if (cityCode != null && "0".equals(AppUtils.getCityCode(cityCode)) && ! canBaoming){
                ToastUtils.showShort("驾校未开启电子合同，无法报名。");
                return;
            }


            if (mSelectSchool != null && mSelectVehicleKind != null) {
                viewModel.next(mSelectSchool, mSelectVehicleKind);
            } else {
                // Position-based path: a school must be chosen first, then a vehicle, and each
                // missing one shows its own prompt.
                if (mSchoolPosition == -1) {
                    ToastUtils.showShort("请选择驾校");
                    return;
                }
                if (mVehiclePosition == -1) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }
                // learnPackageId may be empty here; no class is required by this check.
                viewModel.next(mVehiclePosition, mSchoolPosition, learnPackageId,postCode);
            }
        });


        // Fetches vehicle kinds for the school shown in the label. Nothing happens until a school
        // list has loaded.
        binding.getVehicleCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolSelects == null) {
                    return;
                }
                String sid = "";
                // Matches by display name, not by id; if two schools share a name, the last one in
                // the list wins.
                for (int i = 0; i < schoolSelects.size(); i++) {
                    if (TextUtils.equals(schoolSelects.get(i).getSchoolName(), binding.signUpSchoolTv.getText())) {
                        sid = schoolSelects.get(i).getSchoolId();
                    }
                }

                if (TextUtils.isEmpty(sid)) {
                    ToastUtils.showShort("请先选择报名驾校");
                    return;
                }
                // Marks this load as user-requested so the observer opens the picker.
                getVehicleCommand = true;
                Log.d("vehiclesss", sid);
                viewModel.getVehicleKindInfo(sid);
            }
        });

        // Shows the class packages for the chosen school and vehicle, using the same name-based
        // school lookup as the vehicle button.
        binding.getClassCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolSelects == null) {
                    return;
                }
                String sid = "";
                for (int i = 0; i < schoolSelects.size(); i++) {
                    if (TextUtils.equals(schoolSelects.get(i).getSchoolName(), binding.signUpSchoolTv.getText())) {
                        sid = schoolSelects.get(i).getSchoolId();
                    }
                }


                if (TextUtils.isEmpty(sid)) {
                    ToastUtils.showShort("请先选择报名驾校");
                    return;
                }

                // A vehicle list must have loaded and a position must be set, either from the
                // picker or from the intent's vehicle name.
                if (mVehicleKinds == null || mVehicleKinds.size() <= 0 || mVehiclePosition < 0) {
                    ToastUtils.showShort("请先选择车型");
                    return;
                }

                GetVehicleKindInfoRsp vehicleKindInfoRsp = mVehicleKinds.get(mVehiclePosition);

                getClassType(sid, vehicleKindInfoRsp.getVehicleId());
            }
        });

        // Needs the fine location permission. With location on, the school list fragment opens.
        // Otherwise the user may go to settings, or cancel and get the city picker with a fixed
        // located city.
        binding.signUpSelectSchoolLayout.setOnClickListener(v -> {
            new PermissionManager(this, new OnPermissionResultListener() {
                @Override
                public void hasPermission() {
                    if (AppUtils.isLocationEnabled()) {
                        mFragment.show(getSupportFragmentManager(), "");
                    } else {
                        // 去开启GPS
                        new AlertDialog.Builder(SignUpActivity.this)
                                .setPositiveButton("去开启", (dialog, which) -> {
                                    dialog.cancel();
                                    performOpenPhoneLocationService();
                                })
                                .setNegativeButton("取消", (dialog, which) -> {
                                    dialog.cancel();
                                    CityPicker.from(SignUpActivity.this)
                                            .locateComplete(new LocatedCity("深圳", "广东", "101280601"), 321);
                                })
                                .setCancelable(false)
                                .setTitle("提示")
                                .setMessage("为了给您推荐距离最近的驾校报名点，需要获取您的位置信息，是否前往开启？")
                                .show();
                    }
                }

                @Override
                public void deniedPermission() {

                }
            }, "定位").checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        });





    }


    /**
     * onActivityResult reacts only to SELECT_CITY_REQUEST_CODE, so returning from the settings
     * screen triggers nothing here.
     */
    private void performOpenPhoneLocationService() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 1002);
    }


    /**
     * Appends the school id and the vehicle kind id to the package-list URL, parses the reply with
     * Gson and shows a picker on the UI thread. A failed call, an empty body or an empty list
     * shows nothing.
     */
    private void getClassType(String sid, String vid) {

        OkHttpUtils.getInstance(this).get(NetUtils.getLearnPackageList + sid+"&vehicleKindId="+vid, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    // The body can be read only once, so its text is kept for parsing and logging.
                    String respondSt = response.body().string();

                    Log.d("devtest", "test onResponse " + respondSt);

                    if (!TextUtils.isEmpty(respondSt)) {
                        BaseResponse<List<GetLearnPackageListRsp>> baseResponse = new Gson().fromJson(
                                respondSt,
                                new TypeToken<BaseResponse<List<GetLearnPackageListRsp>>>() {
                                }.getType());

                        if (null != baseResponse) {
                            List<GetLearnPackageListRsp> packageList = baseResponse.getData();

                            if (null != packageList && packageList.size() > 0) {

                                Log.d("devtest", "test packageList " + packageList.size());

                                // OkHttp callbacks do not run on the main thread, so the dialog
                                // and view updates are posted to it.
                                HandlerUtil.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != packageList && packageList.size() > 0) {
                                            List<String> classSelects = new ArrayList<>();
                                            //当前选中项,先默认给选中第一项
                                            int current = 0;
                                            for (int i = 0; i < packageList.size(); i++) {
                                                // Preselects the package whose name equals the
                                                // current class label; the last match wins and the
                                                // default is the first entry.
                                                if (binding.signUpClassTv.getText() != null && !binding.signUpClassTv.getText().equals("") && binding.signUpClassTv.getText().equals(packageList.get(i).getLearnPackageName())) {
                                                    current = i;
                                                }
                                                classSelects.add(packageList.get(i).getLearnPackageName());
                                            }

                                            MaterialDialog.Builder dialog = MaterialDialogUtils.showSingleListDialog(SignUpActivity.this, "班型", classSelects, current);
                                            // On confirm both the label and learnPackageId are
                                            // taken from the same list entry, so the id sent on
                                            // next matches the shown name.
                                            dialog.onPositive((dialog1, which) -> {

                                                int selected = dialog1.getSelectedIndex();
                                                binding.signUpClassTv.setTextColor(getResources().getColor(R.color.black));
                                                binding.signUpClassTv.setText(packageList.get(selected).getLearnPackageName());
                                                learnPackageId = packageList.get(selected).getLearnPackageId();
                                            });
                                            dialog.show();
                                        }
                                    }
                                });

                            }

                        }

                    }

                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("dev", "requestCode " + requestCode + " resultCode " + resultCode);
        // The city picker returns the city name and id. The id reloads schools with the stored
        // name filter, and the name is shown in the fragment.
        if (requestCode == SELECT_CITY_REQUEST_CODE && resultCode == 1005) {
            String location = Objects.requireNonNull(data).getStringExtra("location_city");
            mCityCode = Objects.requireNonNull(data).getStringExtra("location_city_id");
            getSchoolList(mCityCode);
            if (null != mFragment) {
                mFragment.setLocation(location);
            }

        }
    }

    /**
     * 获取学校列表
     */
    public void getSchoolList(String cityId) {
        // The same path serves both city ids from getCityInfo and ids returned by the city picker.
        Log.d("devgetSchoolList", "getSchoolList cityCode " + cityId + " mSchoolName " + mSchoolName);
        viewModel.getSchoolList(cityId, mSchoolName);
    }


    /**
     * schoolSelects must already hold a loaded list. If the id is not in it, mSchoolPosition keeps
     * its earlier value.
     */
    public void setSchool(GetAllSchoolListRsp rsp) {

        for (int i = 0; i < schoolSelects.size(); i++) {
            if (TextUtils.equals(schoolSelects.get(i).getSchoolId(), rsp.getSchoolId())) {
                mSchoolPosition = i;
            }
        }
        // Choosing a different school drops the vehicle, class and code-based selections, because
        // they belonged to the old school; reselecting the same school keeps them.
        if (!TextUtils.equals(mSchoolId, rsp.getSchoolId())) {
            mSelectSchool = null;
            mSelectVehicleKind = null;
            mVehiclePosition = -1;
            learnPackageId = "";
            binding.signUpVehicleTv.setText("");
            binding.signUpClassTv.setText("请选择班型");
            binding.signUpClassTv.setTextColor(Color.parseColor("#B0B0B0"));
        }
        mSchoolId = rsp.getSchoolId();
        Log.d("vehiclesss", "rsp sid " + rsp.getSchoolId());
        binding.signUpSchoolTv.setTextColor(getResources().getColor(R.color.black));
        binding.signUpSchoolTv.setText(rsp.getSchoolName());
        postCode = rsp.getPostCode();

        // Every school change rechecks the contract status, which can turn canBaoming on or off.
        checkSchoolStatus();
    }

    /**
     * 获取城市信息
     */
    public void getCityInfo(String cityName, String schoolName) {
        // Stores the school name for the later list query. The city lookup result reaches the
        // onCityInfoLoaded observer, which then calls getSchoolList with the city id.
        Log.d("dev", "getCityInfo cityName " + cityName + " schoolName " + schoolName);
        mSchoolName = schoolName;
        viewModel.getCityInfo(cityName);
    }


    /**
     * Posts the class id and school id as JSON. The SchoolConfig reply decides whether the class
     * row is visible and whether sign-up is allowed. A failed call or an empty data field leaves
     * canBaoming and cityCode as they were.
     */
    private void checkSchoolStatus() {
        Map<String, Object> submitMap = new HashMap<>();
        submitMap.put("classId", learnPackageId);
        submitMap.put("schoolId", mSchoolId);
        OkHttpUtils.getInstance(this).post(NetUtils.checkSchoolStatus, new Gson().toJson(submitMap), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("checkSchoolStatus", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    String responseData = response.body().string();
                    Log.d("checkSchoolStatus", "getHomeAllInfo onResponse " + responseData);


                    BaseResponse<SchoolConfig> baseResponse = new Gson().fromJson(
                            responseData,
                            new TypeToken<BaseResponse<SchoolConfig>>() {
                            }.getType());

                    if (null != baseResponse) {
                        try {

                            if (baseResponse.getData() != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        //默认可报名
                                        canBaoming = true;
                                        binding.selectClass.setVisibility(View.GONE);

                                        if (null != baseResponse.getData()) {
                                            Log.d("dev", "GetShowAnKangBean onResponse " + responseData);
                                            SchoolConfig schoolConfig = baseResponse.getData();
                                            cityCode = schoolConfig.getCityId();

                                            // e.g. a city id that getCityInfo maps to "0" shows
                                            // the class row; if the contract flag is then null or
                                            // "0", a toast appears and the next button stays
                                            // blocked until a later check clears it.
                                            if (cityCode != null && "0".equals(AppUtils.getCityCode(cityCode))) {
                                                binding.selectClass.setVisibility(View.VISIBLE);
                                                //是否开通电子合同
                                                if (schoolConfig.getIsHaveContract() == null || schoolConfig.getIsHaveContract().equals("0")) {
                                                    ToastUtils.showShort("驾校未开启电子合同，无法报名。");
                                                    canBaoming = false;
                                                }


                                            }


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

}
