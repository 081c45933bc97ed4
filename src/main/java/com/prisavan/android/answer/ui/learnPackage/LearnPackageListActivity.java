/*
 * Shows a paged list of learn packages with pull-to-refresh and load-more, and opens
 * LearnPackageDetailActivity for a tapped row. mPageIndex is the page the next request asks for:
 * refresh resets it to 1, and onLearnPackageListLoaded advances it after each page that arrives.
 * Requests go through LearnPackageListViewModel, and results come back through its observed event.
 * The adapter is built over learnPackageList, and each change to that list is followed by a
 * matching notify call.
 */
package com.prisavan.android.answer.ui.learnPackage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.LearnPackageListViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityLearnPackageListBinding;
import com.prisavan.android.answer.entity.http.request.GetLearnPackageListReq;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.ui.base.adapter.LearnPackageListAdapter;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class LearnPackageListActivity extends BaseActivity<ActivityLearnPackageListBinding, LearnPackageListViewModel> {
    private LearnPackageListAdapter mAdapter;
    private final List<GetLearnPackageListRsp> learnPackageList = new ArrayList<>();
    /**
     * Starts at the first page; after a first-page load it holds 2.
     */
    private int mPageIndex = 1;
    public static final int PAGE_SIZE = 20;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_learn_package_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LearnPackageListViewModel initViewModel() {
        return ViewModelProviders.of(this, LearnPackageListViewModelFactory.getInstance(getApplication())).get(LearnPackageListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        // The request runs on the io scheduler and its result is delivered on the main thread
        // after this method returns, by which time the adapter below has been created.
        fetchData();
        mAdapter = new LearnPackageListAdapter(learnPackageList,this);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        binding.learnPackageRecyclerview.setLayoutManager(manager);
        binding.learnPackageRecyclerview.setAdapter(mAdapter);
        final int decoration = ConvertUtils.dp2px(14);
        Log.d("applog","LearnPackageListActivity decoration " + decoration);
        binding.learnPackageRecyclerview.addItemDecoration(new SpacesItemDecoration(decoration));
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent  = new Intent(getApplicationContext(),LearnPackageDetailActivity.class);
            // position indexes learnPackageList, the same list the adapter shows.
            intent.putExtra("learn_package_id",learnPackageList.get(position).getLearnPackageId());
            startActivity(intent);
        });
        binding.learnPackageListRefresh.setEnableLoadMoreWhenContentNotFull(false);
        binding.learnPackageListRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.learnPackageListRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Closed at once, as the refresh header is: a failed request posts nothing.
            fetchData();
            binding.learnPackageListRefresh.finishLoadMore();
        });
        binding.learnPackageListRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the next result replace the list instead of being
            // appended.
            mPageIndex = 1;
            fetchData();
            binding.learnPackageListRefresh.finishRefresh();
        });
    }

    private void fetchData() {
        final GetLearnPackageListReq req = new GetLearnPackageListReq();
        req.setPageSize(PAGE_SIZE);
        req.setPageIndex(mPageIndex);
        // Only paging is set; the school id is empty and the other filters are left null.
        req.setSchoolId("");
        req.setDistructId(null);
        req.setPackageName(null);
        req.setOrderType(null);
        req.setVehicleKindId(null);
        viewModel.getLearnPackageList(req);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.getLearnPackageSuccess.observe(this, this::onLearnPackageListLoaded);
    }

    private void onLearnPackageListLoaded(List<GetLearnPackageListRsp> list) {
        // Worked example with PAGE_SIZE 20: page 1 returns 20 rows, the list is replaced and
        // mPageIndex becomes 2. Page 2 returns 5 rows, which are inserted at positions 20 to 24,
        // and mPageIndex becomes 3. An empty page 3 marks that there is no more data and leaves
        // the index at 3.
        if (mPageIndex == 1) {
            mPageIndex++;
            learnPackageList.clear();
            learnPackageList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            if (list != null && list.size() > 0) {
                mPageIndex++;
                int positionStart = learnPackageList.size();
                int itemCount = list.size();
                learnPackageList.addAll(list);
                mAdapter.notifyItemRangeInserted(positionStart, itemCount);
                binding.learnPackageListRefresh.finishLoadMore(true);
            } else {
                binding.learnPackageListRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
