/*
 * Shows the icon groups for the user's city in a vertical list and opens a detail screen for the
 * tapped group. initData wires the adapter to mIconTypeList and then asks the view model to load
 * icons for the city read from native data. The loadIcons event, observed in initViewObservable,
 * refills that same list and refreshes the adapter. Because the adapter and the click handler
 * share mIconTypeList, a click position indexes the groups currently on screen.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.IconShorthandListViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityIconShorthandListBinding;
import com.prisavan.android.answer.entity.http.bean.IconShorthandBean;
import com.prisavan.android.answer.entity.http.bean.IconTypeListBean;
import com.prisavan.android.answer.ui.base.adapter.IconShorthandAdapter;
import com.prisavan.android.answer.ui.base.listener.OnItemClickListener;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class IconShorthandListActivity extends BaseActivity<ActivityIconShorthandListBinding, IconShorthandListViewModel> {

    private IconShorthandAdapter iconShorthandAdapter;
    /**
     * Shared by reference with the adapter and changed only in place, never reassigned, so the
     * adapter always reads the current groups.
     */
    private final List<IconTypeListBean> mIconTypeList = new ArrayList<>();
    private String cityName;

    @Override
    public IconShorthandListViewModel initViewModel() {
        IconShorthandListViewModelFactory factory = IconShorthandListViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(IconShorthandListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, getResources().getColor(R.color.zxlx_bg_color));
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        iconShorthandAdapter = new IconShorthandAdapter(getApplicationContext(), mIconTypeList, new OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // The position comes from the adapter, which reads this same list, so it picks the
                // group shown at that row.
                IconTypeListBean iconTypeListBean = mIconTypeList.get(position);
                gotoDetail(iconTypeListBean);
            }
        });
        binding.iconShorthandRecyclerView.setLayoutManager(manager);
        binding.iconShorthandRecyclerView.setAdapter(iconShorthandAdapter);
        // The adapter has to be attached before this load starts, because the result handler calls
        // notifyDataSetChanged on it.
        cityName = AppDataUtils.getNativeData(getApplicationContext()).getCityName();
        viewModel.getIconList(cityName);
    }

    private void gotoDetail(IconTypeListBean iconTypeListBean){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The group travels as a Serializable extra under the key iconTypeListBean, and the detail
        // screen has to read that same key.
        bundle.putSerializable("iconTypeListBean", iconTypeListBean);
        intent.setClass(getApplicationContext(), IconShorthandDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_icon_shorthand_list;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.loadIcons.observe(this, new Observer<IconShorthandBean>() {
            @Override
            public void onChanged(@Nullable IconShorthandBean iconShorthandBean) {
                if (iconShorthandBean != null){
                    List<IconTypeListBean> iconTypeList = iconShorthandBean.getIconTypeList();
                    // A null bean or an empty group list leaves the previous rows as they were.
                    // Otherwise the contents are replaced, not appended.
                    if (iconTypeList != null && iconTypeList.size() > 0){
                        mIconTypeList.clear();
                        mIconTypeList.addAll(iconTypeList);
                        iconShorthandAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
