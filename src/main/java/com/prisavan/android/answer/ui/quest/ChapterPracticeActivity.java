/*
 * Shows the chapter list for chapter practice. initData works out the vehicle type from the native
 * config (falling back to "小车"), builds the RecyclerView, and asks the view model to load chapters
 * for the city and vehicle type. The result comes back through uc.onChaptersLoaded and replaces
 * the contents of the list the adapter holds. Tapping a row opens QuestHostActivity with from=6
 * and that row's classify id.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ChapterPracticeViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityChapterPracticeBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.ui.base.adapter.ChapterPracticeAdapter;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ChapterPracticeActivity extends BaseActivity<ActivityChapterPracticeBinding, ChapterPracticeViewModel> {

    private String vehicleType;

    /**
     * The same list instance is handed to the adapter, so updates must change it in place rather
     * than assign a new list.
     */
    private final List<QuestClassifyBean> questClassifyBeans = new ArrayList<>();
    private ChapterPracticeAdapter adapter;
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Connects the view model's one-shot chapter event to onChaptersLoaded, which refreshes
        // the adapter.
        viewModel.uc.onChaptersLoaded.observe(this, this::onChaptersLoaded);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chapter_practice;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChapterPracticeViewModel initViewModel() {
        ChapterPracticeViewModelFactory factory = ChapterPracticeViewModelFactory.getInstance(getApplication());
        // The factory supplies the QuestRepository that the view model's constructor requires.
        return ViewModelProviders.of(this, factory).get(ChapterPracticeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtils.setColor(this, getResources().getColor(R.color.zxlx_bg_color));
        Native nativeData = AppDataUtils.getNativeData(this);
        if (null != nativeData) {
            DdjdConfig configData = nativeData.getConfigData();
            if (null != configData) {
                vehicleType = configData.getVehicleType();
            }
        }
        // Covers a missing native config, a missing config section, and an empty vehicle type
        // alike.
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        // The adapter is created before loading starts, so it exists when onChaptersLoaded calls
        // notifyDataSetChanged.
        setupRecyclerView();
        String cityName = nativeData.getCityName();
        viewModel.loadQuestClassifyBeans(cityName, vehicleType);
    }

    private void setupRecyclerView() {
        binding.rvChapter.setHasFixedSize(true);
        binding.rvChapter.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChapterPracticeAdapter(this, questClassifyBeans, vehicleType);
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, QuestHostActivity.class);
            intent.putExtra("from", 6);
            // The id is read from the shared list at click time, so it matches the most recently
            // loaded chapters.
            intent.putExtra("classify_id", questClassifyBeans.get(position).id);
            startActivity(intent);
        });
        binding.rvChapter.setAdapter(adapter);
    }

    public void onChaptersLoaded(List<QuestClassifyBean> list) {
        // Clearing and refilling in place keeps the adapter's reference to the list valid.
        questClassifyBeans.clear();
        questClassifyBeans.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
