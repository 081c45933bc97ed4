/*
 * Hosts two SignRecordFragment pages in a ViewPager2, linked to a TabLayout, one page per subject
 * code "2" and "3". The ViewModel comes from SignRecordViewModelFactory. initData makes the status
 * bar transparent with dark text, attaches the page adapter, and then connects tabs to pages
 * through TabLayoutMediator. Tab titles are chosen by page position, so they stay correct only
 * while the adapter keeps its fragment order.
 */
package com.prisavan.android.answer.ui.sign;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SignRecordViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySignRecordBinding;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SignRecordActivity extends BaseActivity<ActivitySignRecordBinding, SignRecordViewModel> {

    @Override
    public SignRecordViewModel initViewModel() {
        SignRecordViewModelFactory factory = SignRecordViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SignRecordViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);
        DemoAdapter adapter = new DemoAdapter(this);
        binding.signRecordPager.setAdapter(adapter);
        // Position 0 is the subject "2" page and position 1 the subject "3" page, matching the
        // order in DemoAdapter. Any higher position would get no title.
        new TabLayoutMediator(binding.signTabLayout, binding.signRecordPager,
                (tab, position) -> {
                    switch (position) {
                        case 0:
                            tab.setText("科目二");
                            break;
                        case 1:
                            tab.setText("科目三");
                            break;
                        default:
                            break;
                    }
                }
        ).attach();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_record;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Builds both pages once in its constructor and returns those stored instances. The list order
     * therefore fixes the page order, and getItemCount is 2.
     */
    private class DemoAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments;

        public DemoAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragments = new ArrayList<>();
            fragments.add(SignRecordFragment.newInstance("2"));
            fragments.add(SignRecordFragment.newInstance("3"));
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
