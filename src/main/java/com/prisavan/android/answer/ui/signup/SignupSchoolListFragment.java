/*
 * A bottom-anchored dialog that lets the user choose a driving school for the host
 * `SignUpActivity`. It resolves a city from a location fix, from the preference saved under
 * "sign_up_select_city", or from the city screen via `setLocation`, and passes that city plus the
 * search text to the host's `getCityInfo`. The host is expected to push results back through
 * `refreshData`, which refills the list the adapter reads. Tapping a row hands the item to
 * `setSchool` and dismisses. Location tracking starts in `onCreate` after a permission check and
 * stops on the first usable fix or in `onDestroy`.
 */
package com.prisavan.android.answer.ui.signup;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.ui.base.adapter.QuerySchoolListAdapter;
import com.prisavan.android.answer.ui.city.ShowCityActivity;
import com.prisavan.android.answer.ui.listener.OnPermissionResultListener;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.PermissionManager;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignupSchoolListFragment extends DialogFragment {

    private RecyclerView schoolListRecyclerview;
    /**
     * This same list instance is shared with the adapter. `refreshData` mutates it in place
     * instead of replacing it, so the adapter always sees the current contents.
     */
    private final List<GetAllSchoolListRsp> schoolList = new ArrayList<>();
    private QuerySchoolListAdapter mAdapter;
    private TextView mCityTv;
    private EditText mQueryEd;

    /**
     * 声明LocationClient类
     */
    public LocationClient mLocationClient = null;

    public static SignupSchoolListFragment newInstance() {
        return new SignupSchoolListFragment();
    }

    /**
     * Requests a fix every 3000 ms in bd09ll coordinates, with address lookup turned on. The
     * address is needed because the listener accepts a fix only when city and province are
     * present. Polling continues until `stop` is called.
     */
    private void requestLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setScanSpan(3000);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);//设置使用gps
        option.setIsNeedAddress(true);//设置需要地址信息
        option.setNeedDeviceDirect(true);
        option.setIsNeedLocationDescribe(false);//设置不需要位置语义化结果
        mLocationClient.setLocOption(option);

        // mLocationClient 只有在stop时才无法继续进行定位，否则会一直连续定位不断的发送通知
        mLocationClient.start();
    }

    /**
     * Request code 1002 is matched in `onActivityResult`, which retries location when the user
     * comes back from the settings screen.
     */
    private void performOpenPhoneLocationService() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /***
         * 初始化定位sdk
         */
        mLocationClient = new LocationClient(getContext());

        /**
         * 声明监听函数
         */
        BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }

                int errorCode = location.getLocType();
                String locationCity = location.getCity();
                String locationProvince = location.getProvince();
                String cityCode = location.getCityCode();
                // A fix is accepted only if it comes from GPS or the network and carries both city
                // and province. Any other fix is ignored, and the client keeps polling every 3 s.
                if (mLocationClient != null && (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation) && !TextUtils.isEmpty(locationCity) && !TextUtils.isEmpty(locationProvince)) {
                    //定位成功，停止定位
                    Log.e("frank", "onReceiveLocation suc: ");
                    mCityTv.setText(locationCity);
                    SPUtils.getInstance().put("sign_up_select_city", locationCity);

                    // also should startup query
                    SignUpActivity activity = (SignUpActivity) getActivity();
                    if (activity != null) {
                        // Runs an immediate search with the located city and whatever text is
                        // already typed.
                        activity.getCityInfo(locationCity, mQueryEd.getText().toString());
                    }

                    // Stopped after the first accepted fix so the search is not repeated on every
                    // scan.
                    mLocationClient.stop();

                }
                Log.e("frank", "SignupSchoolListFragment onReceiveLocation city: " + locationCity + " , province: " + locationProvince + " , errorcode: " + errorCode + " cityCode " + cityCode);

            }
        };

        mLocationClient.registerLocationListener(mLocationListener);

        // Checked once, in `onCreate`. If permission is granted and location services are on,
        // tracking starts. If services are off, the user can open settings or cancel, and
        // cancelling reports a fixed default city to `CityPicker`. On denial nothing happens, so
        // the shown city comes only from the saved preference.
        new PermissionManager(this.getActivity(), new OnPermissionResultListener() {
            @Override
            public void hasPermission() {
                if (AppUtils.isLocationEnabled()) {
                    requestLocation();
                } else {
                    new AlertDialog.Builder(getActivity()).setPositiveButton("去开启", (di, i) -> {
                        di.cancel();
                        performOpenPhoneLocationService();
                    }).setNegativeButton("取消", (di, i) -> {
                        di.cancel();
                        //未开启定位，选择深圳市
                        CityPicker.from(getActivity()).locateComplete(new LocatedCity("深圳", "广东", "101280601"), 0x141);
                    }).setCancelable(false).setTitle("提示").setMessage("为了给您推荐距离最近的驾校报名点，需要获取您的位置信息，是否前往开启？").show();
                }
            }

            @Override
            public void deniedPermission() {

            }
        }, "定位").checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries only if services are now enabled; returning with them still off does nothing.
        if (requestCode == 1002 && AppUtils.isLocationEnabled()) {
            requestLocation();
        }
    }

    @Override
    public void onDestroy() {
        // Needed because the client keeps polling until stopped. Without this, fixes could keep
        // arriving after the fragment is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog cannot be dismissed by touching outside it; a transparent background and
        // bottom gravity make the layout appear as a bottom sheet.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        View view = inflater.inflate(R.layout.fragment_signup_school_list, container, false);
        // Cast without a check, so this fragment works only when hosted by `SignUpActivity`.
        final SignUpActivity activity = (SignUpActivity) getActivity();
        view.findViewById(R.id.sign_up_school_close_ig).setOnClickListener(view12 -> dismiss());
        mCityTv = view.findViewById(R.id.sign_up_school_query_location_tv);
        if (mCityTv != null) {
            // Shows the last chosen or located city remembered in preferences.
            mCityTv.setText(SPUtils.getInstance().getString("sign_up_select_city"));
        }
        view.findViewById(R.id.sign_up_school_query_location_layout).setOnClickListener(view1 -> {
            Intent intent1 = new Intent();
            intent1.setClass(requireContext(), ShowCityActivity.class);
            // Started from the host activity, so the selected city is returned to the activity's
            // result handler, not to this fragment.
            getActivity().startActivityForResult(intent1, SignUpActivity.SELECT_CITY_REQUEST_CODE);
        });

        mQueryEd = view.findViewById(R.id.sign_up_school_query_ed);
        mQueryEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit fires a search. The city comes from the label first, then from the
                // saved preference, and otherwise a toast asks the user to choose a city. For
                // example, with an empty label and a saved city, the saved city is queried with
                // the new text.
                String queryStr = s.toString();
                String cityName = mCityTv.getText().toString();

                Log.d("frank", "afterTextChanged queryStr " + queryStr + " cityName " + cityName);
                if (!TextUtils.isEmpty(cityName)) {
                    activity.getCityInfo(cityName, queryStr);
                } else if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sign_up_select_city"))) {
                    activity.getCityInfo(SPUtils.getInstance().getString("sign_up_select_city"), queryStr);
                } else {
                    ToastUtils.showShort("定位异常，请先选择城市");
                }
            }
        });

        schoolListRecyclerview = view.findViewById(R.id.sign_up_school_list_view);
        mAdapter = new QuerySchoolListAdapter(schoolList, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        schoolListRecyclerview.setLayoutManager(linearLayoutManager);
        schoolListRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view1, position) -> {
            // `position` indexes the same `schoolList` the adapter displays, so the tapped row and
            // the item always match.
            GetAllSchoolListRsp item = schoolList.get(position);
            if (item != null) {
                activity.setSchool(item);
                SignupSchoolListFragment.this.dismiss();
            }
        });

        return view;
    }

    /**
     * Does nothing before the view exists, and that includes skipping the preference write.
     */
    public void setLocation(String cityName) {
        if (mCityTv != null) {
            SPUtils.getInstance().put("sign_up_select_city", cityName);
            mCityTv.setText(cityName);
        }
    }

    /**
     * Clears and refills the shared list. If called before the view exists, only the list is
     * updated, and the adapter later created in `onCreateView` shows it.
     */
    public void refreshData(List<GetAllSchoolListRsp> list) {
        schoolList.clear();
        schoolList.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
