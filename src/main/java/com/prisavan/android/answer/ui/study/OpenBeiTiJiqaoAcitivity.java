/*
 * Hosts a two-page tip viewer whose tabs are gated by membership flags read from the launching
 * intent. DemoAdapter supplies an OpenBeiTiFragment per page, and initData ties the pager to the
 * tab strip, reads the vipOne, vipFour and vipAll extras and picks the opening page. initEvent
 * registers a tab listener that checks the same fields: selecting a page whose flags are both "0"
 * opens SubjectVipBottomActivity and posts a jump back to the other page. Swiping is switched off,
 * so tab selection and setCurrentItem are the only ways to change page.
 */
package com.prisavan.android.answer.ui.study;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipBottomActivity;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class OpenBeiTiJiqaoAcitivity extends BaseActivity {
    private ViewPager2 viewPager2;
    private LinearLayout indicatorLayout;

    /**
     * Membership flags from the launching intent, compared only against the strings "1" and "0";
     * each stays null if its extra is absent.
     */
    private String vipOne;
    private String vipAll;
    private String vipFour;
    private TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.beitiqiao_open_activity;
    }

    /**
     * Builds both pages up front and hands back the same instance for each position, so the page
     * count is fixed at two and matches the two tab labels set in initData.
     */
    public class DemoAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        DemoAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            // The argument 1 goes to the page at position 0 and 2 to position 1.
            fragments.add(OpenBeiTiFragment.newInstance(1));
            fragments.add(OpenBeiTiFragment.newInstance(2));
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
        StatusBarUtils.setTextDark(this, true);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.pager);
        indicatorLayout = findViewById(R.id.indicatorLayout);
    }

    @Override
    protected void initData() {
        DemoAdapter demoAdapter = new DemoAdapter(OpenBeiTiJiqaoAcitivity.this);
        viewPager2.setAdapter(demoAdapter);
        // Labels the tabs by pager position; positions outside 0 and 1 would get no text, but the
        // adapter never reports more than two items.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("科目一");
                    break;
                case 1:
                    tab.setText("科目四");
                    break;
            }
        }).attach();
        // With swiping off, a page can only be reached through a tab, which always passes through
        // the membership check in initEvent.
        viewPager2.setUserInputEnabled(false);
        Intent intent = getIntent();
        if (intent != null) {
            vipOne = intent.getStringExtra("vipOne");
            vipFour = intent.getStringExtra("vipFour");
            vipAll = intent.getStringExtra("vipAll");
        }
        // Opens on page 0 only when vipOne or vipAll is exactly "1". Otherwise it opens on page 1:
        // for example, with no extras both fields are null, neither equals "1", and page 1 is
        // shown.
        if (TextUtils.equals(vipOne, "1") || TextUtils.equals(vipAll, "1")) {
            viewPager2.setCurrentItem(0);
        } else {
            viewPager2.setCurrentItem(1);
        }
    }

    /**
     * Rebuilds the dot row from scratch, marking the first dot selected; count below 1 returns
     * early and leaves any existing dots in place.
     */
    public void addIndicators(int count) {
        if (count < 1) {
            return;
        }
        // 清除现有的指示器
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View indicator = new View(this);
            // Each dot gets a fixed 20 by 20 size in raw pixels, with 8 pixels of margin on each
            // side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20); // 这里的20是指示器的大小，可以根据实际需要自行修改
            params.setMargins(8, 0, 8, 0); // 设置指示器间距
            indicator.setLayoutParams(params);
            if (i == 0) {
                indicator.setBackgroundResource(R.drawable.indicator_selected);
            } else {
                indicator.setBackgroundResource(R.drawable.indicator_normal);
            }
            indicatorLayout.addView(indicator);
        }
    }

    /**
     * Marks only the dot at position as selected and all others as normal; a position outside 0 to
     * count-1 leaves every dot normal.
     */
    public void updateIndicators(int position) {
        int count = indicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View indicator = indicatorLayout.getChildAt(i);
            if (i == position) {
                indicator.setBackgroundResource(R.drawable.indicator_selected);
            } else {
                indicator.setBackgroundResource(R.drawable.indicator_normal);
            }
        }
    }

    @Override
    protected void initEvent() {
        TextView toolbar_content = findViewById(R.id.toolbar_content);
        Intent intent = getIntent();
        if (intent != null) {
            toolbar_content.setText("背题技巧");
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Gating happens only when both flags are exactly "0". TextUtils.equals(null,
                    // "0") is false, so a missing extra never triggers the membership screen.
                    if (TextUtils.equals(vipOne, "0") && TextUtils.equals(vipAll, "0")) {
                        Intent intent = new Intent(OpenBeiTiJiqaoAcitivity.this,
                                SubjectVipBottomActivity.class);
                        intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                        // Both tabs send the same paytype "2" together with the current subject
                        // from Global.
                        intent.putExtra("paytype", "2");
                        startActivity(intent);
                        // The switch back to page 1 is posted so it runs after this selection
                        // callback returns, rather than changing the selected tab inside its own
                        // listener.
                        viewPager2.post(() -> {
                            viewPager2.setCurrentItem(1);
                        });
                    }
                } else if (tab.getPosition() == 1) {
                    // Uses the same rule as the first tab, but checks vipFour and sends the user
                    // back to page 0.
                    if (TextUtils.equals(vipFour, "0") && TextUtils.equals(vipAll, "0")) {
                        Intent intent = new Intent(OpenBeiTiJiqaoAcitivity.this,
                                SubjectVipBottomActivity.class);
                        intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
                        intent.putExtra("paytype", "2");
                        startActivity(intent);
                        viewPager2.post(() -> {
                            viewPager2.setCurrentItem(0);
                        });
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
