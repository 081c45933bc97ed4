/*
 * Shows the school list with a name search and opens the detail screen for a tapped school.
 * SchoolListViewModel fetches the schools; each result arrives through uc.onSchoolListLoaded and
 * is copied into the list the adapter holds, so the adapter only needs notifyDataSetChanged. The
 * first load runs at start with no name, and later loads run only when the search box is not
 * empty.
 */
package com.prisavan.android.answer.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SchoolListViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySchoolListBinding;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.ui.base.adapter.SchoolListAdapter;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SchoolListActivity extends BaseActivity<ActivitySchoolListBinding, SchoolListViewModel> {
    /**
     * Shared with mAdapter and changed only in place, because replacing the reference would leave
     * the adapter showing the old list.
     */
    private final List<GetAllSchoolListRsp> schoolList = new ArrayList<>();
    private SchoolListAdapter mAdapter;
    /**
     * Null until the first search, so the load started in initData passes a null school name.
     */
    private String mSchoolName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_school_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SchoolListViewModel initViewModel() {
        // The factory comes from a singleton getter keyed by the Application, so the ViewModel
        // gets its SchoolRepository from it.
        SchoolListViewModelFactory factory = SchoolListViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SchoolListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        mAdapter = new SchoolListAdapter(schoolList, getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.schoolListRecyclerview.setLayoutManager(layoutManager);
        binding.schoolListRecyclerview.setAdapter(mAdapter);
        // Converts 14 dp to pixels for SpacesItemDecoration.
        int space = ConvertUtils.dp2px(15 - 1);
        binding.schoolListRecyclerview.addItemDecoration(new SpacesItemDecoration(space));
        mAdapter.setOnItemClickListener((view, position) -> {
            // Reads from the shared list by adapter position, so the item matches what is on
            // screen only while the list and adapter stay in sync.
            GetAllSchoolListRsp rsp = schoolList.get(position);
            if (rsp != null) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), SchoolDetailActivity.class);
                // The detail screen receives the coordinates, distance and school id as extras
                // under "long", "lat", "distance" and "school_id".
                intent.putExtra("long", rsp.getGpsX());
                intent.putExtra("lat", rsp.getGpsY());
                intent.putExtra("distance", rsp.getDistance());
                intent.putExtra("school_id", rsp.getSchoolId());
                startActivity(intent);
            }
        });
        // Runs the first load right after the adapter and click handler are set up, using whatever
        // mSchoolName holds at that point.
        viewModel.getSchoolList(mSchoolName);
        binding.schoolListQueryBtn.setOnClickListener(v -> {
            mSchoolName = binding.schoolListQueryEd.getText().toString();
            // Blank input is rejected with a toast, so a search cannot go back to the unnamed
            // first load.
            if (TextUtils.isEmpty(mSchoolName)) {
                ToastUtils.showShort("请输入驾校名称");
            } else {
                viewModel.getSchoolList(mSchoolName);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results come through a SingleLiveEvent, so each load reaches onSchoolListLoaded once
        // rather than being replayed to a new observer.
        viewModel.uc.onSchoolListLoaded.observe(this, list -> onSchoolListLoaded(list));
    }

    private void onSchoolListLoaded(List<GetAllSchoolListRsp> list) {
        // A null result leaves the previous list on screen; an empty result clears it.
        if (list != null) {
            schoolList.clear();
            schoolList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }
}
