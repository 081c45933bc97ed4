/*
 * Shows a school's learning packages in a vertical list and opens LearnPackageDetailActivity for
 * the tapped one. setUpData builds the adapter over learnPackageList, asks the host
 * SchoolDetailActivity to fetch with argument 0 and reads its post code. setData later refills
 * that list and refreshes the adapter.
 */
package com.prisavan.android.answer.ui.home;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.ui.base.adapter.LearnPackageListAdapter;
import com.prisavan.android.answer.ui.learnPackage.LearnPackageDetailActivity;
import com.prisavan.android.answer.ui.school.SchoolDetailActivity;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class SchoolDetailClassFragment extends BaseFragment {
    private final List<GetLearnPackageListRsp> learnPackageList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LearnPackageListAdapter mAdapter;
    private String postCode;

    @Override
    protected void setUpView() {
        recyclerView = getContentView().findViewById(R.id.learn_package_recyclerview);
    }

    @Override
    protected void setUpData() {
        mAdapter = new LearnPackageListAdapter(learnPackageList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // 14dp of item spacing, converted to pixels for the screen density.
        int spacing = ConvertUtils.dp2px(14);
        Log.d("tester", "LearnPackageListActivity decoration " + spacing);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(getActivity(), LearnPackageDetailActivity.class);
            // The position indexes the same list the adapter shows, so the package id and school
            // id match the tapped row.
            intent.putExtra("learn_package_id", learnPackageList.get(position).getLearnPackageId());
            intent.putExtra("school_id", learnPackageList.get(position).getSchoolId());
            intent.putExtra("postCode", postCode);
            startActivity(intent);
        });

        if (getActivity() != null) {
            // The cast requires the host to be a SchoolDetailActivity, or it throws
            // ClassCastException.
            SchoolDetailActivity activity = ((SchoolDetailActivity) getActivity());
            activity.fetchData(0);
            postCode = activity.getPostCode();
        }
    }

    public void setData(List<GetLearnPackageListRsp> data) {
        // Null or empty data is ignored, so the old packages stay on screen. If data arrives
        // before setUpData, mAdapter is still null and only the list is filled.
        if (data != null && data.size() > 0) {
            learnPackageList.clear();
            learnPackageList.addAll(data);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.schooldetailclassfragment;
    }

}
