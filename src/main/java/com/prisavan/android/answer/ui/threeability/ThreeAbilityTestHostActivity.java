/*
 * Runs a question-by-question test screen in four modes chosen by the "from" extra: 0 is ordinary
 * practice, 1 is a timed mock exam whose answers are uploaded, 2 reviews the wrong answers from
 * the last mock exam, and 3 reviews that whole exam paper. initData picks the mode and asks the
 * ViewModel for questions. The LiveData observers registered in initViewObservable hand the
 * results to loadQuestSuccess and then handleQuests, which builds the ViewPager2 pages and loads
 * the answer histories. handleAnswerResult receives each answer and, in mode 1, drives scoring,
 * paging and submission. The static mnksHistories and mnksQuestIds carry one mock exam's results
 * to later review instances of this activity.
 */
package com.prisavan.android.answer.ui.threeability;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.ThreeAbilityTestHostViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityThreeAbilityTestHostBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.bean.HistoriesBean;
import com.prisavan.android.answer.entity.http.request.SavePaperAnswerReq;
import com.prisavan.android.answer.entity.http.response.Get3AbilityPaperRspBean;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.ui.base.adapter.ThreeAbilityQuestListAdapter;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class ThreeAbilityTestHostActivity extends BaseActivity<ActivityThreeAbilityTestHostBinding, ThreeAbilityTestHostViewModel> {

    /**
     * Static, so it outlives the exam screen. Mode 1 clears it and then appends one entry per
     * answer; modes 2 and 3 read it to rebuild the selected options and the right/wrong state.
     */
    public static List<HistoriesBean> mnksHistories = new ArrayList<>();
    /**
     * Comma-separated question ids of the last mock paper. Mode 1 sets it, and mode 3 reuses it to
     * reload the same questions.
     */
    public static String mnksQuestIds = "";

    /**
     * Question id mapped to the option position the user picked. It is filled only in modes 2 and
     * 3, from mnksHistories.
     */
    public HashMap<Long,Integer> userAnswered = new HashMap<>();
    /**
     * The question list adapter and the pager adapter share this list, so it is only ever refilled
     * in place with clear and addAll, never reassigned.
     */
    private final List<QuestBean> quests = new ArrayList<>();
    /**
     * Shared with questListAdapter in the same way; handleHistories refills it in place.
     */
    private final List<QuestHistoryBean> histories = new ArrayList<>();
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private ThreeAbilityQuestListAdapter questListAdapter;
    /**
     * Current pager position. onPageSelected keeps it in step, and the navigation code also
     * advances it directly just before setCurrentItem.
     */
    private int index;
    private String userId;
    /**
     * Updated by the page callback. The prev and next buttons ignore taps unless the pager is
     * idle, so a tap during a scroll can't shift index twice.
     */
    private int mPageScrollState = ViewPager2.SCROLL_STATE_IDLE;
    private int didRightCount = 0;
    private int didWrongCount = 0;
    /**
     * Remaining seconds of the mock exam, decremented once per tick. The upload uses it to work
     * out the elapsed minutes.
     */
    private int timeLimit = 0;
    /**
     * Disposing this pauses the exam. timeLimit keeps its value, so startMnksCountDown resumes
     * from where the timer stopped.
     */
    private Disposable mnksCountDownDispose;
    public int from = 0;//0:默认 1:模拟考试 2:查看错题 3:查看记录

    /**
     * Set to false once the user chooses to continue from the fail dialog, so later wrong answers
     * don't show that dialog again.
     */
    private boolean showMnksNoPassDialog = true;

    protected CompositeDisposable mCompositeDisposable;
    /**
     * One answer is appended per question answered in mode 1, and the list is sent as the paper's
     * answer list.
     */
    private List<SavePaperAnswerReq.Answer> mnksAnswerList = new ArrayList<>();
    private Get3AbilityPaperRspBean mnksPaper;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_three_ability_test_host;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ThreeAbilityTestHostViewModel initViewModel() {
        ThreeAbilityTestHostViewModelFactory factory = ThreeAbilityTestHostViewModelFactory.getInstance(
                getApplication());
        return ViewModelProviders.of(this, factory).get(ThreeAbilityTestHostViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, this.getResources().getColor(R.color.white));
        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getIntExtra("from", 0);
            if (from == 1) {
                // Only mode 1 reads a paper from the intent; the review modes work from the static
                // state.
                mnksPaper = (Get3AbilityPaperRspBean) intent.getSerializableExtra("MNKS_PAPER");
            }
        }

        //上一题和下一题不支持滑动切换题目，只能点按钮
        binding.viewpager2.setUserInputEnabled(false);
        setupBottomSheet();

        // In the mock exam the previous button is hidden and the list toggle and sheet dragging
        // are disabled, so the user moves forward only by answering; the lone next button gets
        // 60dp margins.
        if (from == 1) {
            binding.llSubmit.setVisibility(View.VISIBLE);
            binding.llSubmit.setOnClickListener(view -> {
                jumpToSubmitPaperActivity();
            });
            binding.tvToolbarTitle.setVisibility(View.GONE);

            binding.llSimulate.setVisibility(View.VISIBLE);
            // This empty listener is replaced in initEvent by the one that pauses the exam.
            binding.simulateCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            });


            binding.btnPre.setVisibility(View.GONE);
            binding.llList.setEnabled(false);

            bottomSheetBehavior.setDraggable(false);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btnNext.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.leftMargin = ConvertUtils.dp2px(60);
                layoutParams.rightMargin = ConvertUtils.dp2px(60);
                binding.btnNext.setLayoutParams(layoutParams);
            }
        } else if (from == 2){
            binding.tvToolbarTitle.setText("查看错题");
        } else if (from == 3){
            binding.tvToolbarTitle.setText("查看试卷");
            binding.tvToolbarTitle.setTextColor(Color.parseColor("#E83743"));
        }

        // Falls back to "0" when no user row exists. Later Long.parseLong calls on userId depend
        // on it staying numeric.
        userId = "0";
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (userInfos.length > 0) {
            userId = userInfos[0].getUserId();
        }

        // Resets the static state first, so modes 2 and 3 later see only this exam's answers.
        if (from == 1){
            //模拟考试
            mnksQuestIds = "";
            mnksHistories.clear();

            if (mnksPaper != null){
                // Converts minutes to seconds, e.g. 30 minutes gives 1800.
                timeLimit = mnksPaper.getAnswerTime() * 60;
                mnksQuestIds = mnksPaper.getQuestIds();
                if (!TextUtils.isEmpty(mnksQuestIds)) {
                    loadQuestsByIds(mnksQuestIds.split(","));
                }
            }
        } else if (from == 2){
            //查看错题
            List<String> wrongQuestIds = new ArrayList<>();
            // Keeps only wrong answers and records which option was chosen for each. If none were
            // wrong, the screen closes with a toast.
            for (HistoriesBean item: mnksHistories){
                if (!item.isDidRight()){
                    wrongQuestIds.add(String.valueOf(item.getQuestId()));
                    userAnswered.put(item.getQuestId(), item.getSelectPosition());
                }
            }
            if (!wrongQuestIds.isEmpty()){
                loadQuestsByIds(wrongQuestIds.toArray(new String[wrongQuestIds.size()]));
            } else {
                ToastUtils.showShort("没有相关试题！");
                finish();
            }
        } else if (from == 3){
            //查看试卷
            List<QuestHistoryBean> mnksHis = new ArrayList<>();
            for (HistoriesBean item: mnksHistories){
                QuestHistoryBean questHistoryBean = new QuestHistoryBean();
                questHistoryBean.questId = item.getQuestId();
                questHistoryBean.result = item.isDidRight() ? 1 : 0;
                mnksHis.add(questHistoryBean);

                userAnswered.put(item.getQuestId(), item.getSelectPosition());
            }

            // Relies on mnksQuestIds left behind by an earlier mode 1 run.
            if (!TextUtils.isEmpty(mnksQuestIds)){
                handleHistories(mnksHis);
                loadQuestsByIds(mnksQuestIds.split(","));
            } else {
                ToastUtils.showShort("没有相关试题！");
                finish();
            }
        } else {
            loadQuests();
        }
        initEvent();
    }

    private void jumpToSubmitPaperActivity() {
        //上传试卷的成绩
        requestUploadPaperAnswer();
    }

    /**
     * Builds a single TestResult from the current state, and mnksPaper must be set, as it is only
     * in mode 1. Elapsed time is whole minutes: a 30-minute paper with 1000 seconds left gives
     * (1800-1000)/60 = 13. The score is an integer percentage, e.g. 45 right out of 50 gives 90.
     * With no questions loaded, no score is set.
     */
    private void requestUploadPaperAnswer() {
        SavePaperAnswerReq savePaperAnswerReq = new SavePaperAnswerReq();
        List<SavePaperAnswerReq.TestResult> testResult = new ArrayList<>();
        SavePaperAnswerReq.TestResult testResultItem = new SavePaperAnswerReq.TestResult();
        testResultItem.setUserId(userId);
        testResultItem.setPaperId(mnksPaper.getPaperId());
        String testTime = String.valueOf((mnksPaper.getAnswerTime() * 60-timeLimit)/60);
        testResultItem.setTestTime(testTime);
        if (!quests.isEmpty()){
            int score = didRightCount * 100 / quests.size();
            testResultItem.setResultPoint(score+"");
        }
        testResultItem.setAnswerList(mnksAnswerList);

        testResult.add(testResultItem);
        savePaperAnswerReq.setTestResult(testResult);
        // The outcome comes back through uploadPaperAnswerSuccess or uploadPaperAnswerFailed,
        // which initViewObservable observes.
        viewModel.uploadPaperAnswer(savePaperAnswerReq);
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // Debounced to 500ms so quick double taps can't skip pages.
        ClickUtils.applySingleDebouncing(binding.btnPre, 500, view -> {
            if (mPageScrollState != ViewPager2.SCROLL_STATE_IDLE){
                return;
            }
            if (index > 0) {
                index -= 1;
                binding.viewpager2.setCurrentItem(index);
            } else {
                ToastUtils.showShort("这已经是第一题了");
            }
        });
        ClickUtils.applySingleDebouncing(binding.btnNext, 500, view -> {
            if (mPageScrollState != ViewPager2.SCROLL_STATE_IDLE){
                return;
            }
            // In the mock exam, next doesn't page by itself. It finds the current page's fragment
            // by the "f" plus item-id tag that FragmentStateAdapter gives its fragments, and asks
            // that fragment to handle next.
            if (from == 1){
                String fragmentName = "f" + binding.viewpager2.getAdapter().getItemId(index);
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentName);
                if (fragment != null && fragment instanceof ThreeAbilityFragment){
                    ((ThreeAbilityFragment)fragment).mnksPerformClickNext();
                }

            } else {
                if (index < quests.size() - 1) {
                    index += 1;
                    binding.viewpager2.setCurrentItem(index);
                } else {
                    // On the last question it offers a jump back to the first, without animation.
                    // The left button only closes the dialog.
                    DialogManager.showCommonInfoTipsDialog(this, "提示", "这是最后一道题目，是否\n返回首题？","留在这里", "返回首题", new DialogManager.OnCommonInfoTipListener() {
                        @Override
                        public void onClickLeft() {
                        }

                        @Override
                        public void onClickRight() {
                            binding.viewpager2.setCurrentItem(0,false);
                        }
                    });
                }
            }

        });
        binding.llList.setOnClickListener(view -> {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Checking the box pauses the exam; the resume path clears it again.
        binding.simulateCheckbox.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked){
                showMnksPauseDialog();
            }
        });
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottom);
        // The adapter gets the shared quests and histories lists, so refilling them and calling
        // notifyDataSetChanged is enough to refresh it.
        questListAdapter = new ThreeAbilityQuestListAdapter(this, quests, histories);
        questListAdapter.setOnItemClickListener(position -> {
            // Jumps straight to the tapped question and collapses the sheet.
            binding.viewpager2.setCurrentItem(position, false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        binding.rvQuest.setAdapter(questListAdapter);
    }

    private void loadQuests() {
        // Reads the vehicle type from the native config, defaulting to "小车" when the config is
        // missing or the type is empty.
        Native ntv = AppDataUtils.getNativeData(this);
        String vehicleType = "";
        if (ntv != null) {
            DdjdConfig config = ntv.getConfigData();
            if (config != null) {
                vehicleType = config.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        viewModel.load3AbilityQuests(vehicleType);
    }

    private void loadQuestsByIds(String[] ids) {
        viewModel.loadQuestsWithQuestIdFromDB(ids);
    }

    /**
     * A null or empty result closes the screen. Both load paths in initViewObservable arrive here.
     */
    private void loadQuestSuccess(List<QuestBean> items) {
        if (items != null && !items.isEmpty()) {
            handleQuests(items);
        } else {
            ToastUtils.showShort("没有找到相关试题！");
            finish();
        }
    }

    private void handleQuests(List<QuestBean> data) {
        quests.clear();
        quests.addAll(data);
        // Creates one fragment per question position from the shared quests list.
        binding.viewpager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return ThreeAbilityFragment.create(quests.get(position));
            }

            @Override
            public int getItemCount() {
                return quests.size();
            }
        });

        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mPageScrollState = state;
            }

            @Override
            public void onPageSelected(final int position) {
                index = position;
                // Stores the position for resuming, which saveLatestQuestId does only in mode 0.
                saveLatestQuestId(quests.get(position).id);
                // Button styling: on the first page prev is greyed, and next looks enabled only
                // when there is more than one question. Outside mode 1 the last page shows next as
                // disabled. In mode 1 the last page falls to the else branch, because answering it
                // submits the paper.
                if (index == 0){
                    binding.btnPre.setTextColor(Color.parseColor("#AAAAAA"));
                    if (quests.size() > 1){
                        binding.btnNext.setBackgroundResource(R.drawable.bg_tv_confirm_bind_promoter_shape);
                    } else {
                        binding.btnNext.setBackgroundResource(R.drawable.shape_three_power_btn_next_disable);
                    }
                } else if (index == quests.size() - 1 && from != 1){
                    binding.btnNext.setBackgroundResource(R.drawable.shape_three_power_btn_next_disable);
                    if (quests.size() > 1){
                        binding.btnPre.setTextColor(Color.parseColor("#333333"));
                    } else {
                        binding.btnPre.setTextColor(Color.parseColor("#AAAAAA"));
                    }
                } else {
                    binding.btnPre.setTextColor(Color.parseColor("#333333"));
                    binding.btnNext.setBackgroundResource(R.drawable.bg_tv_confirm_bind_promoter_shape);
                }
                refreshIndex();
                questListAdapter.setCurIndex(position);
                questListAdapter.notifyDataSetChanged();
            }
        });
        questListAdapter.notifyDataSetChanged();
        refreshIndex();
        // The mock exam starts its timer as soon as questions load. Other modes restore the last
        // viewed question, which getLatestdQuestId returns only in mode 0; otherwise it returns 0
        // and the pager stays on the first page.
        if (from == 1){
            startMnksCountDown();
        } else {
            long questId = getLatestdQuestId();
            if (questId != 0) {
                for (int i = 0; i < quests.size(); i++) {
                    if (quests.get(i).id == questId) {
                        binding.viewpager2.setCurrentItem(i, false);
                        break;
                    }
                }
            }

            // Rebuilds the review histories now that quests is filled, so handleHistories can
            // match them and count them.
            if (from == 3){
                List<QuestHistoryBean> mnksHis = new ArrayList<>();
                for (HistoriesBean item: mnksHistories){
                    QuestHistoryBean questHistoryBean = new QuestHistoryBean();
                    questHistoryBean.questId = item.getQuestId();
                    questHistoryBean.result = item.isDidRight() ? 1 : 0;
                    mnksHis.add(questHistoryBean);
                }

                handleHistories(mnksHis);
            } else {
                //获取用户历史记录以便显示答题情况
                loadHistories();
            }
        }

    }

    private void loadHistories() {
        // Expects userId to be numeric; it is "0" when no user is stored.
        viewModel.loadHistories(Long.parseLong(userId));
    }

    /**
     * A null or empty list leaves the earlier histories and counts untouched. Only histories whose
     * questId matches a loaded question are counted, and duplicates count each time. For example,
     * histories A right, B wrong and C right against quests A and B give 1 right and 1 wrong.
     */
    private void handleHistories(List<QuestHistoryBean> histories) {
        if (histories != null && !histories.isEmpty()) {
            this.histories.clear();
            this.histories.addAll(histories);
            didRightCount = 0;
            didWrongCount = 0;
            for (QuestHistoryBean history : histories) {
                for (QuestBean quest : quests) {
                    if (quest.id == history.questId) {
                        if (history.result == 1) {
                            didRightCount++;
                        } else {
                            didWrongCount++;
                        }
                        break;
                    }
                }
            }
            binding.tvRight.setText(String.valueOf(didRightCount));
            binding.tvWrong.setText(String.valueOf(didWrongCount));
            questListAdapter.notifyDataSetChanged();
        }
    }

    private void refreshIndex() {
        // Shows text such as "10/20" and colors only the current number. The span covers the digit
        // count of index+1: for index 9 it covers characters 0 to 2.
        SpannableString tempIndex = new SpannableString((index + 1) + "/" + quests.size());
        tempIndex.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                String.valueOf(index + 1).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvIndex.setText(tempIndex);
    }

    private void saveLatestQuestId(long questId) {
        // Only practice mode persists the position, under a key per user.
        if (from == 0)
            MMKV.defaultMMKV().encode("THREE_POWER_TEST_" + userId, questId);
    }

    private long getLatestdQuestId() {
        if (from != 0) return 0;
        return MMKV.defaultMMKV().decodeLong("THREE_POWER_TEST_" + userId, 0);
    }

    /**
     * Every answer is saved as history through the ViewModel against the current question. In mode
     * 1 it is also recorded in the static list and the upload list, and the counters are updated.
     * Then either the fail dialog is shown or the exam advances, submitting after the last
     * question. For example, the third wrong answer with the dialog still enabled shows the dialog
     * instead of advancing.
     */
    public void handleAnswerResult(boolean isAnswerRight, String answerName, String answerValue, int selectPosition) {
        viewModel.saveQuestHistory(isAnswerRight ? 1 : 0, Long.parseLong(userId), quests.get(index).id, 1);
        if (from == 1){
            mnksHistories.add(new HistoriesBean(quests.get(index).id, selectPosition, isAnswerRight));
            mnksAnswerList.add(new SavePaperAnswerReq.Answer(answerName, isAnswerRight ? "1" : "0", answerValue, String.valueOf(quests.get(index).id)));
            if (isAnswerRight){
                didRightCount++;
                binding.tvRight.setText(String.valueOf(didRightCount));
            } else {
                didWrongCount++;
                binding.tvWrong.setText(String.valueOf(didWrongCount));
            }

            if (showMnksNoPassDialog && didWrongCount >= 3){
                showMnksNoPassDialog();
            } else {
                if (index < quests.size() - 1) {
                    index += 1;
                    binding.viewpager2.setCurrentItem(index);
                } else {
                    jumpToSubmitPaperActivity();
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅ViewModel中发出的不同的事件
        viewModel.uc.loadQuestsByIdSuccess.observe(this, this::loadQuestSuccess);
        viewModel.uc.loadHistoriesSuccess.observe(this, this::handleHistories);
        viewModel.uc.loadQuestsSuccess.observe(this, this::loadQuestSuccess);

        viewModel.uc.uploadPaperAnswerFailed.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Failure offers two choices: exit, or retry, which rebuilds the request from the
                // current state.
                DialogManager.showCommonInfoTipsDialog(ThreeAbilityTestHostActivity.this,"提示","上传成绩失败", "退出", "重试", new DialogManager.OnCommonInfoTipListener() {
                    @Override
                    public void onClickLeft() {
                        finish();
                    }

                    @Override
                    public void onClickRight() {
                        requestUploadPaperAnswer();
                    }
                });
            }
        });
        viewModel.uc.uploadPaperAnswerSuccess.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Tells other screens to refresh the best grade, then closes.
                EventBus.getDefault().post(new MessageEvent("MESSAGE_REFRESH_3ABILITY_MAX_GRADE"));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the countdown subscription so it can't tick after the views are gone.
        unDispose();
    }

    // 显示模拟考试暂停对话框
    private void showMnksPauseDialog(){
        // Acts only while the countdown is running, and disposing it freezes timeLimit. The dialog
        // shows the current time text and the answered count. Restart closes this screen and posts
        // a refresh event, while resume unchecks the box and restarts the timer from the remaining
        // seconds.
        if (mnksCountDownDispose != null && !mnksCountDownDispose.isDisposed()) {
            mnksCountDownDispose.dispose();

            DialogManager.showPauseResumeSimulationDialog(true, "重新考试", "继续考试", this,
                    binding.tvTime.getText().toString(), didRightCount + didWrongCount, quests.size(), new DialogManager.OnSimulationPauseListener() {
                @Override
                public void onRestart() {
                    finish();
                    EventBus.getDefault().post(new MessageEvent("MESSAGE_REFRESH_3ABILITY_EXAM"));
                }

                @Override
                public void onResume() {
                    binding.simulateCheckbox.setChecked(false);

                    startMnksCountDown();
                }
            });
        }
    }

    // 显示模拟考试超时对话框
    private void showMnksTimeoutDialog(){
        // Stops the timer if it is still running. This dialog offers only the submit action.
        if (mnksCountDownDispose != null && !mnksCountDownDispose.isDisposed()) {
            mnksCountDownDispose.dispose();

        }
        DialogManager.showPauseResumeSimulationDialog(false, "现在交卷", "", this,
                binding.tvTime.getText().toString(), didRightCount + didWrongCount, quests.size(), new DialogManager.OnSimulationPauseListener() {
            @Override
            public void onRestart() {
                jumpToSubmitPaperActivity();
            }

            @Override
            public void onResume() {

            }
        });
    }

    private void startMnksCountDown() {
        // Ticks once per second and completes once the predicate sees timeLimit at 0; onComplete
        // then shows the timeout dialog. If timeLimit starts at 0, as with no paper, the first
        // tick completes it.
        Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil(aLong -> timeLimit == 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                        mnksCountDownDispose = d;
                        // Shows the starting value right away as mm:ss, e.g. 1800 becomes "30:00".
                        runOnUiThread(() -> binding.tvTime.setText(String.format(Locale.getDefault(),  "%02d:%02d", timeLimit / 60, timeLimit % 60)));
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The guard keeps timeLimit from going below zero.
                        if (timeLimit > 0) {
                            timeLimit--;
                            binding.tvTime.setText(String.format(Locale.getDefault(),  "%02d:%02d", timeLimit / 60, timeLimit % 60));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        showMnksTimeoutDialog();
                    }
                });
    }

    /**
     * The container is created lazily on first use.
     */
    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription while keeping the container reusable.
            mCompositeDisposable.clear();
        }
    }

    private void showMnksNoPassDialog(){
        // The title is "成绩" followed by "不合格", with the second part colored. The body has a fixed
        // "3" colored the same, which matches the threshold of three wrong answers in
        // handleAnswerResult.
        SpannableStringBuilder sb1 = new SpannableStringBuilder();
        sb1.append("成绩");
        String colorStr = "不合格";
        SpannableString hightLightStr = new SpannableString(colorStr);
        hightLightStr.setSpan(new ForegroundColorSpan(Color.parseColor("#E83743")), 0,3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb1.append(hightLightStr);

        String colorStr2 = "3";
        SpannableString hightLightStr2 = new SpannableString(colorStr2);
        hightLightStr2.setSpan(new ForegroundColorSpan(Color.parseColor("#E83743")), 0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder sb2 = new SpannableStringBuilder();
        sb2.append("已答错");
        sb2.append(hightLightStr2);
        sb2.append("题，考试不通过\n还需多加练习提升正确率");
        DialogManager.showCommonInfoTipsDialog(this, sb1, sb2, "继续考试", "现在交卷", new DialogManager.OnCommonInfoTipListener() {
            @Override
            public void onClickLeft() {
                // Continue suppresses further fail dialogs, then advances, or submits if this was
                // the last question.
                showMnksNoPassDialog = false;

                if (index < quests.size() - 1) {
                    index += 1;
                    binding.viewpager2.setCurrentItem(index);
                } else {
                    jumpToSubmitPaperActivity();
                }
            }

            @Override
            public void onClickRight() {
                // Submits the paper right away.
                jumpToSubmitPaperActivity();
            }
        });
    }
}
