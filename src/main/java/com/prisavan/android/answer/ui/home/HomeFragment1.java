/*
 * Home screen fragment that shows a vertical school list, a horizontal coach list, a
 * learning-package card and an image banner, all filled from one home-info response. initData
 * starts the first request through HomeViewModel.getHomeAllInfo, and pull-to-refresh repeats it.
 * The view model publishes each result on uc.onGetHomeAllInfoSuccess, and initViewObservable hands
 * it to the section handlers. The two final lists are shared with their adapters and are only
 * refilled in place. Item clicks read back from the same lists by adapter position to open the
 * school or coach detail screens.
 */
package com.prisavan.android.answer.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.HomeViewModelFactory;
import com.prisavan.android.answer.databinding.FragmentHomeBinding;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.ui.base.adapter.HomeCoachListAdapter;
import com.prisavan.android.answer.ui.base.adapter.HomeSchoolListAdapter;
import com.prisavan.android.answer.ui.coach.CoachDetailActivity;
import com.prisavan.android.answer.ui.school.SchoolDetailActivity;
import com.prisavan.android.answer.ui.vo.CoachDetailInfoVo;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;
import com.prisavan.android.answer.ui.widget.SpacesItemHorizontalDecoration;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.ImageLoader;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment1 extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private HomeSchoolListAdapter mAdapter;
    private HomeCoachListAdapter mCoachAdapter;
    /**
     * Backing list for the school adapter, which is constructed over it. It is final and mutated
     * in place, so each reload reaches the adapter through notifyDataSetChanged.
     */
    private final List<GetHomeAllInfoRsp.SchoolListBean> schoolList = new ArrayList<>();
    /**
     * Same role for the coach adapter; coach clicks read from it by position.
     */
    private final List<GetHomeAllInfoRsp.CoachListBean> coachList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
        // The root view is padded by the status bar height so content starts below it. When the
        // helper reports zero or less, 22dp converted to pixels is used instead.
        int statusBarHeight = StatusBarUtils.getHeight(getContext());
        if (statusBarHeight <= 0){
            statusBarHeight = ConvertUtils.dp2px(22);
        }
        binding.homeRootView.setPadding(0, statusBarHeight, 0, 0);

        // 星级驾校
        mAdapter = new HomeSchoolListAdapter(schoolList);
        // Schools scroll vertically with a SpacesItemDecoration(28) between rows. The click
        // position indexes schoolList directly, so the list must stay in step with what the
        // adapter shows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.homeStarSchoolRecyclerview.setLayoutManager(linearLayoutManager);
        binding.homeStarSchoolRecyclerview.setAdapter(mAdapter);
        binding.homeStarSchoolRecyclerview.addItemDecoration(new SpacesItemDecoration(28));
        mAdapter.setOnItemClickListener((view1, position) -> {
            GetHomeAllInfoRsp.SchoolListBean school = schoolList.get(position);

            if (school != null) {
                Intent intent = new Intent();
                intent.setClass(requireContext(), SchoolDetailActivity.class);
                // Only the school id travels to the detail screen, under the "school_id" extra
                // key.
                intent.putExtra("school_id", school.getSchoolId());
                startActivity(intent);
            }
        });

        // 星级教练
        mCoachAdapter = new HomeCoachListAdapter(coachList);
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.homeStarCoachRecyclerview.setLayoutManager(mLinearLayoutManager1);
        binding.homeStarCoachRecyclerview.setAdapter(mCoachAdapter);
        binding.homeStarCoachRecyclerview.addItemDecoration(new SpacesItemHorizontalDecoration(16));
        mCoachAdapter.setOnItemClickListener((view1, position) -> {
            GetHomeAllInfoRsp.CoachListBean coach = coachList.get(position);

            if (coach != null) {
                Intent intent = new Intent();
                intent.setClass(requireContext(), CoachDetailActivity.class);
                Bundle bundle = new Bundle();
                // Copies eleven coach fields into a CoachDetailInfoVo, which goes into the bundle
                // as a Serializable under "coach_detail_info". A field added to CoachListBean does
                // not reach the detail screen unless it is also copied here.
                CoachDetailInfoVo vo = new CoachDetailInfoVo();
                vo.setCoachName(coach.getCoachName());
                vo.setCoachPhotoUrl(coach.getCoachPhotoUrl());
                vo.setDescription(coach.getDescription());
                vo.setGpsX(coach.getGpsX());
                vo.setLevel(coach.getLevel());
                vo.setSchoolId(coach.getSchoolId());
                vo.setSchoolName(coach.getSchoolName());
                vo.setGpsY(coach.getGpsY());
                vo.setPassRate(coach.getPassRate());
                vo.setSatisfactionRate(coach.getSatisfactionRate());
                vo.setTeachVehicleKind(coach.getTeachVehicleKind());
                bundle.putSerializable("coach_detail_info", vo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Runs on each successful home load. The two lists, the package card and the banner are
        // refreshed first. The "MESSAGE_SHOW_VIP_DIALOG" event is posted on the default EventBus
        // only after the page content has been set.
        viewModel.uc.onGetHomeAllInfoSuccess.observe(this, homeInfo -> {
            onSchoolListLoaded(homeInfo.getSchoolList());
            onCoachListLoaded(homeInfo.getCoachList());
            onLearnPackageLoaded(homeInfo.getLearnPackageRsp());
            addBannerLayout(homeInfo.getBannerList());
            EventBus.getDefault().post(new MessageEvent("MESSAGE_SHOW_VIP_DIALOG"));
        });
    }

    @Override
    public HomeViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(requireActivity().getApplication());
        // ViewModelProviders.of(this, factory) scopes the HomeViewModel to this fragment, so the
        // same instance is returned for the fragment's lifetime, across configuration changes.
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Load-more is switched off by marking the layout as having no more data; only
        // pull-to-refresh is used.
        binding.homeRefresh.finishLoadMoreWithNoMoreData();
        binding.homeRefresh.setNoMoreData(true);
        binding.homeRefresh.setRefreshHeader(new ClassicsHeader(requireContext()));
        // finishRefresh is called right after the request is started, so the header closes without
        // waiting for the response. The view model's loading dialog is shown for the duration of
        // the request.
        binding.homeRefresh.setOnRefreshListener(refreshLayout -> {
            fetchData();
            binding.homeRefresh.finishRefresh();
        });

        fetchData();

        // The sign-in block is visible only when needSign is non-empty and not "0", and
        // learnStatus is exactly "3". For example, needSign "1" with learnStatus "2" hides it.
        // With no Native data, the layout's own visibility is left unchanged.
        Native nativeObj = AppDataUtils.getNativeData(getContext());
        if (nativeObj != null){
            String needSign = nativeObj.getNeedSign();
            if (TextUtils.isEmpty(needSign) || TextUtils.equals("0", needSign)){
                binding.homeSignLayout.setVisibility(View.GONE);
            }else{
                String pending = nativeObj.getLearnStatus();
                if (TextUtils.equals("3", pending)){
                    binding.homeSignLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.homeSignLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void fetchData() {
        viewModel.getHomeAllInfo();
    }

    /**
     * Null and empty input both clear the list, so a response without schools empties the section
     * rather than keeping the old rows.
     */
    private void onSchoolListLoaded(List<GetHomeAllInfoRsp.SchoolListBean> schoolsInfo) {
        if (schoolsInfo != null && !schoolsInfo.isEmpty()) {
            schoolList.clear();
            schoolList.addAll(schoolsInfo);
            mAdapter.notifyDataSetChanged();
        } else {
            schoolList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as the school list: null or empty input leaves the coach row empty.
     */
    private void onCoachListLoaded(List<GetHomeAllInfoRsp.CoachListBean> coachsInfo) {
        if (coachsInfo != null && !coachsInfo.isEmpty()) {
            coachList.clear();
            coachList.addAll(coachsInfo);
            mCoachAdapter.notifyDataSetChanged();
        } else {
            coachList.clear();
            mCoachAdapter.notifyDataSetChanged();
        }
    }

    private void onLearnPackageLoaded(GetHomeAllInfoRsp.LearnPackageRspBean packageInfo) {
        if (packageInfo != null) {
            binding.homeGotoBtn.setVisibility(View.VISIBLE);
            binding.homeSchoolNameTv.setText(packageInfo.getSchoolName());
            binding.homeCarTypeTv.setText(packageInfo.getLearnPackageName());

            // When AppUtils.isNumber accepts the price, the int cast drops the fraction, so
            // "199.9" is shown as "199元". Any other value is shown as it is, followed by 元.
            String price = packageInfo.getPrice();

            binding.homePriceTv.setText(AppUtils.isNumber(price) ? ((int)Double.parseDouble(price) + "元") : (price + "元"));
            binding.homeClassTelTv.setText(packageInfo.getPhone());

            ImageLoader.load(getContext(), packageInfo.getSchoolPhoto(), binding.homeClassCarIg, R.drawable.home_class_car_icon);
        } else {
            // Without a package, the go button is hidden and every text field is blanked, so no
            // text from an earlier response remains. The image view is reloaded with an empty path
            // and the same placeholder drawable.
            binding.homeGotoBtn.setVisibility(View.GONE);
            binding.homeSchoolNameTv.setText("");
            binding.homeCarTypeTv.setText("");
            binding.homePriceTv.setText("");
            binding.homeClassTelTv.setText("");

            ImageLoader.load(getContext(), "", binding.homeClassCarIg, R.drawable.home_class_car_icon);
        }
    }

    /**
     * 添加Banner
     */
    private void addBannerLayout(List<GetHomeAllInfoRsp.BannerListBean> bannersInfo) {
        // With no banners, the method only logs and returns, so a banner set by an earlier
        // response is kept as it was.
        if (bannersInfo == null || bannersInfo.isEmpty()) {
            KLog.e("addBannerLayout bannerList is empty");
            return;
        }

        // A new BannerImageAdapter is built on every load, and each page loads its photo URL into
        // the holder's image view with Glide. The banner follows this fragment's lifecycle, its
        // corners are rounded by 20, and a CircleIndicator is attached.
        binding.homeBanner.setAdapter(new BannerImageAdapter<GetHomeAllInfoRsp.BannerListBean>(bannersInfo) {
            @Override
            public void onBindView(BannerImageHolder holder, GetHomeAllInfoRsp.BannerListBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getPhotoUrl())
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)
                .setBannerRound(20)
                .setIndicator(new CircleIndicator(getActivity()));
    }
}
