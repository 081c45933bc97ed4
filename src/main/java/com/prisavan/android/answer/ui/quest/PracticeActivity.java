/*
 * Drives the practice menu: a grid of question classifications, a row of shortcut tiles, and cards
 * for new-rule, chapter and random practice, each labelled with a count. initData resolves the
 * city and vehicle type, builds both lists and their click handlers, then fires several view-model
 * loads. Results come back through the uc events registered in initViewObservable and update text
 * views or the subtitle of the matching tile. Taps start QuestHostActivity with a from code chosen
 * by the tile, plus a classify_id for classification entries, or open the chapter or icon screens.
 * Tiles are matched by their main title strings, so these must agree between initClassifyList, the
 * click switch and the count updates.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.PracticeViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityPracticeBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.entity.http.bean.ZxlxClassifyBean;
import com.prisavan.android.answer.ui.base.adapter.PracticeAdapter;
import com.prisavan.android.answer.ui.base.adapter.ZxlxClassifyAdapter;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.TransformFactory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 练习
 */
public class PracticeActivity extends BaseActivity<ActivityPracticeBinding, PracticeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_practice;
    }

    @Override
    public PracticeViewModel initViewModel() {
        PracticeViewModelFactory factory = PracticeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PracticeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    private String cityName;
    private String vehicleType;
    private PracticeAdapter adapter;
    /**
     * Filled by onQuestClassifyLoaded and shared by reference with PracticeAdapter. Grid click
     * positions and the single-choice and true-false tiles both look up ids in it.
     */
    private final List<QuestClassifyBean> questClassifyBeans = new ArrayList<>();
    private ZxlxClassifyAdapter zxlxClassifyAdapter;
    /**
     * A fixed tile list built by initClassifyList. Afterwards only the subtitles change, through
     * updateClassifyRv and onUnfinishedQuestCountLoaded.
     */
    private final List<ZxlxClassifyBean> zxlxClassifyBeanList = new ArrayList<>();

    private int type;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //新规则题目数量
        viewModel.uc.onNewRuleQuestCountLoaded.observe(this, vo -> {
            onNewRuleQuestCountLoaded(vo.getClassifyWay(), vo.getCount());
        });

        viewModel.uc.onQuestClassifyLoaded.observe(this, this::onQuestClassifyLoaded);
        viewModel.uc.onUnfinishedQuestCountLoaded.observe(this, this::onUnfinishedQuestCountLoaded);
        viewModel.uc.onChapterCountLoaded.observe(this, this::onChapterCountLoaded);
        viewModel.uc.onRandomQuestCountLoaded.observe(this, this::onRandomQuestCountLoaded);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, getResources().getColor(R.color.zxlx_bg_color));

        Native nativeData = AppDataUtils.getNativeData(getApplicationContext());
        // When native data or its config is missing, cityName or vehicleType stays null.
        // vehicleType then falls back to 小车 just below, but cityName does not.
        if (nativeData != null){
            cityName = nativeData.getCityName();
            DdjdConfig configData = nativeData.getConfigData();
            if (configData != null){
                vehicleType = configData.getVehicleType();
            }
        }

        if (TextUtils.isEmpty(vehicleType))
            vehicleType = "小车";


        Intent intent = getIntent();
        if (intent != null){
            if (!TextUtils.isEmpty(intent.getStringExtra("title"))){
                binding.tvTitleBarName.setText(intent.getStringExtra("title"));
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("type"))){
                type = intent.getIntExtra("type", 0);
            }
        }

        // Both adapters must exist before the loads below, because the result handlers call
        // notifyDataSetChanged on them. PracticeAdapter is also built with the city and vehicle
        // type resolved above.
        initClassifyRv();
        initRecyclerView();
        initEvent();


        //题目分类
        viewModel.loadQuestClassify(cityName, vehicleType);
        //新规则题目数量
        viewModel.loadQuestsWithClassifyWay(Global.CURRENT_SUBJECT, "10", vehicleType, cityName);
        //章节数量
        viewModel.loadChapterCount(cityName, vehicleType);
        //模拟练习数量
        viewModel.loadRandomQuestsFromDB(Global.CURRENT_SUBJECT, vehicleType, cityName);
        //易错题
        viewModel.loadQuestsWithClassifyWay(Global.CURRENT_SUBJECT, "8", vehicleType, cityName);
        //高频考点
        viewModel.loadQuestsWithClassifyWay(Global.CURRENT_SUBJECT, "4", vehicleType, cityName);
        //未做题
        viewModel.loadUnfinishedQuestCount(Global.CURRENT_SUBJECT, vehicleType, cityName);
    }


    private void initClassifyRv(){
        initClassifyList();
        zxlxClassifyAdapter = new ZxlxClassifyAdapter(zxlxClassifyBeanList);
        zxlxClassifyAdapter.setOnItemClickListener(position -> {
                final Intent i = new Intent(getApplicationContext(), QuestHostActivity.class);
                // Dispatch is by the tile's title text, so a title added to initClassifyList needs
                // a matching case here or tapping it does nothing.
                switch (zxlxClassifyBeanList.get(position).getMainTitle()){
                    case "易错题":
                        i.putExtra("from", 7);
                        startActivity(i);
                        break;
                    case "争议题":
                        i.putExtra("from", 8);
                        startActivity(i);
                        break;
                    case "高频考点":
                        // The vehicle type is read again from native data at tap time, with the
                        // same 小车 fallback, rather than taken from the vehicleType field.
                        Native nativeData = AppDataUtils.getNativeData(Utils.getContext());
                        DdjdConfig configData;
                        String type = "";
                        if (nativeData != null){
                            configData = nativeData.getConfigData();
                            if (configData != null){
                                type = configData.getVehicleType();
                            }
                        }
                        if (TextUtils.isEmpty(type))
                            type = "小车";

                        // only cars and motorcycles open the high-frequency list
                        if (TextUtils.equals(type, "小车") || TextUtils.equals(type, "摩托车")){
                            final Intent i2 = new Intent(getApplicationContext(), QuestHostActivity.class);
                            i2.putExtra("from", 18);
                            // Inside this branch the type is always 小车 or 摩托车, so the inner test
                            // yields "1" and IS_ADD_SERVICE is put as true.
                            i2.putExtra("IS_ADD_SERVICE", TextUtils.equals("1", type.equals("小车") || type.equals("摩托车")? "1" : "0"));
                            startActivity(i2);
                        }
                        break;
                    case "未做题":
                        i.putExtra("from", 5);
                        startActivity(i);
                        break;
                    case "单选题":
                        // This looks up the classification whose title matches, so the tile only
                        // works after onQuestClassifyLoaded has filled questClassifyBeans. Before
                        // that the loop finds nothing and no screen opens.
                        for (QuestClassifyBean bean : questClassifyBeans){
                            if (TextUtils.equals("单选题", bean.title)) {
                                startActivity(new Intent(getApplicationContext(), QuestHostActivity.class).putExtra("from", 10).putExtra("classify_id", bean.id));
                                break;
                            }
                        }
                        break;
                    case "判断题":
                        for (QuestClassifyBean bean : questClassifyBeans){
                            if (TextUtils.equals("判断题", bean.title)) {
                                startActivity(new Intent(getApplicationContext(), QuestHostActivity.class).putExtra("from", 10).putExtra("classify_id", bean.id));
                                break;
                            }
                        }
                        break;
                    case "图标技巧":
                        startActivity(new Intent(getApplicationContext(), IconShorthandListActivity.class));
                        break;
                }
        });

        binding.rvClassify.setAdapter(zxlxClassifyAdapter);
    }

    private void initClassifyList(){
        zxlxClassifyBeanList.clear();
        zxlxClassifyBeanList.add(new ZxlxClassifyBean("易错题", "", R.drawable.icon_zxlx_yct));
        zxlxClassifyBeanList.add(new ZxlxClassifyBean("争议题", "历年精选", R.drawable.icon_zxlx_zyt));
        zxlxClassifyBeanList.add(new ZxlxClassifyBean("高频考点", "", R.drawable.icon_zxlx_gpkd));
        zxlxClassifyBeanList.add(new ZxlxClassifyBean("图标技巧", "快速记忆", R.drawable.icon_zxlx_tbjq));
        zxlxClassifyBeanList.add(new ZxlxClassifyBean("未做题", "", R.drawable.icon_zxlx_wzt));
        zxlxClassifyBeanList.add(new ZxlxClassifyBean("单选题", "", R.drawable.icon_zxlx_dxt));
        zxlxClassifyBeanList.add(new ZxlxClassifyBean("判断题", "", R.drawable.icon_zxlx_pdt));
    }

    private void initRecyclerView() {
        binding.rvExam.setNestedScrollingEnabled(false);
        binding.rvExam.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        adapter = new PracticeAdapter(getApplicationContext(), questClassifyBeans, Global.CURRENT_SUBJECT, cityName, vehicleType);
        adapter.setOnItemClickListener(position -> {
                // The position indexes questClassifyBeans, the list the adapter reads. The chosen
                // id goes out as classify_id with from 10, the same extras the single-choice and
                // true-false tiles send.
                QuestClassifyBean questClassifyBean = questClassifyBeans.get(position);
                Intent intent = new Intent(getApplicationContext(), QuestHostActivity.class);
                intent.putExtra("from", 10);
                intent.putExtra("classify_id", questClassifyBean.id);
                startActivity(intent);
        });
        binding.rvExam.setAdapter(adapter);
    }

    private void initEvent(){
        // The new-rule card uses from 29 and the random-practice card uses from 17, while the
        // chapter card opens ChapterPracticeActivity with no extras.
        binding.cardXgt.setOnClickListener((v)->{
            startActivity(new Intent(getApplicationContext(), QuestHostActivity.class).putExtra("from", 29));
        });

        binding.cardZjlx.setOnClickListener((v)->{
            startActivity(new Intent(getApplicationContext(), ChapterPracticeActivity.class));
        });

        binding.cardSjlx.setOnClickListener((v)->{
            startActivity(new Intent(getApplicationContext(), QuestHostActivity.class).putExtra("from", 17));
        });
    }


    /**
     * 未做题目数
     * @param count 未做题目数
     */
    private void onUnfinishedQuestCountLoaded(Integer count){
        // Only the first tile titled 未做题 is updated, and the count is shown as the number followed
        // by 题.
        for (ZxlxClassifyBean bean : zxlxClassifyBeanList){
            if (TextUtils.equals("未做题", bean.getMainTitle())){
                bean.setSubTitle(count + "题");
                zxlxClassifyAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 根据新的规则获取的题目数量加载成功
     * @param classifyWay types
     * @param count size
     */
    private void onNewRuleQuestCountLoaded(String classifyWay, int count){
        // Codes 10, 8 and 4 match the three loadQuestsWithClassifyWay calls in initData. Code 10
        // fills the new-rule card, the other two fill a tile subtitle, and any other code is
        // ignored.
        switch (classifyWay){
            case "10":
                binding.tvNewRuleCount.setText("共" + count + "题");
                break;
            case "8"://易错题
                updateClassifyRv("易错题", count);
                break;
            case "4":
                updateClassifyRv("高频考点", count);
                break;
            default:
                break;
        }
    }

    /**
     * Finds the first tile with this title, sets its subtitle (for example 25题 for a count of 25)
     * and refreshes the whole adapter. A title with no tile changes nothing.
     */
    private void updateClassifyRv(String title, int count){
        for (ZxlxClassifyBean bean : zxlxClassifyBeanList){
            if (TextUtils.equals(title, bean.getMainTitle())){
                bean.setSubTitle(count + "题");
                zxlxClassifyAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void onChapterCountLoaded(Integer count){
        binding.tvZjlxCount.setText("共" + count + "章");
    }

    private void onRandomQuestCountLoaded(int count){
        binding.tvRandomCount.setText("共" + count + "题");
    }

    private void onQuestClassifyLoaded(List<QuestClassifyBean> list){
        // Sorts the received list in place by sequenceNo read as an integer, so "2" comes before
        // "10". A sequenceNo that is not a number makes parseInt throw NumberFormatException.
        list.sort(Comparator.comparingInt(o -> Integer.parseInt(o.sequenceNo)));
        questClassifyBeans.clear();
        questClassifyBeans.addAll(list);
        adapter.notifyDataSetChanged();


        // The counts for the single-choice and true-false tiles are read directly from the
        // question DAO here, with the vehicle type converted by TransformFactory, instead of
        // arriving through a view-model event.
        for (QuestClassifyBean bean : questClassifyBeans){
            if (TextUtils.equals("单选题", bean.title)) {
                updateClassifyRv("单选题", AppDatabase.getInstance(Utils.getContext()).questDao().queryClassifyCount(bean.id, Global.CURRENT_SUBJECT, cityName, TransformFactory.transformVehicleType(vehicleType)));
            } else if (TextUtils.equals("判断题", bean.title)){
                updateClassifyRv("判断题", AppDatabase.getInstance(Utils.getContext()).questDao().queryClassifyCount(bean.id, Global.CURRENT_SUBJECT, cityName, TransformFactory.transformVehicleType(vehicleType)));
            }
        }
    }
}
