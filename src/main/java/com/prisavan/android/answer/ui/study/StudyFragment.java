/*
 * Builds the study tab of the main screen. It has a two-page pager of Subject1Fragment, a city
 * label and entry points to city selection and school search. The city label can be filled from
 * three sources: a saved "city" preference, a one-shot location fix and the result returned by
 * ShowCityActivity. Only the chosen city is written back to preferences, so onResume keeps showing
 * it after a return. onResume and onHiddenChanged both restore the status bar colour when
 * MainActivity reports fragmentType 1.
 */
package com.prisavan.android.answer.ui.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.FragmentStudyBinding;
import com.prisavan.android.answer.ui.city.ShowCityActivity;
import com.prisavan.android.answer.ui.home.BindSchoolListActivity;
import com.prisavan.android.answer.ui.main.MainActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class StudyFragment extends BaseFragment<FragmentStudyBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_study;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Creates the two subject pages eagerly, passing "1" and "4", and returns them by position;
     * the tab labels set in onViewCreated match this order.
     */
    public class DemoAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        DemoAdapter(Fragment fragmentActivity) {
            super(fragmentActivity);
            fragments.add(Subject1Fragment.newInstance(("1")));
            fragments.add(Subject1Fragment.newInstance(("4")));
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DemoAdapter demoAdapter = new DemoAdapter(this);
        binding.pager.setAdapter(demoAdapter);
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("科一");
                    break;
                case 1:
                    tab.setText("科四");
                    break;
            }
        }).attach();

        binding.searchContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToast.showNoFuntion(getActivity());
            }
        });

        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomToast.showNoFuntion(getActivity());
            }
        });
        binding.selectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShowCityActivity.class);
                // The result comes back in onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        // The location client asks for address data so that getCity can return a city name. The
        // listener stops the client after its first callback, making this a single lookup per view
        // creation.
        LocationClient mLocationClient = new LocationClient(getActivity());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                //在此方法中处理定位结果
                if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getCity())) {
                    Log.d("StudyFragment", "onReceiveLocation " + bdLocation.getCity());
                    binding.selectCityTv.setText(bdLocation.getCity());
                } else {
                    binding.selectCityTv.setText("未知");
                }
                mLocationClient.stop(); // 停止定位
            }
        });
        mLocationClient.start();

        // This runs as soon as the location request has been started, so the saved city shows at
        // once. Whichever of this and the location callback runs last decides the label.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
            binding.selectCityTv.setText(SPUtils.getInstance().getString("city"));
        } else {
            binding.selectCityTv.setText("选择城市");
        }

        binding.searchContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BindSchoolListActivity.class);
                intent.putExtra("title", "搜索驾校");
                startActivity(intent);
            }
        });
    }

    /**
     * Request code used when opening ShowCityActivity, so onActivityResult can tell that reply
     * apart from others.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 检查请求码是否与发送请求时的请求码相匹配
        if (requestCode == REQUEST_CODE) {
            // 检查结果码是否表示操作成功
            if (resultCode == 1005) {
                // 获取从目标Activity返回的数据
                String result = data.getStringExtra("location_city");
                String cityId = data.getStringExtra("location_city_id");
                binding.selectCityTv.setText(result);
                SPUtils.getInstance().put("city", result);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved city each time the fragment resumes, so a pick made elsewhere shows up
        // after returning.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("city"))) {
            binding.selectCityTv.setText(SPUtils.getInstance().getString("city"));
        } else {
            binding.selectCityTv.setText("选择城市");
        }
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            int fragmentType = ((MainActivity) getActivity()).fragmentType;
            if (fragmentType == 1) {
                StatusBarUtils.setColor(getActivity(), Color.parseColor("#00CB66"));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Showing a fragment again through hide/show does not call onResume, so the status bar colour
     * is reapplied here when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                int fragmentType = ((MainActivity) getActivity()).fragmentType;
                if (fragmentType == 1) {
                    StatusBarUtils.setColor(getActivity(), Color.parseColor("#00CB66"));
                }
            }
        }
    }
}
