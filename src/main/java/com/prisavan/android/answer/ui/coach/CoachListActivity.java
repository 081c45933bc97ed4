/*
 * Shows coaches in a three-column grid with pull-to-refresh, load-more paging and a name search,
 * and opens the detail screen for a tapped coach. Every load goes through fetchData to
 * CoachListViewModel.getCoachList with the current mPageIndex and mCoachName, and the reply comes
 * back through uc.onCoachListLoaded to onCoachListLoaded. mPageIndex is the next page to request:
 * refresh and search reset it to 1 so the reply replaces coachList, and each page that arrives
 * moves it on so later pages are appended. coachList backs the adapter, so it is changed in place
 * and the adapter is notified.
 */
package com.prisavan.android.answer.ui.coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.CoachListViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityCoachListBinding;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.ui.base.adapter.CoachListAdapter;
import com.prisavan.android.answer.ui.vo.CoachDetailInfoVo;
import com.prisavan.android.answer.ui.widget.SpacesItemGridDecoration;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CoachListActivity extends BaseActivity<ActivityCoachListBinding,CoachListViewModel> {

    /**
     * Sent as the page size with every request, so each page holds at most 20 coaches.
     */
    public final static int PAGE_SIZE = 20;
    /**
     * One-based number of the page the next load asks for; onCoachListLoaded advances it once a
     * page arrives.
     */
    private int mPageIndex = 1;
    /**
     * Name filter sent as the request key. It is null until the first search and is kept across
     * refresh and load-more.
     */
    private String mCoachName;

    /**
     * Final and shared with the adapter, which reads from this same list, so it is only ever
     * cleared or appended to.
     */
    private final List<GetCoachInfoRsp.CoachVOListBean> coachList = new ArrayList<>();
    private CoachListAdapter mCoachAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coach_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable(){
        super.initViewObservable();
        // Every page from the ViewModel is routed into onCoachListLoaded, where the paging
        // decisions are made.
        viewModel.uc.onCoachListLoaded.observe(this, list -> {
            onCoachListLoaded(list);
        });
    }

    @Override
    public CoachListViewModel initViewModel(){
        //使用自定义的ViewModelFactory来创建CoachListViewModel
        CoachListViewModelFactory factory = CoachListViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CoachListViewModel.class);
    }

    @Override
    public void initData(){
        super.initData();

        StatusBarUtils.setTransparent(CoachListActivity.this);
        StatusBarUtils.setTextDark(CoachListActivity.this, true);

        // The request is issued before the adapter exists, but its reply is delivered through
        // observeOn on the main thread, so it arrives after initData has set up the adapter.
        fetchData();

        mCoachAdapter = new CoachListAdapter(coachList,CoachListActivity.this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(CoachListActivity.this,3);
        binding.coachListRecyclerview.setLayoutManager(gridLayoutManager);
        binding.coachListRecyclerview.setAdapter(mCoachAdapter);
        int itemSpace = ConvertUtils.dp2px(7);
        binding.coachListRecyclerview.addItemDecoration(new SpacesItemGridDecoration(itemSpace));

        mCoachAdapter.setOnItemClickListener((view,position)->{
            // The click position indexes coachList directly because the adapter was built on this
            // same list.
            GetCoachInfoRsp.CoachVOListBean rsp = coachList.get(position);

            if (rsp != null) {
                Intent intent = new Intent();
                //给intent设置要跳转的Activity
                intent.setClass(getApplicationContext(), CoachDetailActivity.class);
                //要传的数据打包
                Bundle bundle = new Bundle();
                CoachDetailInfoVo coachItem = new CoachDetailInfoVo();
                coachItem.setCoachName(rsp.getCoachName());
                coachItem.setCoachPhotoUrl(rsp.getCoachPhotoUrl());
                coachItem.setDescription(rsp.getDescription());
                coachItem.setGpsX(rsp.getGpsX());
                coachItem.setLevel(rsp.getLevel());
                coachItem.setCoachId(rsp.getCoachId());
                coachItem.setSchoolId(rsp.getSchoolId());
                coachItem.setSchoolName(rsp.getSchoolName());
                coachItem.setGpsY(rsp.getGpsY());
                coachItem.setPassRate(rsp.getPassRate());
                coachItem.setSatisfactionRate(rsp.getSatisfactionRate());
                coachItem.setTeachVehicleKind(rsp.getTeachVehicleKind());

                // The detail screen has to read the coach from the extras under this same key.
                bundle.putSerializable("coach_detail_info", coachItem);
                intent.putExtras(bundle);
                //跳转到Activity
                startActivity(intent);
            }
        });

        // Load-more is not offered when the first page does not fill the screen, and once no more
        // data is reported the footer stays after the last item.
        binding.coachListRefresh.setEnableLoadMoreWhenContentNotFull(false);
        binding.coachListRefresh.setEnableFooterFollowWhenNoMoreData(true);
        binding.coachListRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.coachListRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.coachListRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Closed at once, as the refresh header is: a failed request posts nothing.
            fetchData();
            binding.coachListRefresh.finishLoadMore();
        });

        binding.coachListRefresh.setOnRefreshListener(refreshLayout -> {
            // The name filter is left as it is, so a pull-to-refresh reloads the first page of the
            // current search.
            mPageIndex = 1;
            fetchData();
            binding.coachListRefresh.finishRefresh();
        });

        binding.coachListQueryBtn.setOnClickListener( v -> {
            mPageIndex = 1;
            // The filter is taken from the field before the empty check, so an empty query still
            // replaces mCoachName even though no request is sent.
            mCoachName = binding.coachListQueryEd.getText().toString();
            if (TextUtils.isEmpty(mCoachName)) {
                ToastUtils.showShort("请输入教练名称");
            } else {
                fetchData();
            }
        });
    }

    private void fetchData() {
        viewModel.getCoachList(mPageIndex,PAGE_SIZE,mCoachName);
    }

    private void onCoachListLoaded(List<GetCoachInfoRsp.CoachVOListBean> list) {
        // A first-page reply replaces the list. For example, 20 coaches on page 1 fill the list
        // and set the index to 2, so the next load-more asks for page 2.
        if (mPageIndex == 1) {
            mPageIndex += 1;
            coachList.clear();
            coachList.addAll(list);
            mCoachAdapter.notifyDataSetChanged();
        } else {
            // No-more-data is signalled only when the returned page is empty, with or without a
            // coach name. A non-empty page always advances the index.
            if (list != null && list.size() > 0) {
                mPageIndex += 1;

                // The old size is the insert position. With 20 items shown and a second page of
                // 20, rows 20 to 39 are announced as inserted.
                int size = coachList.size();
                coachList.addAll(list);
                mCoachAdapter.notifyItemRangeInserted(size,list.size());
                binding.coachListRefresh.finishLoadMore(true);
            } else {
                binding.coachListRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
