/*
 * Activity titled "我的发布" that hosts a one-page ViewPager2 whose only page is a CommentListFragment
 * for subject 1. A TabLayout is linked to the pager through TabLayoutMediator but is hidden.
 * initData uses the tabLayout and viewPager2 fields set in initView, so it relies on initView
 * having run first.
 */
package com.prisavan.android.answer.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CommitListActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager2 viewPager2;

    @Override
    protected void initView() {
        StatusBarUtils.setTransparent(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView toolbarTitle = findViewById(R.id.toolbar_content);
        toolbarTitle.setText("我的发布");

        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.pager);
        // The tab bar stays hidden; with a single page it would show only one tab.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exam_way_activity;
    }

    @Override
    protected void initData() {
        DemoAdapter cardAdapter = new DemoAdapter(this);
        viewPager2.setAdapter(cardAdapter);
        // 连接 TabLayout 和 ViewPager2
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText("我的发布");
                        break;
                    default:
                        break;
                }
            }
        });
        // attach must come after setAdapter, because TabLayoutMediator needs the pager to have an
        // adapter when it attaches.
        mediator.attach();

    }

    @Override
    protected void initEvent() {

    }

    public class DemoAdapter extends FragmentStateAdapter {

        /**
         * The page fragments are created up front in the constructor; createFragment returns these
         * prebuilt instances by position.
         */
        private List<Fragment> fragments;

         DemoAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragments = new ArrayList<>();
            // Subject 1 is stored in the fragment's arguments.
            CommentListFragment fragment = CommentListFragment.newInstance(1);
            fragments.add(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            // 这里实现对每个页面的创建
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // 页面的个数
            return fragments.size();
        }
    }
}
