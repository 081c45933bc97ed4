/*
 * Shows a three-tab exam information screen. DemoAdapter creates a StudyWayFragment for subjects
 * 1, 2 and 3, and initData attaches it to the pager and labels the tabs by position. initView must
 * run first, because initData uses the pager and tab views that it looks up.
 */
package com.prisavan.android.answer.ui.study;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class StudyWayActivity extends BaseActivity {
    private ViewPager2 viewPager2;

    private TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.exam_way_activity;
    }

    /**
     * Keeps the three pages in a fixed list, so createFragment returns the page whose subject
     * number is position + 1.
     */
    public class DemoAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        DemoAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragments.add(StudyWayFragment.newInstance(1));
            fragments.add(StudyWayFragment.newInstance(2));
            fragments.add(StudyWayFragment.newInstance(3));
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView toolbar_content = findViewById(R.id.toolbar_content);
        toolbar_content.setText("考试方法");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.pager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        DemoAdapter demoAdapter = new DemoAdapter(StudyWayActivity.this);
        viewPager2.setAdapter(demoAdapter);
        // Gives labels to positions 0 to 2 only, which matches the three pages the adapter
        // reports.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("考试简介");
                    break;
                case 1:
                    tab.setText("考试流程");
                    break;
                case 2:
                    tab.setText("注意事项");
            }
        }).attach();
    }
}
