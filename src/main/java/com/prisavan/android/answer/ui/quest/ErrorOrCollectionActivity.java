/*
 * Hosts the two ErrorCollectionFragment pages in a ViewPager2 with tabs: position 0 is the
 * wrong-answer book in mode "1" and position 1 is collected questions in mode "2". initView binds
 * the back button and looks up the tab and pager views that initData later uses. initData sets the
 * adapter, attaches a TabLayoutMediator that labels each tab by its position, and switches to the
 * collection tab when the intent's "MODE" extra is "2".
 */
package com.prisavan.android.answer.ui.quest;

import android.text.TextUtils;
import android.view.View;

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

//错题 收藏的界面
public class ErrorOrCollectionActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_error_collection;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setColor(this,getResources().getColor(R.color.white));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout=findViewById(R.id.tab_layout);
        // initData depends on these fields, which are assigned only here.
        viewPager2=findViewById(R.id.pager);

    }

    @Override
    protected void initData() {
        DemoAdapter adapter = new DemoAdapter(this);
        // The adapter must be set before attach below, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter.
        viewPager2.setAdapter(adapter);
        // TabLayout 的标题需要通过 TabLayoutMediator 关联
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> {
                    switch (position){
                        case  0:
                            tab.setText("错题本");
                            break;
                        case 1:
                            tab.setText("收藏题目");
                            break;
                    }
                }).attach();

        //判断是否带了模式
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("MODE")) && getIntent().getStringExtra("MODE").equals("2")){
            viewPager2.setCurrentItem(1);
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The constructor creates both pages and createFragment returns those same instances by
     * position, so getItemCount is 2 and positions 0 and 1 match the tab labels.
     */
    public class DemoAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments=new ArrayList<>();
        DemoAdapter(FragmentActivity activity) {
            super(activity);
            fragments.add(ErrorCollectionFragment.newInstance("1"));
            fragments.add(ErrorCollectionFragment.newInstance("2"));
        }
        @Override
        public Fragment createFragment(int position) {
          return   fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
