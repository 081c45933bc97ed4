/*
 * Drives a home screen that shows a paged, sortable list of schools and two status cards for the
 * user stored in the local database. The list comes from getRecommendSchoolList, which is keyed by
 * the shared fields city, oderKey, longitude and latitude plus a page number. doRequest, the
 * refresh and load-more handlers, the sort tabs and the location callbacks all set those fields
 * and then call it; the popup opened from the select_shuaixuan labels instead appends results from
 * a second endpoint. Wherever the city saved under the "city" preference is non-empty, it wins
 * over a located city. User records are read on a worker thread and posted back to the main
 * thread, where queryHasBaoming fills the cards and toBaoming and toSign route by learn status.
 * setUpView must run before setUpData and every network callback, because they use the views it
 * binds.
 */
package com.prisavan.android.answer.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.LogUtils;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetRecommendSchoolRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;
import com.prisavan.android.answer.entity.http.response.GetSignInfoRsp;
import com.prisavan.android.answer.entity.http.response.PenaltyItem;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.base.adapter.HomeSchoolListAdapter;
import com.prisavan.android.answer.ui.city.ShowCityActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.mine.CarSelectFragment;
import com.prisavan.android.answer.ui.school.SchoolDetailActivity;
import com.prisavan.android.answer.ui.sign.SignActivity;
import com.prisavan.android.answer.ui.signup.ContractActivity;
import com.prisavan.android.answer.ui.signup.PaperUploadActivity;
import com.prisavan.android.answer.ui.signup.SignUpActivity;
import com.prisavan.android.answer.ui.signup.SignUpFinishActivity;
import com.prisavan.android.answer.ui.signup.SignatureActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.ui.widget.PenaltyDialog;
import com.prisavan.android.answer.ui.widget.SelectCityPopWindow;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.LocationUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {
    /**
     * One request code serves both the ShowCityActivity result and the location permission
     * request, so onActivityResult and onRequestPermissionsResult both filter on it.
     */
    private static final int REQUEST_CODE = 100;
    private NestedScrollView nestedScrollView;
    private LinearLayout topView;
    /**
     * Height of top_view, measured in a posted runnable; it stays 0 until that measurement runs,
     * and the scroll listener treats 0 as unknown and keeps the top filter bar showing.
     */
    private int topViewHeight;

    private RelativeLayout mToolBar;
    private SmartRefreshLayout refreshLayout;
    private ImageView noSelectCarPic;
    private TextView noselectcartv;
    private TextView noselectcarcontent;
    private TextView gotoselect;
    private RelativeLayout yibaomingbeijing;
    private TextView jiaxiaomingchen;
    private TextView kemuji;
    private TextView wujiaxiao;

    private RelativeLayout selectJiaxiao;
    private RelativeLayout selectJiaxiaoBottom;


    private RecyclerView recyclerView;
    private HomeSchoolListAdapter mAdapter;
    /**
     * Backing list handed to the adapter in setUpData; it is only cleared and refilled in place,
     * so the adapter keeps seeing the same list object.
     */
    private List<GetHomeAllInfoRsp.SchoolListBean> schoolList = new ArrayList<>();
    /**
     * Longitude and latitude stay 0.0 until a location fix arrives, so requests made before a fix
     * send gpsX=0.0 and gpsY=0.0.
     */
    private double longitude;
    private double latitude ;
    private String city;
    private String address;

    private TextView nogps;
    private TextView location;
    /**
     * Page last requested. Refresh, onResume and selectCondition reset it to 1, and load-more
     * increments it before asking for the next page.
     */
    private int currentPage = 1;

    private TextView tuijian1;
    private TextView tuijian2;
    private TextView fujin1;
    private TextView fujin2;
    private TextView zuixin1;
    private TextView zuixin2;
    private SelectCityPopWindow selectCityPopWindow;
    private PenaltyDialog penaltyDialog;
    /**
     * Set when the stored or located city contains 信阳, or when the user's city code maps to "0".
     * While true, list responses skip the VIP dialog event and queryHasBaoming calls getSetting.
     */
    private boolean isXinyang;

    private TextView cityTv;

    /**
     * Sort key sent as orderKey. Values 1, 2 and 3 belong to the tuijian, fujin and zuixin tab
     * pairs; it starts at 2, matching the fujin tabs highlighted in setUpView.
     */
    private int oderKey = 2;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_index;
    }

    @Override
    protected void setUpView() {
        // Binds the views that setUpData, the lifecycle callbacks and the network callbacks all
        // use, and wires the clicks. Each sort tab and each filter label exists twice, once in the
        // top bar and once in the sticky bottom bar.
        noSelectCarPic = getContentView().findViewById(R.id.no_select_car_pic);
        noselectcartv = getContentView().findViewById(R.id.noselect_car_tv);
        noselectcarcontent = getContentView().findViewById(R.id.noselect_car_content);
        gotoselect = getContentView().findViewById(R.id.gotoselect);
        yibaomingbeijing = getContentView().findViewById(R.id.yibaomingbeijing);
        jiaxiaomingchen = getContentView().findViewById(R.id.yibaomingjiaxiao);
        kemuji = getContentView().findViewById(R.id.xuexijindu);
        wujiaxiao = getContentView().findViewById(R.id.wujiaxiao);

         tuijian1 = (TextView) getContentView().findViewById(R.id.tuijian);
         nogps = (TextView) getContentView().findViewById(R.id.nogps);
         location = (TextView) getContentView().findViewById(R.id.to_location);
         tuijian2 = (TextView) getContentView().findViewById(R.id.tuijian_bottom);
         fujin1 = (TextView) getContentView().findViewById(R.id.fujin);
         fujin2 = (TextView) getContentView().findViewById(R.id.fujin_bottom);
         zuixin1 = (TextView) getContentView().findViewById(R.id.zuixin);
         zuixin2 = (TextView) getContentView().findViewById(R.id.zuixin_bottom);
         // The to_location button, shown only in the no-permission empty state, asks for
         // permission if needed and then locates.
         location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();
            }
        });

        // Top and bottom copies of each tab pass the same key, so either bar gives the same
        // request and highlight.
        tuijian1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCondition(1);
            }
        });
        tuijian2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCondition(1);
            }
        });

        fujin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCondition(2);
            }
        });
        fujin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCondition(2);
            }
        });


        zuixin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCondition(3);
            }
        });
        zuixin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCondition(3);
            }
        });




        getContentView().findViewById(R.id.tifenmiji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(getActivity());

            }
        });

        // Closing the tishi banner changes the height of top_view. It is measured again after
        // layout so that the sticky-bar threshold follows the new height instead of the old one.
        getContentView().findViewById(R.id.chahao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContentView().findViewById(R.id.tishi).setVisibility(View.GONE);
                getContentView().findViewById(R.id.zhanwei).setVisibility(View.VISIBLE);
                topView.post(() -> topViewHeight = topView.getMeasuredHeight());
            }
        });

        refreshLayout = getContentView().findViewById(R.id.refreshLayout); // 获取SmartRefreshLayout
        // Load-more is switched on here, and the refresh and load-more handlers are attached in
        // setUpData.
        refreshLayout.setEnableLoadMore(true);//开启加载
        ClassicsHeader header = new ClassicsHeader(requireContext()); // 创建ClassicsHeader
        header.setPrimaryColor(Color.WHITE); // 设置头部背景颜色
        header.setAccentColor(Color.BLACK); // 设置文字颜色
        refreshLayout.setRefreshHeader(header); // 将自定义头部添加到SmartRefreshLayout中
        ClassicsFooter footer = new ClassicsFooter(requireContext()); // 创建ClassicsFooter
        footer.setPrimaryColor(Color.WHITE); // 设置底部背景颜色
        footer.setAccentColor(Color.BLACK); // 设置文字颜色
        refreshLayout.setRefreshFooter(footer); // 将底部添加到SmartRefreshLayout
        recyclerView = getContentView().findViewById(R.id.jiaxiao_list);
        topView = getContentView().findViewById(R.id.top_view);
        nestedScrollView = getContentView().findViewById(R.id.scroll);
        cityTv = getContentView().findViewById(R.id.select_city_tv);
        selectJiaxiao = getContentView().findViewById(R.id.select_condition);
        selectJiaxiaoBottom = getContentView().findViewById(R.id.select_bottom_condition);
        // The bottom copy of the filter bar starts hidden; the scroll listener swaps it with the
        // top copy.
        selectJiaxiaoBottom.setVisibility(View.GONE);
        mToolBar = getContentView().findViewById(R.id.toolbar);

        getContentView().findViewById(R.id.paomadeng).setSelected(true);


        // Toolbar and status bar start green (#00CB66), matching the unscrolled state that the
        // scroll listener restores.
        mToolBar.setBackgroundColor(Color.parseColor("#00CB66"));
        StatusBarUtils.setColor(getActivity(), Color.parseColor("#00CB66"));
        Log.d("frankfrank","5555");
        // The fujin pair starts highlighted green and the rest grey, in line with the initial
        // oderKey of 2.
        fujin1.setTextColor(Color.parseColor("#ff00cb66"));
        fujin2.setTextColor(Color.parseColor("#ff00cb66"));
        tuijian1.setTextColor(Color.parseColor("#ff4a4a4a"));
        tuijian2.setTextColor(Color.parseColor("#ff4a4a4a"));
        zuixin1.setTextColor(Color.parseColor("#ff4a4a4a"));
        zuixin2.setTextColor(Color.parseColor("#ff4a4a4a"));



        // Posting defers the read until after the first layout pass; read directly here,
        // getMeasuredHeight would still give 0.
        topView.post(() -> topViewHeight = topView.getMeasuredHeight());
        // Any scroll first dismisses the city popup. Once the scroll passes the top view's height,
        // the bottom bar replaces the top one and the toolbar turns light. For example, with
        // topViewHeight 600, scrollY 650 shows the bottom bar and #F7F8FD, while scrollY 200
        // restores the top bar and green.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            dismissPopWindow();
            if (topViewHeight != 0 && scrollY >= topViewHeight) {
                // If the NestedScrollView is scrolled beyond the top view's height, show the bottom button layout
                selectJiaxiao.setVisibility(View.INVISIBLE);
                selectJiaxiaoBottom.setVisibility(View.VISIBLE);

                mToolBar.setBackgroundColor(Color.parseColor("#F7F8FD"));
                StatusBarUtils.setColor(getActivity(), Color.parseColor("#F7F8FD"));
                Log.d("frankfrank","2222");


            } else {

                selectJiaxiao.setVisibility(View.VISIBLE);
                selectJiaxiaoBottom.setVisibility(View.GONE);
                mToolBar.setBackgroundColor(Color.parseColor("#00CB66"));
                StatusBarUtils.setColor(getActivity(), Color.parseColor("#00CB66"));
                Log.d("frankfrank","333");
            }
        });


        getContentView().findViewById(R.id.message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),MessageActivity.class));
            }
        });
        // The scroll happens before the popup is shown, because setScrollY fires the scroll
        // listener, which dismisses any open popup. Scrolling to the threshold also pins the
        // bottom bar that the popup drops from.
        getContentView().findViewById(R.id.select_shuaixuan).setOnClickListener(v -> {
            nestedScrollView.setScrollY(topViewHeight);
            selectCityPopWindow();
        });

        // The bottom label is only reachable when the bar is already pinned, so no scroll is
        // needed before showing the popup.
        getContentView().findViewById(R.id.select_shuaixuan_bottom).setOnClickListener(v -> {
            selectCityPopWindow();
        });

        getContentView().findViewById(R.id.baomingxuhzi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),RegistrationGuidelinesActivity.class));
            }

        });

        // Returns early whenever AppUtils.isClickAllowed() is false, so a tap it rejects does not
        // start a second lookup.
        getContentView().findViewById(R.id.baomingrukou).setOnClickListener(v -> {
            if (!AppUtils.isClickAllowed()) return;
            toBaoming();
        });

        getContentView().findViewById(R.id.qiandaodaka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isClickAllowed()) return;
                querySchoolId();
            }
        });

        // With a saved city, the label and the city field take it; otherwise the label shows the
        // placeholder and city stays null until a location or a later request sets it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
            cityTv.setText(SPUtils.getInstance().getString("city"));
            city = SPUtils.getInstance().getString("city");
        } else {
            cityTv.setText("选择城市");
        }

        getContentView().findViewById(R.id.search_content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BindSchoolListActivity with a "title" extra of 搜索驾校.
                Intent intent = new Intent(getActivity(), BindSchoolListActivity.class);
                intent.putExtra("title", "搜索驾校");
                startActivity(intent);
            }
        });

    }

    /**
     * The popup is created once and reused, and a call while it is showing returns at once. The
     * selection listener is set again on each show.
     */
    private void selectCityPopWindow() {
        if (selectCityPopWindow == null) {

            selectCityPopWindow = new SelectCityPopWindow(getActivity());
        }

        if (selectCityPopWindow.isShowing()) return;

        selectCityPopWindow.setSelectCity(new SelectCityPopWindow.SelectCity() {
            @Override
            public void getSelectCity(String cityName) {
                // The selection clears the shared list, puts the chosen name on both labels and
                // turns them green. The list is refilled by doRequestWithCity, which appends to
                // it.
                schoolList.clear();
                TextView tvBottom = getContentView().findViewById(R.id.select_shuaixuan_bottom);
                tvBottom.setText(cityName);
                TextView tvTop = getContentView().findViewById(R.id.select_shuaixuan);
                tvTop.setText(cityName);
                // 全市 is sent as an empty string, so the request URL is the getHomeAllInfo base
                // with nothing appended.
                if(!TextUtils.isEmpty(cityName) && cityName.equals("全市")){
                    cityName = "";
                }
                doRequestWithCity(cityName);
                TextView tvs = getContentView().findViewById(R.id.select_shuaixuan);
                tvs.setTextColor(Color.parseColor("#ff00cb66"));
                TextView tvb = getContentView().findViewById(R.id.select_shuaixuan_bottom);
                tvb.setTextColor(Color.parseColor("#ff00cb66"));
            }
        });
        // The popup is anchored under the sticky bottom bar. alpha_bg dims the content at 0.3
        // while it is open and is hidden again by the dismiss listener.
        selectCityPopWindow.showAsDropDown(getContentView().findViewById(R.id.select_bottom_condition),0,0,Gravity.START);
        getContentView().findViewById(R.id.alpha_bg).setVisibility(View.VISIBLE);
        getContentView().findViewById(R.id.alpha_bg).setAlpha(0.3f);
        selectCityPopWindow.setOnDismissListener(() -> {
            getContentView().findViewById(R.id.alpha_bg).setVisibility(View.GONE);
        });
    }

    /**
     * Does nothing when the popup was never created or is already closed, so the scroll listener
     * can call it on every scroll event.
     */
    private void dismissPopWindow(){
        if(selectCityPopWindow != null && selectCityPopWindow.isShowing()){
            selectCityPopWindow.dismiss();
        }
    }

    @Override
    protected void setUpData() {

        // The adapter wraps schoolList, so every later clear or addAll on that list plus a notify
        // shows up in the RecyclerView. recyclerView and refreshLayout must already be bound by
        // setUpView.
        mAdapter = new HomeSchoolListAdapter(schoolList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // The decoration is given a spacing value of 28.
        recyclerView.addItemDecoration(new SpacesItemDecoration(28));
        //点击
        mAdapter.setOnItemClickListener((view,position) -> {
            // Extras are read from the tapped row. "long" carries getGpsX (longitude) and "lat"
            // carries getGpsY, as the other school lists send them.
            GetHomeAllInfoRsp.SchoolListBean schoolListBean = schoolList.get(position);
            // Besides the coordinates, the detail screen gets the row's distance, school id, coach
            // count (jiaolianrenshu) and postCode.
            if(schoolListBean != null){
                Intent intent = new Intent();
                intent.setClass(requireContext(), SchoolDetailActivity.class);
                intent.putExtra("long",schoolListBean.getGpsX());
                intent.putExtra("lat",schoolListBean.getGpsY());
                intent.putExtra("distance",schoolListBean.getDistance());
                intent.putExtra("school_id",schoolListBean.getSchoolId());
                //教练数量
                intent.putExtra("jiaolianrenshu",schoolListBean.getCoachNumber());
                intent.putExtra("postCode",schoolListBean.getPostCode());
                startActivity(intent);
            }
        });

        getContentView().findViewById(R.id.select_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShowCityActivity.class);
                // The chosen city comes back in onActivityResult, which acts only on result code
                // 1005 for this request code.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        gotoselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // The native data's login flag decides the target: "1" opens CarSelectFragment,
                  // started here as an activity, and anything else opens SMS login.
                  Native nativeObject = AppDataUtils.getNativeData(getActivity());
                Log.d("frank","userinfoClick "+nativeObject.toString());

                if(TextUtils.equals(nativeObject.getIsLogin(),"1")) {
                    startActivity(new Intent(getActivity(), CarSelectFragment.class));
                }else{
                    startActivity(new Intent(getActivity(), SmsLoginActivity.class));
                }
            }
        });


        // First load of the list and the cards; onResume repeats it each time the fragment
        // resumes.
        doRequest();

        // finishRefresh runs at once, so the header closes without waiting for the response. The
        // saved city overrides the field when present, and page 1 makes the response replace the
        // list.
        refreshLayout.setOnRefreshListener(layout -> {
            layout.finishRefresh();
            currentPage = 1;
            //请求接口要传参city，oderKey，gpsX，gpsY，pageNum
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
                city = SPUtils.getInstance().getString("city");
            }
            getRecommendSchoolList(city,String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),1);
        });
        // The counter is advanced before the request. For example, after page 1 the next pull asks
        // for pageNum=2, whose records are appended. The footer is closed right after the request
        // is issued.
        refreshLayout.setOnLoadMoreListener(layout -> {
            currentPage++;
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
                city = SPUtils.getInstance().getString("city");
            }
            getRecommendSchoolList(city,String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),currentPage);

            layout.finishLoadMore();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("frank","getHomeAllInfo cityName onResume");
        // Each resume starts paging again from page 1, since doRequest reloads the first page.
        currentPage = 1;
        // The view is reset to the top only while the sticky bottom bar is hidden; a user scrolled
        // past the threshold keeps their place. The null check covers a call before setUpView has
        // bound the bar.
        if (selectJiaxiaoBottom != null && selectJiaxiaoBottom.getVisibility() != View.VISIBLE) {
            nestedScrollView.post(() -> nestedScrollView.scrollTo(0, 0));
        }

        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
            cityTv.setText(SPUtils.getInstance().getString("city"));
            city = SPUtils.getInstance().getString("city");
        } else {
            cityTv.setText("选择城市");
        }
        doRequest();
        // The status bar is made green again only when the hosting MainActivity reports
        // fragmentType 0.
        if(getActivity() != null && getActivity() instanceof MainActivity){
            if(((MainActivity) getActivity()).fragmentType == 0) {
                StatusBarUtils.setColor(getActivity(), Color.parseColor("#00CB66"));
            }
        }

        Log.d("frankfrank","11");

    }

    /**
     * Asks the getSysCityConfig endpoint, with the school id appended, whether sign-in is open.
     * Code 1 goes on to toSign, any other code shows the server's message, and a network failure
     * or non-2xx status shows a fixed toast. OkHttp calls these callbacks off the main thread, so
     * each piece of UI work is posted through HandlerUtil.
     */
    private void doRequestIsSign(String id){
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance(getActivity());
        okHttpUtils.get(NetUtils.getSysCityConfig + id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frank", "getHomeAllInfo onFailure " + e.toString());
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.makeTextCenter(getActivity(), "暂不支持签到打卡", Toast.LENGTH_SHORT).show();

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String respStr = response.body().string();
                    Log.d("frankonResponse", "getHomeAllInfo onResponse " + respStr);
                    Gson gson = new Gson();
                    BaseResponse<GetSignInfoRsp> baseResponse = gson.fromJson(respStr, new TypeToken<BaseResponse<GetSignInfoRsp>>() {
                    }.getType());


                       if (baseResponse.getCode() == 1) {
                           // toSign posts its own work to the main thread, so calling it from the
                           // network thread is enough here.
                           toSign();
                       }else{
                           HandlerUtil.runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   CustomToast.makeTextCenter(getActivity(), baseResponse.getMsg(), Toast.LENGTH_SHORT).show();

                               }
                           });

                       }


                }else{
                    HandlerUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CustomToast.makeTextCenter(getActivity(), "暂不支持签到打卡", Toast.LENGTH_SHORT).show();

                        }
                    });

                }
            }
        });

    }

    /**
     * blockingGet blocks, so the user lookup runs on a new thread and its result is posted to the
     * main handler. No user opens login, a user without a school id gets a toast, and otherwise
     * the sign-in check request is made. Exceptions in the posted part are only logged.
     */
    private void querySchoolId(){
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabase db = AppDatabase.getInstance(Utils.getContext());
                        UserInfo currentUser = db.userDao().getUser().blockingGet();

                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    if (currentUser != null) {
                                            if(currentUser.getSchoolId()!=null && !TextUtils.isEmpty(currentUser.getSchoolId())){
                                                doRequestIsSign(currentUser.getSchoolId());
                                            }else{
                                                CustomToast.makeTextCenter(getActivity(),"请先报名驾校",Toast.LENGTH_SHORT).show();
                                            }
                                    }else{
                                        startActivity(new Intent(getActivity(), SmsLoginActivity.class));
                                    }


                                } catch (Exception ignored) {
                                    Log.d("frank", "queryHasBaoming " + ignored.toString());
                                }
                            }
                        });
                    }
                }).start();
            }
        });




    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (selectJiaxiaoBottom != null && selectJiaxiaoBottom.getVisibility() != View.VISIBLE) {
                nestedScrollView.post(() -> nestedScrollView.scrollTo(0, 0));
            }
            if(getActivity() != null && getActivity() instanceof MainActivity){
                if(((MainActivity) getActivity()).fragmentType == 0) {
                    StatusBarUtils.setColor(getActivity(), Color.parseColor("#00CB66"));
                }
            }
            Log.d("frankfrank","4444");

        }
    }

    /**
     * Chooses where the city and coordinates come from before loading page 1. Without location
     * permission, it uses the saved city (or whatever city already holds) with the current,
     * possibly 0.0, coordinates. With permission and a saved city, it also checks for 信阳. With
     * permission but no saved city, it waits for a fix in getStartLocation, which then loads and
     * fills the cards.
     */
    private void doRequest(){
        AppDataUtils.getNativeData(getActivity());

        // Reset on every load, so only the current city or user record can turn it back on.
        isXinyang = false;
             Log.d("frankdoRequest", "getHomeAllInfo cityName ---"+ longitude+"----"+ latitude);
             if(!checkPermissions()){
                 if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
                     city = SPUtils.getInstance().getString("city");
                 }
                 getRecommendSchoolList(city,String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),1);

                 // In this branch nothing here sets isXinyang; queryHasBaoming may still set it
                 // from the user's city code.
                 queryHasBaoming();
             }else{
                 if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
                     city = SPUtils.getInstance().getString("city");
                     if(city!=null && city.contains("信阳")){
                         isXinyang = true;
                     }
                     getRecommendSchoolList(city,String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),1);
                     queryHasBaoming();
                 } else {
                     getStartLocation();
                 }

             }

        Log.d("frankdoRequest", "isXinyang cityName ---"+ isXinyang+"----"+ latitude);



    }

    /**
     * The stored city takes precedence over the city field. The request starts again from page 1.
     */
    private void selectCondition(int key){
        // A key outside 1 to 3 still stores the key and sends the request, but leaves every tab
        // colour unchanged.
        oderKey = key;
        currentPage = 1;
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
            // The saved city is passed straight into the request without being copied into the
            // city field.
            getRecommendSchoolList(SPUtils.getInstance().getString("city"),String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),1);
        } else {
            getRecommendSchoolList(city,String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),1);

        }

        // Exactly one pair turns green (#ff00cb66) and the other two turn grey (#ff4a4a4a). For
        // example, key 3 highlights both zuixin tabs.
        if(key == 1){
            tuijian1.setTextColor(Color.parseColor("#ff00cb66"));
            tuijian2.setTextColor(Color.parseColor("#ff00cb66"));

            fujin1.setTextColor(Color.parseColor("#ff4a4a4a"));
            fujin2.setTextColor(Color.parseColor("#ff4a4a4a"));
            zuixin1.setTextColor(Color.parseColor("#ff4a4a4a"));
            zuixin2.setTextColor(Color.parseColor("#ff4a4a4a"));
        }else if(key == 2){
            fujin1.setTextColor(Color.parseColor("#ff00cb66"));
            fujin2.setTextColor(Color.parseColor("#ff00cb66"));
            tuijian1.setTextColor(Color.parseColor("#ff4a4a4a"));
            tuijian2.setTextColor(Color.parseColor("#ff4a4a4a"));
            zuixin1.setTextColor(Color.parseColor("#ff4a4a4a"));
            zuixin2.setTextColor(Color.parseColor("#ff4a4a4a"));

        }else if(key==3){
            zuixin2.setTextColor(Color.parseColor("#ff00cb66"));
            zuixin1.setTextColor(Color.parseColor("#ff00cb66"));
            tuijian1.setTextColor(Color.parseColor("#ff4a4a4a"));
            tuijian2.setTextColor(Color.parseColor("#ff4a4a4a"));
            fujin1.setTextColor(Color.parseColor("#ff4a4a4a"));
            fujin2.setTextColor(Color.parseColor("#ff4a4a4a"));

        }

    }

    /**
     * Reads the user on a worker thread, then fills two cards on the main thread. The vehicle card
     * shows the selected type or a prompt to choose one. The enrollment card either shows the
     * school with its address, or offers the HelpMeSelectActivity screen. Any exception in the
     * posted part is caught and logged, leaving the cards as far as they got.
     */
    private void queryHasBaoming(){

        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabase db = AppDatabase.getInstance(Utils.getContext());
                        UserInfo currentUser = db.userDao().getUser().blockingGet();

                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {


                                    if (currentUser != null) {
                                        Log.d("frank", "queryHasBaoming "+ currentUser.getSelectVehicleType()+"--"+currentUser.getSchoolName());
                                        // A non-empty vehicle type fills the card through
                                        // showSelectText and relabels the button 切换车型; otherwise
                                        // the default no-vehicle image and texts are restored.
                                        if (!TextUtils.isEmpty(currentUser.getSelectVehicleType())) {
                                            showSelectText(currentUser.getSelectVehicleType());
                                            gotoselect.setText("切换车型");
                                        } else {
                                            noSelectCarPic.setImageResource(R.mipmap.no_select_car);
                                            noselectcartv.setText("还未选择车型？");
                                            noselectcarcontent.setText("快去看看该选择什么车型");
                                            gotoselect.setText("前去选择");
                                        }
                                        // Learn status "3" shows the school name and clears the
                                        // old click handler. The address line and a new click
                                        // handler are filled in later by doRequestDetail, or the
                                        // line shows "-" when there is no school id.
                                        if (currentUser.getLearnStatus().equals("3")) {
                                            yibaomingbeijing.setBackground(getContentView().getResources().getDrawable(R.mipmap.yibaomingbeijing));
                                            jiaxiaomingchen.setVisibility(View.VISIBLE);
                                            kemuji.setVisibility(View.VISIBLE);
                                            jiaxiaomingchen.setText(currentUser.getSchoolName());
                                            yibaomingbeijing.setOnClickListener(null);
                                           if(!TextUtils.isEmpty(currentUser.getSchoolId())) {
                                                doRequestDetail(currentUser.getSchoolId());
                                            }else{
                                               kemuji.setText("-");
                                           }
                                        } else {
                                            LogUtils.d("frankxinyang","isxinyang"+isXinyang);
                                            // isXinyang may already be true from doRequest or
                                            // getStartLocation. Otherwise a city id whose code
                                            // from AppUtils.getCityCode is "0" sets it, which also
                                            // stops later list responses from posting the VIP
                                            // dialog event.
                                            if(isXinyang || (currentUser.getCityId() != null && "0".equals(AppUtils.getCityCode(currentUser.getCityId())))){
                                                isXinyang = true;
                                                getSetting();
                                            }
                                            jiaxiaomingchen.setVisibility(View.GONE);
                                            kemuji.setVisibility(View.GONE);
                                            yibaomingbeijing.setBackground(getContentView().getResources().getDrawable(R.mipmap.xunzhaojiaxiao));
                                            yibaomingbeijing.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startActivity(new Intent(getActivity(), HelpMeSelectActivity.class));

                                                }
                                            });
                                        }
                                    } else {
                                        // With no stored user, both cards fall back to the same
                                        // defaults as a user with no vehicle type who is not
                                        // enrolled.
                                        noSelectCarPic.setImageResource(R.mipmap.no_select_car);
                                        noselectcartv.setText("还未选择车型？");
                                        noselectcarcontent.setText("快去看看该选择什么车型");
                                        gotoselect.setText("前去选择");
                                        jiaxiaomingchen.setVisibility(View.GONE);
                                        kemuji.setVisibility(View.GONE);
                                        yibaomingbeijing.setBackground(getContentView().getResources().getDrawable(R.mipmap.xunzhaojiaxiao));
                                        yibaomingbeijing.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(getActivity(), HelpMeSelectActivity.class);

                                                startActivity(intent);
                                            }
                                        });
                                    }


                                } catch (Exception ignored) {
                                    Log.d("frank", "queryHasBaoming " + ignored.toString());
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Maps the type name to an index first, then the index to an image and title. For example, 货车
     * gives 2 and the icon_huoche image. A name matching none of the four cases keeps -1, no
     * branch runs, and the card keeps whatever it showed before.
     */
    private void showSelectText(String tag) {
        int vehicleNum = -1;
        switch (tag) {
            case "小车":
                vehicleNum = 0;
                break;
            case "摩托车":
                vehicleNum = 1;
                break;
            case "货车":
                vehicleNum = 2;
                break;
            case "客车":
                vehicleNum = 3;
                break;
        }

        switch (vehicleNum) {
            case 0:
                noSelectCarPic.setImageResource(R.mipmap.xiqocihe);
                noselectcartv.setText("小型家用轿车");
                noselectcarcontent.setText("您当前已选择" + tag + "学习");
                break;
            case 1:
                noSelectCarPic.setImageResource(R.mipmap.icon_motuoche);
                noselectcartv.setText("摩托车");
                noselectcarcontent.setText("您当前已选择" + tag + "学习");
                break;
            case 2:
                noSelectCarPic.setImageResource(R.mipmap.icon_huoche);
                noselectcartv.setText("货车");
                noselectcarcontent.setText("您当前已选择" + tag + "学习");
                break;
            case 3:
                noSelectCarPic.setImageResource(R.mipmap.icon_keche);
                noselectcartv.setText("客车");
                noselectcarcontent.setText("您当前已选择" + tag + "学习");

                break;
        }

    }

    /**
     * Loads the school detail for the enrolled user. A missing body or empty address leaves the
     * card unchanged, and that check is made again inside the posted runnable before any view is
     * touched.
     */
    private void doRequestDetail(String id){
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance(getActivity());
        okHttpUtils.get(NetUtils.getDetail + id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frank", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String respStr = response.body().string();
                    Log.d("frank", "getHomeAllInfo onResponse " + respStr);

                    Gson gson = new Gson();
                    BaseResponse<GetSchoolDetailBySchoolIdRsp> baseResponse = gson.fromJson(respStr, new TypeToken<BaseResponse<GetSchoolDetailBySchoolIdRsp>>() {
                    }.getType());
                    if (baseResponse != null) {
                        try {
                            if (baseResponse.getData() == null || TextUtils.isEmpty(baseResponse.getData().getAddress())) {
                                return;
                            }
                            HandlerUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (baseResponse.getData() == null || TextUtils.isEmpty(baseResponse.getData().getAddress())) {
                                        return;
                                    }
                                    kemuji.setText(baseResponse.getData().getAddress());
                                    // The click handler captures the response. With both
                                    // coordinates present, it parses them as doubles and asks
                                    // AppUtils.navigateToTransit for a route from the last located
                                    // position and address (0.0 and null before any fix).
                                    // Otherwise it falls back to a search by address text.
                                    yibaomingbeijing.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (baseResponse.getData().getLatitude() != null
                                                    && baseResponse.getData().getLongitude() != null
                                                    && !TextUtils.isEmpty(baseResponse.getData().getLatitude())
                                                    && !TextUtils.isEmpty(baseResponse.getData().getLongitude())) {
                                                AppUtils.navigateToTransit(getActivity(),
                                                        latitude,
                                                        longitude,
                                                        address,
                                                        Double.valueOf(baseResponse.getData().getLatitude()),
                                                        Double.valueOf(baseResponse.getData().getLongitude()),
                                                        baseResponse.getData().getAddress(),
                                                        "");
                                            } else {
                                                if (!TextUtils.isEmpty(baseResponse.getData().getAddress())) {
                                                    AppUtils.navigateWithAddress(getActivity(), baseResponse.getData().getAddress());
                                                }

                                            }

                                        }
                                    });

                                }
                            });

                        } catch (Exception ignored) {
                        }
                    }

                }
            }
        });

    }

    /**
     * The city name is appended to the getHomeAllInfo base. The returned school list is appended
     * to schoolList, which the popup has just cleared, and the adapter is refreshed on the UI
     * thread. Any exception, such as a response with no data, is swallowed and the list stays as
     * it was.
     */
    private void doRequestWithCity(String id){
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance(getActivity());
        okHttpUtils.get(NetUtils.getHomeAllInfo + id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frank", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String respStr = response.body().string();
                    Log.d("frank", "getHomeAllInfo onResponse " + respStr);

                    Gson gson = new Gson();
                    BaseResponse<GetHomeAllInfoRsp> baseResponse = gson.fromJson(respStr, new TypeToken<BaseResponse<GetHomeAllInfoRsp>>() {
                    }.getType());
                    if (baseResponse != null) {
                        try {
                            schoolList.addAll(baseResponse.getData().getSchoolList());
                            requireActivity().runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                        } catch (Exception ignored) {

                        }
                    }

                    // After any successful HTTP status, the VIP dialog event goes out on the
                    // default EventBus unless the city is flagged 信阳; its subscribers are not in
                    // this file.
                    if(!isXinyang){
                        EventBus.getDefault().post(new MessageEvent("MESSAGE_SHOW_VIP_DIALOG"));
                    }
                }
            }
        });
    }

    /**
     * Values are concatenated into the URL as given. For example, city X, key 2, no fix and page 1
     * give the base followed by X&orderKey=2&gpsX=0.0&gpsY=0.0&pageNum=1. A null city becomes the
     * text "null".
     */
    private void getRecommendSchoolList(String city,String oderKey, String gpsX, String gpsY,int page){
        Log.d("franktest", "getHomeAllInfo pageNum "+city+"<--->"+ page+"---gpsX-->"+gpsX+"---gpsY--->"+gpsY);
        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance(getActivity());
        okHttpUtils.get(NetUtils.getRecommendSchoolList + city+"&orderKey="+oderKey+"&gpsX="+gpsX+"&gpsY="+gpsY+"&pageNum="+page, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("franktest", "getHomeAllInfo onFailure " + e.toString());

                // Only a page-1 failure changes the screen, hiding the list and showing either the
                // no-location prompt with its button or the empty wujiaxiao view. A later page
                // failing leaves the list already shown.
                HandlerUtil.runOnUiThread(() -> {
                    if(page != 1) return;
                    if(!checkPermissions()){
                        nogps.setVisibility(View.VISIBLE);
                        location.setVisibility(View.VISIBLE);

                        recyclerView.setVisibility(View.GONE);
                        wujiaxiao.setVisibility(View.GONE);
                    }else{

                        nogps.setVisibility(View.GONE);
                        location.setVisibility(View.GONE);
                       recyclerView.setVisibility(View.GONE);
                        wujiaxiao.setVisibility(View.VISIBLE);
                    }

                });


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Every page-1 response first switches to an empty state. The list is shown again
                // only by the runnable posted below when records exist; both go through the main
                // thread in order, so that runnable overrides this one.
                HandlerUtil.runOnUiThread(() -> {
                    if(page == 1){
                        if(!checkPermissions()){
                            nogps.setVisibility(View.VISIBLE);
                            location.setVisibility(View.VISIBLE);

                            recyclerView.setVisibility(View.GONE);
                            wujiaxiao.setVisibility(View.GONE);
                        }else{

                            nogps.setVisibility(View.GONE);
                            location.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            wujiaxiao.setVisibility(View.VISIBLE);
                        }
                    }

                });

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String respStr = response.body().string();
                        Log.d("franktest11", "test onResponse2 " + respStr);

                        // An empty body is not parsed, so page 1 stays in the empty state set
                        // above.
                        if (!TextUtils.isEmpty(respStr)) {
                            Gson gson = new Gson();
                            BaseResponse<GetRecommendSchoolRsp> baseResponse = gson.fromJson(respStr, new TypeToken<BaseResponse<GetRecommendSchoolRsp>>() {
                            }.getType());
                            if (baseResponse != null && baseResponse.getData()!=null && baseResponse.getData().getRecords()!=null) {
                                Log.d("franktest11", "test onResponse3 " + baseResponse.getData().getRecords().size());

                                try {

                                    HandlerUtil.runOnUiThread(() -> {
                                        // An empty records list posts nothing visible, so page 1
                                        // keeps the empty state and a later page leaves the list
                                        // unchanged.
                                        if (baseResponse.getData().getRecords().size()>0) {
                                            Log.d("franktest11", "test onResponse4 ");
                                            nogps.setVisibility(View.GONE);
                                            location.setVisibility(View.GONE);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            wujiaxiao.setVisibility(View.GONE);

                                            // Page 1 replaces the list and later pages append. For
                                            // example, 10 rows from page 1 plus 10 from page 2
                                            // give 20 rows.
                                            if (page == 1){
                                                schoolList.clear();
                                                schoolList.addAll(baseResponse.getData().getRecords());
                                            }else{
                                                schoolList.addAll(baseResponse.getData().getRecords());
                                            }
                                            mAdapter.notifyDataSetChanged();

                                        }

                                    });


                                } catch (Exception ignored) {
                                }
                            }else{
                                // A response with no data or no records gives page 1 the same
                                // empty state as a network failure.
                                HandlerUtil.runOnUiThread(() -> {
                                    if(page == 1){
                                        if(!checkPermissions()){
                                            nogps.setVisibility(View.VISIBLE);
                                            location.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            wujiaxiao.setVisibility(View.GONE);
                                        }else{
                                            nogps.setVisibility(View.GONE);
                                            location.setVisibility(View.GONE);
                                            recyclerView.setVisibility(View.GONE);
                                            wujiaxiao.setVisibility(View.VISIBLE);
                                        }
                                    }

                                });
                            }
                        }


                    }
                    // As in doRequestWithCity, any successful status posts the VIP event unless
                    // the city is flagged 信阳, even when the list stayed empty.
                    if(!isXinyang){
                        EventBus.getDefault().post(new MessageEvent("MESSAGE_SHOW_VIP_DIALOG"));
                    }
                }
            }
        });
    }

    /**
     * Routes the user by learn status after a worker-thread database read. "0" starts sign-up, "1"
     * goes to uploads, the contract or the signature, "2" goes to signature, and "3" goes to the
     * finished screen. An empty or unknown status shows a toast, and a missing user opens SMS
     * login with FLAG_ACTIVITY_NEW_TASK. Errors are caught as Throwable and logged.
     */
    private void toBaoming() {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabase db = AppDatabase.getInstance(Utils.getContext());
                        UserInfo currentUser = db.userDao().getUser().blockingGet();

                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (currentUser != null) {
                                        Log.d("UserInfo", "UserInfo: " + currentUser.toString());
                                        Log.d("frank", "queryUserFromDb onSuccess " + currentUser.toString());
                                        String status = currentUser.getLearnStatus();
                                        if(TextUtils.isEmpty(status)){
                                            ToastUtils.showShort("学员状态不正确");
                                            return;
                                        }
                                        switch (status) {
                                            case "0":
                                                startActivity(new Intent(getActivity(), SignUpActivity.class));
                                                break;
                                            case "1":
                                                String isuppic = currentUser.getNeedCardPhoto();
                                                String isup = currentUser.getNeedHeadPhoto();

                                                String iscontract = currentUser.getNeedContract();
                                                String ishealth = currentUser.getNeedHealthForm();
                                                // Upload is needed when either photo flag or the
                                                // health-form flag is present and not "0". The contract is needed only
                                                // when its flag is exactly "1". In every other case
                                                // the flow goes straight to the signature.
                                                if ((!TextUtils.isEmpty(isup) && !TextUtils.equals("0", isup)) ||
                                                        ((!TextUtils.isEmpty(isuppic) && !TextUtils.equals("0", isuppic))) ||
                                                        (!TextUtils.isEmpty(ishealth) && !TextUtils.equals("0", ishealth))) {
                                                    //拍证照
                                                    Intent intent = new Intent();
                                                    intent.setClass(getActivity(), PaperUploadActivity.class);
                                                    // All four flags are passed on, so the upload screen
                                                    // knows which items to ask for and whether a
                                                    // contract follows.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("need_head_photo", isup);
                                                    intent.putExtra("need_card_photo", isuppic);
                                                    intent.putExtra("need_contract", iscontract);
                                                    intent.putExtra("need_health", ishealth);
                                                    getActivity().startActivity(intent);
                                                } else {
                                                    // For example, head, card and health flags all "0"
                                                    // with a contract flag of "1" open ContractActivity;
                                                    // the same with a contract flag of "0" or empty
                                                    // opens SignatureActivity.
                                                    if (!TextUtils.isEmpty(iscontract) && TextUtils.equals("1", iscontract)) {
                                                        //签合同
                                                        startActivity(new Intent(getActivity(), ContractActivity.class));
                                                    } else {
                                                        startActivity(new Intent(getActivity(), SignatureActivity.class));
                                                    }

                                                }
                                                break;
                                            case "2":
                                                //签名
                                                startActivity(new Intent(getActivity(), SignatureActivity.class));
                                                break;
                                            case "3":
                                                //已报名
                                                startActivity(new Intent(getActivity(), SignUpFinishActivity.class));
                                                break;
                                            default:
                                                ToastUtils.showShort("学员状态不正确");
                                                break;
                                        }

                                    } else {
                                        Log.d("UserInfo", "No user info found");
                                        // 在这里处理未找到用户的情况
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), SmsLoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getActivity().startActivity(intent);
                                    }
                                } catch (Throwable e) {
                                    // 处理错误
                                    Log.e("UserInfo", "Error: ", e);
                                }
                            }
                        });
                    }
                }).start();

            }
        });

    }

    /**
     * Runs after the server has allowed sign-in. Only learn status "3" goes on to startSign; any
     * other status shows a toast asking the user to enroll first, and a missing user opens SMS
     * login.
     */
    private void toSign() {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabase db = AppDatabase.getInstance(Utils.getContext());
                        UserInfo currentUser = db.userDao().getUser().blockingGet();

                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (currentUser != null) {
                                        Log.d("UserInfo", "UserInfo: " + currentUser.toString());
                                        Log.d("frank", "queryUserFromDb onSuccess " + currentUser.toString());
                                        String status = currentUser.getLearnStatus();
                                        if(TextUtils.isEmpty(status)){
                                            ToastUtils.showShort("学员状态不正确");
                                            return;
                                        }
                                        switch (status) {
                                            case "3":
                                                //已报名
                                                startSign();
                                                break;
                                            default:
                                                ToastUtils.showShort("您还未报名，请先报名后再签到");
                                                break;
                                        }

                                    } else {
                                        Log.d("UserInfo", "No user info found");
                                        // 在这里处理未找到用户的情况
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), SmsLoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getActivity().startActivity(intent);
                                    }
                                } catch (Throwable e) {
                                    // 处理错误
                                    Log.e("UserInfo", "Error: ", e);
                                }
                            }
                        });
                    }
                }).start();

            }
        });



    }

    /**
     * judgeLoginUserType returns true when it has already sent the user to login, so SignActivity
     * starts only when a user row exists.
     */
    private void startSign(){
      if(!judgeLoginUserType()) {
          Intent intent = new Intent(getActivity(), SignActivity.class);
          getActivity().startActivity(intent);
      }
    }

    /**
     * Reads the user rows synchronously on the calling thread. An empty array counts as not logged
     * in: it opens SMS login and returns true.
     */
    private boolean judgeLoginUserType() {
        AppDatabase database = AppDatabase.getInstance(Utils.getContext());
        UserInfo[] user = database.userDao().loadUser();
        if (user.length == 0) {
            Intent intent = new Intent(getActivity(), SmsLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
            return true;
        }

        return false;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1005 for this request is handled. The city is saved to the "city"
        // preference, so every later load prefers it; the list itself reloads when onResume runs
        // doRequest after the result is delivered.
        if (requestCode == REQUEST_CODE && resultCode == 1005) {
            // 处理返回数据
            String cityName = data.getStringExtra("location_city");
            data.getStringExtra("location_city_id");
            cityTv.setText(cityName);
            city = cityName;
            SPUtils.getInstance().put("city",cityName);
        }
    }

    /**
     * With permission already held it locates right away. Otherwise a dialog, which cannot be
     * cancelled by tapping outside, offers to request both location permissions under
     * REQUEST_CODE.
     */
    private void requestLocation() {
        if (checkPermissions()) {
            // 已授予权限，进行定位操作
            getLocation();
        } else {
            // 未授予权限，向用户弹出提示框
            new AlertDialog.Builder(getActivity())
                    .setPositiveButton("去开启", (dialog, which) -> {
                        dialog.cancel();
                        // 请求定位权限
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("为了给您推荐距离最近的驾校报名点，需要获取您的位置信息，是否前往开启？")
                    .show();
        }
    }

    /**
     * Both fine and coarse location must be granted. A fragment with no activity reports false,
     * which callers treat as no permission.
     */
    private boolean checkPermissions() {
        if (getActivity() == null) {
            return false;
        }

        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE) {
            // Only the first result, the fine-location grant, is checked before locating.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予了权限，执行定位操作
                getLocation();
            } else {
                // 用户拒绝了权限请求，显示提示信息
                Toast.makeText(getActivity(), "需要定位权限才能获取位置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A new LocationUtils is created for each location request and replaces this one.
     */
    private LocationUtils locationUtils;

    /**
     * Used by doRequest when permission is held but no city is saved. On a fix, the coordinates,
     * city and address are stored on the UI thread, 信阳 is checked, and page 1 is requested. The
     * located city is shown but not saved, unlike in getLocation. A saved city that appeared while
     * waiting still takes precedence for the request.
     */
    private void getStartLocation() {

        // 初始化BaiduLocationUtils
        locationUtils = new LocationUtils(getActivity());
        // 请求定位信息
        locationUtils.requestLocation(new LocationUtils.LocationCallback() {
            @Override
            public void onSuccess(BDLocation location) {
                HandlerUtil.runOnUiThread(() -> {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    city = location.getCity();
                    address = location.getAddrStr();

                    if(city!=null && city.contains("信阳")){
                        isXinyang = true;
                    }

                    Log.d("auoto", String.format("定位成功：\n城市：%s\n详细地址：%s\n纬度：%f\n经度：%f", city, address, latitude, longitude) + " ");
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
                        getRecommendSchoolList(SPUtils.getInstance().getString("city"), String.valueOf(oderKey), String.valueOf(longitude), String.valueOf(latitude),1);
                    } else {
                        cityTv.setText(city);
                        getRecommendSchoolList(city,String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),1);
                    }

                    // The cards are filled after the fix, or after a failure, since doRequest
                    // skips queryHasBaoming on this path.
                    queryHasBaoming();
                });


            }

            @Override
            public void onFailure(String errorMessage) {
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cityTv.setText("未知");
                    }
                });

                // Runs on the callback's thread; queryHasBaoming posts its own work to the UI
                // thread.
                queryHasBaoming();
            }
        });

    }

    /**
     * User-triggered locating from the to_location button or after a grant. The located city is
     * saved to the preference, so it overrides later loads. Unlike getStartLocation, it neither
     * checks for 信阳 nor refreshes the cards.
     */
    private void getLocation() {
        // 初始化BaiduLocationUtils
        locationUtils = new LocationUtils(getActivity());
        // 请求定位信息
        locationUtils.requestLocation(new LocationUtils.LocationCallback() {
            @Override
            public void onSuccess(BDLocation location) {
                HandlerUtil.runOnUiThread(() -> {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    city = location.getCity();
                    address = location.getAddrStr();

                    Log.d("auoto", String.format("定位成功：\n城市：%s\n详细地址：%s\n纬度：%f\n经度：%f", city, address, latitude, longitude) + " ");
                    cityTv.setText(city);
                    SPUtils.getInstance().put("city",city);
                    getRecommendSchoolList(city,String.valueOf(oderKey),String.valueOf(longitude),String.valueOf(latitude),1);

                });


            }

            @Override
            public void onFailure(String errorMessage) {
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cityTv.setText("未知");
                    }
                });

            }
        });

    }


    /**
     * penaltyDialog is assigned only here and never cleared, so the dialog is shown at most once
     * for the life of this fragment instance. Both button callbacks do nothing.
     */
    private void showPenaltyDialog(List<PenaltyItem> penaltyItems) {
        if(penaltyDialog != null){
            return;
        }

        if(penaltyDialog != null && penaltyDialog.isShowing()){
            return;
        }
        penaltyDialog = new PenaltyDialog(getActivity(), penaltyItems);
        penaltyDialog.setOnButtonClickListener(new PenaltyDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });

        penaltyDialog.show();


    }

    /**
     * Fetches the penalty items from getSchoolSupervisePunish. An OK response with at least one
     * item shows the dialog, and a response that is not OK shows its message. Network failures and
     * parse exceptions are only logged.
     */
    private void getSetting(){

        OkHttpUtils okHttpUtils = OkHttpUtils.getInstance(getActivity());
        okHttpUtils.get(NetUtils.getSchoolSupervisePunish, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("frankgetSetting", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String respStr = response.body().string();
                        Log.d("frankgetSetting", "getHomeAllInfo onResponse " + respStr);

                        Gson gson = new Gson();
                        BaseResponse<List<PenaltyItem>> baseResponse = gson.fromJson(respStr, new TypeToken<BaseResponse<List<PenaltyItem>>>() {
                        }.getType());
                        if (baseResponse != null && baseResponse.isOk()) {
                            Log.d("frank", "getHomeAllInfoRspBaseResponse "   );
                            HandlerUtil.runOnUiThread(() -> {
                                if (baseResponse != null && baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                    showPenaltyDialog(baseResponse.getData());
                                }

                            });
                        } else if (baseResponse != null) {
                            HandlerUtil.runOnUiThread(() -> ToastUtils.showShort(baseResponse.getMsg()));
                        }


                    } catch (Exception e) {
                        Log.d("frank", "getHomeAllInfo onResponse " + e);
                    }
                }
            }
        });
    }


}
