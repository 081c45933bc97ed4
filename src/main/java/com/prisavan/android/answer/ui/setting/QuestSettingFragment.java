/*
 * Hosts the question-bank settings page. The base fragment inflates fragment_quest_setting and
 * binds QuestSettingViewMode. After the base setup, initData turns the hosting activity's status
 * bar transparent with dark text.
 */
package com.prisavan.android.answer.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.FragmentQuestSettingBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class QuestSettingFragment extends BaseFragment<FragmentQuestSettingBinding,QuestSettingViewMode> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(getActivity());
        StatusBarUtils.setTextDark(getActivity(),true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_quest_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
