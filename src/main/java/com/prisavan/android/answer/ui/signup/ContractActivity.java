/*
 * Shows the generated contract as a vertical list of images. initData wires an ImageAdapter to the
 * activity-owned mImageList and asks the view model to generate the document. The observer then
 * refills that same list when the image paths arrive.
 */
package com.prisavan.android.answer.ui.signup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ContractViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityContractBinding;
import com.prisavan.android.answer.ui.base.adapter.ImageAdapter;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ContractActivity extends BaseActivity<ActivityContractBinding, ContractViewModel> {

    private ImageAdapter mAdapter;

    /**
     * Shared with the adapter by reference, so it is changed in place rather than replaced.
     */
    private final List<String> mImageList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contract;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);

        mAdapter = new ImageAdapter(mImageList,this);
        binding.contractRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contractRecyclerView.setAdapter(mAdapter);

        viewModel.studentPdfGenerate();
    }


    @Override
    public ContractViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ContractViewModelFactory factory = ContractViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ContractViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.studentPdfGenerateSuccess.observe(this, path -> {
            if (path != null && !path.isEmpty()) {
                // A null or empty result is ignored, leaving any images already shown. Otherwise
                // the list contents are replaced wholesale and the adapter redraws everything.
                mImageList.clear();
                mImageList.addAll(path);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
