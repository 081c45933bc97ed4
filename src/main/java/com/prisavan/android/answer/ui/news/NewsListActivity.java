/*
 * Lists the news documents of one category. The "type" extra ("1" or "2") chooses the header image
 * and title, and is passed to the view model to request the list. The fetched documents arrive
 * through uc.getNewsSuccess. They replace the contents of newsList, the same list the adapter
 * draws from, and the adapter is then refreshed. Tapping a row opens NewsDetailActivity with the
 * category name as title and that row's file URL as the image.
 */
package com.prisavan.android.answer.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.NewsListViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityNewsListBinding;
import com.prisavan.android.answer.entity.http.response.GetSysDocInfoRsp;
import com.prisavan.android.answer.ui.base.adapter.NewsListAdapter;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class NewsListActivity extends BaseActivity<ActivityNewsListBinding, NewsListViewModel> {

    /**
     * This list is shared with the adapter and is only ever cleared and refilled in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private final List<GetSysDocInfoRsp> newsList = new ArrayList<>();
    private NewsListAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtils.setTransparent(this);
        // 设置状态栏黑色字体
        StatusBarUtils.setTextDark(this,true);

        if (getIntent() != null) {
            String type = getIntent().getStringExtra("type");
            Log.d("appdebug", "NewsListActivity type " + type);
            // With no type, nothing is requested and the list stays empty. The header also keeps
            // its layout defaults.
            if (type != null) {
                switch (type) {
                    case "1":
                        binding.newsListTopIg.setImageResource(R.drawable.zcfg_top_bg);
                        binding.newsListTitleTv.setText("政策法规");
                        break;
                    case "2":
                        binding.newsListTopIg.setImageResource(R.drawable.study_top_bg);
                        binding.newsListTitleTv.setText("动态消息");
                        break;
                    // Any other type still triggers the request below; only the header is left
                    // unchanged.
                    default:
                        break;
                }

                viewModel.getNewsList(type);
            }
        }

        // The adapter keeps a reference to newsList, so later changes only need
        // notifyDataSetChanged.
        mAdapter = new NewsListAdapter(newsList);

        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        //设置布局管理器
        binding.newsRecyclerview.setLayoutManager(layoutManager);
        //设置Adapter
        binding.newsRecyclerview.setAdapter(mAdapter);
        //设置分隔线
        int px = ConvertUtils.dp2px(14);
        // Gaps between rows are 14 dp, converted to pixels for the decoration.
        binding.newsRecyclerview.addItemDecoration(new SpacesItemDecoration(px));

        mAdapter.setOnItemClickListener((view, position) -> {
            // 跳转页面
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), NewsDetailActivity.class);
            // The detail title is the category name, not the individual document's name.
            String passType = getIntent().getStringExtra("type");
            switch (passType) {
                case "1":
                    intent.putExtra("news_title", "政策法规");
                    break;
                case "2":
                    intent.putExtra("news_title", "动态消息");
                    break;
                default:
                    break;
            }
            // The position indexes the same list the adapter renders, so the clicked row and its
            // URL always match.
            intent.putExtra("detail_image_url", newsList.get(position).getFileUrl());
            startActivity(intent);

        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.getNewsSuccess.observe(this, getSysDocInfoRsps -> {
            newsList.clear();
            // Each emission replaces the whole list. An empty result therefore clears the screen
            // rather than keeping stale rows.
            newsList.addAll(getSysDocInfoRsps);
            mAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public NewsListViewModel initViewModel() {
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, so the factory is only used when none exists yet.
        NewsListViewModelFactory factory = NewsListViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(NewsListViewModel.class);
    }

}
