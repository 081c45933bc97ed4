/*
 * Backs the general settings page, where one checkbox mirrors a stored preference. The box is
 * shown as the inverse of the contract_priview flag read from SPUtils. Each toggle writes the
 * inverse back, so the box and the flag always stay opposite.
 */
package com.prisavan.android.answer.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.FragmentGeneralSettingBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

public class GeneralSettingFragment extends BaseFragment<FragmentGeneralSettingBinding,GeneralSettingViewModel> {
    @Override
    public void initData() {
        super.initData();

        StatusBarUtils.setTransparent(getActivity());
        StatusBarUtils.setTextDark(getActivity(),true);

        // A missing key reads as false, so a fresh install shows the box checked. Checked means
        // contract_priview is false.
        binding.checkbox.setChecked(!SPUtils.getInstance().getBoolean("contract_priview"));
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking stores false and unticking stores true, keeping the stored value
                // opposite to the box.
                SPUtils.getInstance().put("contract_priview", !isChecked);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_general_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
