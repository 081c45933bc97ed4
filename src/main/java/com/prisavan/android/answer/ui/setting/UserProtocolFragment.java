/*
 * Shows the user-protocol layout as a fragment with the base view model. Its back view is wired by
 * a plain click listener to the view model's onBackPressed.
 */
package com.prisavan.android.answer.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.FragmentUserProtocolBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class UserProtocolFragment extends BaseFragment<FragmentUserProtocolBinding, BaseViewModel>
{

    /**
     * Sets the listener directly on binding.back instead of through a binding command.
     */
    @Override
    public void initViewObservable()
    {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onBackPressed();
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return R.layout.fragment_user_protocol;
    }


    @Override
    public int initVariableId()
    {
        // The framework binds the view model to the layout variable with this id.
        return 1;
    }
}
