/*
 * Lists the host SchoolDetailActivity's des field as text rows in a vertical RecyclerView through
 * a TextAdapter.
 */
package com.prisavan.android.answer.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;
import com.prisavan.android.answer.ui.school.SchoolDetailActivity;
import com.prisavan.android.answer.ui.widget.TextAdapter;

public class SchoolDetailIntroduceFragment extends BaseFragment {


    @Override
    protected void setUpView() {
        RecyclerView recyclerView = getContentView().findViewById(R.id.textRecyclerView);
        // When there is no host, nothing is bound. Otherwise the host must be a
        // SchoolDetailActivity or the cast throws, and des is read only once here, when the
        // adapter is built.
        if (getActivity() != null) {
            SchoolDetailActivity activity = ((SchoolDetailActivity) getActivity());
        TextAdapter adapter = new TextAdapter(activity.des);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.schooldetailintroducenewfragment;
    }


}
