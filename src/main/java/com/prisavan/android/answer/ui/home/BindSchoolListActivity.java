/*
 * Lists driving schools for a chosen city, filtered by an optional school name, and opens a
 * school's detail screen on tap. selectCode holds the city id of the last list request, so typing
 * in the search box re-queries that same city. There are two ways a city id arrives. initData
 * resolves the saved city name to an id through doRequestWithCity. Picking a city in
 * ShowCityActivity returns an id through onActivityResult. Both paths feed
 * doRequestWithSchoolCity. That method fetches on the OkHttp callback thread, parses the body with
 * Gson and swaps the contents of schoolList on the UI thread.
 */
package com.prisavan.android.answer.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCityInfoRsp;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.base.adapter.QuerySchoolListAdapter;
import com.prisavan.android.answer.ui.city.ShowCityActivity;
import com.prisavan.android.answer.ui.school.SchoolDetailActivity;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BindSchoolListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.bind_school_list;
    }

    /**
     * Given to the adapter once, at construction. doRequestWithSchoolCity clears and refills this
     * same instance, so the adapter sees the new rows after notifyDataSetChanged. Item clicks also
     * read from it by position.
     */
    private List<GetAllSchoolListRsp> schoolList = new ArrayList<>();
    private RecyclerView schoolListRecyclerview;
    private TextView mCityTv;
    private EditText mQueryEd;
    private QuerySchoolListAdapter mAdapter;
    /**
     * City id sent with the most recent school-list request. It is null until the first request is
     * made, and every later search-box edit reuses it.
     */
    private String selectCode;
    /**
     * Sent as the gpsX and gpsY query parameters through String.valueOf. They keep the double
     * default here, so requests carry gpsX=0.0&gpsY=0.0 unless something assigns them.
     */
    private double posX, posY;

    @Override
    protected void initView() {
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));
        mCityTv = (TextView) findViewById(R.id.sign_up_school_query_location_tv);

        // The saved city name, if present, becomes the label. Otherwise a prompt asks the user to
        // choose a city.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
            mCityTv.setText(SPUtils.getInstance().getString("city"));
            Log.d("citydebug", SPUtils.getInstance().getString("city") + "----");
        } else {
            mCityTv.setText("选择城市");
        }
        findViewById(R.id.sign_up_school_query_location_layout).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(BindSchoolListActivity.this, ShowCityActivity.class);
            // onActivityResult handles request code 1010 only when it comes back with result code
            // 1005.
            startActivityForResult(intent, 1010);
        });
        mQueryEd = findViewById(R.id.sign_up_school_query_ed);
        mQueryEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String queryStr = s.toString();
                String cityName = mCityTv.getText().toString();
                Log.d("selectCodeselectCode", selectCode + "----");

                Log.d("appdebug", "afterTextChanged queryStr " + queryStr + " cityName " + cityName+"---"+selectCode);
                doRequestWithSchoolCity(selectCode, queryStr,String.valueOf(posX), String.valueOf(posY));
            }
        });

        schoolListRecyclerview = (RecyclerView) findViewById(R.id.sign_up_school_list_view);
        mAdapter = new QuerySchoolListAdapter(schoolList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        schoolListRecyclerview.setLayoutManager(manager);
        schoolListRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(
                (view, position) -> {
                    // Taps are ignored while the list is empty; otherwise position indexes
                    // schoolList directly.
                    if (schoolList == null || schoolList.isEmpty()) {
                        return;
                    }
                    GetAllSchoolListRsp item = schoolList.get(position);
                    if (null != item) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), SchoolDetailActivity.class);
                        // The detail screen receives the school's coordinates, distance, post
                        // code, id and coach count under these extra keys.
                        intent.putExtra("long", item.getGpsX());
                        intent.putExtra("lat", item.getGpsY());
                        intent.putExtra("distance", item.getDistance());
                        intent.putExtra("postCode", item.getPostCode());
                        intent.putExtra("school_id", item.getSchoolId());
                        intent.putExtra("jiaolianrenshu", item.getCoachNumber());
                        startActivity(intent);
                    }
                });
        Intent intent = getIntent();
        // A non-empty "title" extra replaces the toolbar text; without one, the text from the
        // layout stays.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("title"))){
            TextView tv = findViewById(R.id.toolbar_content);
            tv.setText(intent.getStringExtra("title"));
        }
    }

    @Override
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("appdebug", "requestCode " + requestCode + " resultCode " + resultCode);
        // Only a city chosen on the city screen is handled here. That result must carry data, or
        // requireNonNull throws.
        if (resultCode == 1005 && requestCode == 1010) {
            String city = Objects.requireNonNull(data).getStringExtra("location_city");
            String cityId = Objects.requireNonNull(data).getStringExtra("location_city_id");
            setLocation(city);
            // The text in the search box is not reused here: the new city is queried with an empty
            // school name.
            doRequestWithSchoolCity(cityId, "",String.valueOf(posX), String.valueOf(posY));
        }
    }

    /**
     * Resolves a city name to its numeric id with one lookup request, then chains into the
     * school-list request with an empty school name and the current coordinates.
     */
    private void doRequestWithCity(String cityName, String schoolName) {
        OkHttpUtils.getInstance(this).get(NetUtils.getCityInfo + cityName, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("appdebug", "getHomeAllInfo onFailure " + e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed only on a successful HTTP status. A failed status, a null
                // parse result or missing data ends the chain without changing the list.
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    Log.d("appdebug", "getHomeAllInfo onResponse doRequestWithCity " + result);
                    Gson gson = new Gson();
                    BaseResponse<GetCityInfoRsp> rsp = gson.fromJson(result, new TypeToken<BaseResponse<GetCityInfoRsp>>() {
                    }.getType());
                    if (null != rsp && rsp.getData() != null) {
                        // This runs on the OkHttp callback thread. That is acceptable because
                        // doRequestWithSchoolCity only writes selectCode and enqueues another
                        // request; it touches no views itself.
                        doRequestWithSchoolCity(String.valueOf(rsp.getData().getId()), "", String.valueOf(posX), String.valueOf(posY));
                    }
                }
            }
        });
    }

    // 请求服务
    private void doRequestWithSchoolCity(String cityId, String schoolName, String posX,String posY) {
        Log.d("doRequestWithSchoolCity", "doRequestWithSchoolCity --" + cityId+"---"+schoolName);
        selectCode = cityId;
        OkHttpUtils.getInstance(this).get(NetUtils.getAllSchoolList + cityId + "&schoolName=" + schoolName+"&gpsX="+posX+"&gpsY="+posY, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("appdebug", "getHomeAllInfo onFailure " + e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Any exception while reading or parsing the body is logged and swallowed,
                    // which leaves the list as it was.
                    try {
                        String result = response.body().string();
                        Log.d("appdebug", "getHomeAllInfo onResponse " + result);
                        Gson gson = new Gson();
                        BaseResponse<List<GetAllSchoolListRsp>> rsp = gson.fromJson(result, new TypeToken<BaseResponse<List<GetAllSchoolListRsp>>>() {
                        }.getType());
                        if (null != rsp) {
                            Log.d("appdebug", "getHomeAllInfoRspBaseResponse ");
                            List<GetAllSchoolListRsp> school = rsp.getData();
                            // The shared list is changed only on the UI thread, where the adapter
                            // reads it. A response whose data is null empties the list rather than
                            // keeping the old rows.
                            runOnUiThread(() -> {
                                schoolList.clear();
                                if (school != null) {
                                    schoolList.addAll(school);
                                }
                                mAdapter.notifyDataSetChanged();
                            });
                        }
                    } catch (Exception e) {
                        Log.d("appdebug", "getHomeAllInfo onResponse " + e);
                    }
                }
            }
        });
    }

    /**
     * Checks mCityTv for null because it is assigned only in initView.
     */
    public void setLocation(String location) {
        Log.d("citydebug", location + "----");
        if (mCityTv != null) {
            mCityTv.setText(location);
        }
    }

    /**
     * Hands the given list to the adapter and redraws. The schoolList field, which item clicks
     * read from, is left unchanged.
     */
    public void refreshData(List<GetAllSchoolListRsp> schoolList) {
        if (mAdapter != null) {
            mAdapter.setmDataList(schoolList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only a saved city triggers an initial load. Without one, the list stays empty until a
        // city is picked or text is typed.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
            doRequestWithCity(SPUtils.getInstance().getString("city"), "");
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Opens the system location settings with request code 1002. onActivityResult here acts only
     * on code 1010.
     */
    private void performOpenPhoneLocationService() {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 1002);
    }

    // 定位SDK客户端
    public LocationClient mLocationClient = null;

    // 发起定位请求
    private void requestLocation() {
        LocationClientOption option = new LocationClientOption();

        /**
         * 可选，设置定位模式，默认高精度
         * LocationMode.Hight_Accuracy：高精度；
         * LocationMode. Battery_Saving：低功耗；
         * LocationMode. Device_Sensors：仅使用设备；
         */
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);

        /**
         * 可选，设置发起定位请求的间隔，int类型，单位ms
         * 如果设置为0，则代表单次定位，即仅定位一次，默认为0
         * 如果设置非0，需设置1000ms以上才有效
         */
        int span = 30000;
        // A 30000 ms span makes the client repeat a location fix every 30 seconds instead of
        // locating only once.
        option.setScanSpan(span);

        /**
         * 可选，设置返回经纬度坐标类型，默认gcj02
         * gcj02：国测局坐标；
         * bd09ll：百度经纬度坐标；
         * bd09：百度墨卡托坐标；
         * 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
         */
        option.setCoorType("bd09ll");

        /**
         * 可选，设置是否使用gps，默认false
         * 使用高精度和仅用设备两种定位模式的，参数必须设置为true
         */
        option.setOpenGps(true);

        /**
         * 可选，是否需要地址信息，默认为不需要，即参数为false
         * 如果开发者需要获得当前点的地址信息，此处必须为true
         */
        option.setIsNeedAddress(true);

        /**
         * 可选，获取手机方向，默认不开启，设置为true后支持O当设备有方向传感器的情况下返回后续的手机方向信息
         */
        option.setNeedDeviceDirect(true);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }
}
