/*
 * Shows the About page. The base fragment inflates fragment_about, and initData fills the version
 * label and gives the hosting activity a transparent status bar with dark text.
 */
package com.prisavan.android.answer.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.FragmentAboutBinding;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AboutFragment extends BaseFragment<FragmentAboutBinding,AboutViewMode> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();

        // requireContext throws if the fragment is not attached. The label is the prefix 版本v
        // followed directly by the version name AppUtils returns.
        binding.aboutVersionTv.setText("版本v" + AppUtils.getVersionName(this.requireContext()));
        StatusBarUtils.setTransparent(this.getContext());
        StatusBarUtils.setTextDark(this.getActivity(),true);
    }
}
