/*
 * Shows a school's coaches in a three-column grid and opens CoachDetailActivity for the tapped
 * coach. setUpView builds the grid, adapter and click handler over mDataList. setUpData asks the
 * host SchoolDetailActivity to fetch with argument 1 and stores its post code, and setData then
 * refills mDataList and refreshes the grid. The click handler copies the coach's fields into a
 * serializable CoachDetailInfoVo instead of passing the response bean itself.
 */
package com.prisavan.android.answer.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.ui.base.adapter.CoachListAdapter;
import com.prisavan.android.answer.ui.coach.CoachDetailActivity;
import com.prisavan.android.answer.ui.school.SchoolDetailActivity;
import com.prisavan.android.answer.ui.vo.CoachDetailInfoVo;
import com.prisavan.android.answer.ui.widget.SpacesItemGridDecoration;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class SchoolDetailTeacherFragment extends BaseFragment {
    /**
     * The list is shared with coachListAdapter, so setData refills it in place and never replaces
     * it.
     */
    private List<GetCoachInfoRsp.CoachVOListBean> mDataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private CoachListAdapter coachListAdapter;
    private String postCode;


    @Override
    protected void setUpView() {
        recyclerView = getContentView().findViewById(R.id.learn_package_recyclerview);
        coachListAdapter = new CoachListAdapter(mDataList, getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(coachListAdapter);
        // 8dp of spacing between grid cells, converted to pixels.
        int spacing = ConvertUtils.dp2px(8);
        recyclerView.addItemDecoration(new SpacesItemGridDecoration(spacing));

        // 设置 item 点击事件
        coachListAdapter.setOnItemClickListener((view, position) -> {
            // The position indexes the same list the adapter displays, so it picks the coach in
            // the tapped cell.
            GetCoachInfoRsp.CoachVOListBean coachItem = mDataList.get(position);
            if (coachItem != null) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CoachDetailActivity.class);
                Bundle bundle = new Bundle();
                CoachDetailInfoVo coachDetailBean = new CoachDetailInfoVo();
                coachDetailBean.setCoachName(coachItem.getCoachName());
                coachDetailBean.setCoachPhotoUrl(coachItem.getCoachPhotoUrl());
                coachDetailBean.setDescription(coachItem.getDescription());
                coachDetailBean.setGpsX(coachItem.getGpsX());
                coachDetailBean.setLevel(coachItem.getLevel());
                coachDetailBean.setSchoolId(coachItem.getSchoolId());
                coachDetailBean.setCoachId(coachItem.getCoachId());
                coachDetailBean.setSchoolName(coachItem.getSchoolName());
                coachDetailBean.setGpsY(coachItem.getGpsY());
                coachDetailBean.setPassRate(coachItem.getPassRate());
                coachDetailBean.setSatisfactionRate(coachItem.getSatisfactionRate());
                coachDetailBean.setTeachVehicleKind(coachItem.getTeachVehicleKind());
                // The value object travels under the key coach_detail_info, and postCode is added
                // as a separate extra. postCode is read at click time, so it holds what setUpData
                // stored.
                bundle.putSerializable("coach_detail_info", coachDetailBean);
                intent.putExtras(bundle);
                intent.putExtra("postCode", postCode);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setUpData() {
        if (getActivity() != null) {
            SchoolDetailActivity activity = ((SchoolDetailActivity) getActivity());
            // postCode is read right after the fetch is requested, and the host's getPostCode
            // supplies it.
            activity.fetchData(1);
            postCode = activity.getPostCode();
        }
    }

    public void setData(List<GetCoachInfoRsp.CoachVOListBean> data) {
        // Null or empty data leaves the current coaches on screen. The adapter is notified without
        // a null check, so setData must come after setUpView has created it.
        if (data != null && data.size() > 0) {
            mDataList.clear();
            mDataList.addAll(data);
            coachListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.schooldetailteacherfragment;
    }


}
