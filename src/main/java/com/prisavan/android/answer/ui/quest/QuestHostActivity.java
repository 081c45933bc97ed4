/*
 * Runs a question-practice and mock-exam screen whose behaviour depends on the integer "from"
 * intent extra read in initData. The view model reports the user to onUserLoaded, which picks one
 * of many question loaders. It reports the questions to onQuestsLoaded, which may cut them into a
 * slice, builds the ViewPager2 of QuestFragment pages and the numbered answer card in the bottom
 * sheet, and then asks for answer history. Fragments report answers through the onQuest/onMultiple
 * callbacks, which update selections, counters and stored history and may move to the next page.
 * Page changes save the current question id under a per-mode ACache key so the next launch resumes
 * there. In mode 2 a one-second countdown runs until finishExam scores the paper and opens the
 * score screen.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.QuestHostViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityQuestHostBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.GroupQuestBean;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.SavePaperAnswerReq;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.entity.http.response.QuerySkillListRspBean;
import com.prisavan.android.answer.event.MessageEvent;
import com.prisavan.android.answer.ui.base.adapter.GroupedQuestListAdapter;
import com.prisavan.android.answer.ui.base.adapter.QuestListAdapter;
import com.prisavan.android.answer.ui.exam.ExamScoreActivity;
import com.prisavan.android.answer.ui.listener.UiUpdater;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.vip.VipConfig;
import com.prisavan.android.answer.ui.vip.VipDialogFragment;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.ui.widget.LoadProgressDialog;
import com.prisavan.android.answer.utils.ACache;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.BuriedPointManager;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.ThreadUtils;
import com.prisavan.android.answer.utils.TransformFactory;
import com.prisavan.android.answer.utils.UserVipType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestHostActivity extends BaseActivity<ActivityQuestHostBinding, QuestHostViewModel> implements UiUpdater {
    private static final String TAG = QuestHostActivity.class.getSimpleName();
    private TextView tvTime;
    private CheckBox checkBoxSimulate;
    private LinearLayout llSimulate;
    private LinearLayout llSubmit;
    /**
     * Handle of the running exam countdown from startSimulateExamTimer. Checking the simulate
     * checkbox disposes it so time stops while a pause or submit dialog is open, and each resume
     * stores a fresh handle here.
     */
    private Disposable mExamTimerDispose;
    /**
     * Cancelable flag handed to the submit dialog; showSubmitConfirmDialog sets it before
     * triggering the dialog through the checkbox.
     */
    private boolean mIsCancelable = true;
    /**
     * One-shot switch read by the checkbox listener: when true the submit dialog is shown instead
     * of the pause dialog, and the listener clears it right away so the next check shows the pause
     * dialog again.
     */
    private boolean mIsSubmitPaper;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * Questions shown by the pager and the flat answer card. It is refilled in place with clear
     * and addAll, never reassigned, because QuestListAdapter was given this same list object in
     * setupBottomSheet.
     */
    private List<QuestBean> quests = new ArrayList<>();
    /**
     * 1 for the left radio button and 2 for the right one; every change is broadcast on RxBus as
     * MESSAGE_MODE_CHANGED so open question pages can switch how they show answers.
     */
    public int mode = 1;
    /**
     * Title-grouped question sections for mode 1 only, displayed by GroupedQuestListAdapter;
     * refilled in place for the same reason as quests.
     */
    private List<GroupQuestBean> groupQuestBeanList = new ArrayList<>();
    /**
     * Practice answer records from the view model. Right and wrong counts include only records
     * whose questId is in questIds, so records for questions not on this screen are ignored.
     */
    private List<QuestHistoryBean> histories = new ArrayList<>();
    /**
     * Exam answer records for modes 2, 3 and 4, filled by onExamHistoryLoaded and given to
     * QuestListAdapter at construction.
     */
    private List<ExamHistoryBean> examHistories = new ArrayList<>();
    /**
     * Whether the current question is collected. The collect click flips it at once, and each page
     * change overwrites it through queryHasCollected and onHasCollectedResult.
     */
    private boolean hasCollected;
    /**
     * Creation time of this activity instance, written into every exam record built for a new
     * paper and passed with each saveExamHistory call, so rows from this sitting carry one shared
     * value.
     */
    public long mOnlyFlag = System.currentTimeMillis();
    /**
     * Entry mode from the "from" extra, defaulting to 0. It chooses the toolbar layout, the answer
     * card adapter (grouped only for 1), the loader in onUserLoaded and the resume key in
     * onPageSelected.
     */
    private int from;
    /**
     * Makes sure the submit prompt raised by too many wrong exam answers appears at most once per
     * activity.
     */
    private boolean hasShowUnqualifiedDialog = false;
    private TextView tvSettings;
    /**
     * True when no user is stored or when the user's vipAll, vipOne and vipFour are all "0".
     * Combined with five wrong answers in a row it allows the VIP dialog in onPageSelected.
     */
    private boolean isNonVipOrLogin = false;
    /**
     * Multiple-choice selections keyed by question id cast to int; each value lists option indexes
     * 0 to 3, where 0 is A.
     */
    public SparseArray<List<Integer>> userMultipleSelects = new SparseArray<>();
    public Set<Long> hasSubmitQuestIds = new HashSet<>();
    /**
     * Letters for option indexes. listToString indexes into this array, so any index above 3
     * throws.
     */
    private String[] answers = {"A", "B", "C", "D"};
    /**
     * Wrong answers in a row. Any right answer resets it, and it is reset again only when the VIP
     * dialog is actually shown.
     */
    private int continueWrongAnswerCount;

    /**
     * Vehicle type from native config, defaulting to "小车"; passed to most loaders and checked by
     * the VIP and 500-question rules.
     */
    private String carType;

    /**
     * Id of the question to jump to once questions load; 0 means stay on the first page.
     */
    private long lastQuestId;

    /**
     * Classify id from the intent for modes 6, 10, 13 and 16; it is also part of the resume key in
     * modes 6 and 10.
     */
    private long classifyId;

    /**
     * Holds the timer, database and auto-advance subscriptions so onDestroy can dispose them all;
     * it is created lazily where first needed.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Classify way from the intent in mode 25, used both for loading and inside that mode's resume
     * key.
     */
    private String classifyWay;

    /**
     * Set only in onUserLoaded, to "0" when there is no user. Many calls parse it with
     * Long.parseLong, so they rely on onUserLoaded having run first.
     */
    private String userId;
    private TextView tvRight;
    private TextView tvWrong;
    private TextView tvIndex;
    private ImageView ivCollect;
    private TextView tvCollectText;
    /**
     * Right and wrong totals shown at the top. They are recomputed from scratch on every history
     * load, not increased per answer.
     */
    private int rightCount;
    private int wrongCount;
    private LinearLayout collectLayout;
    private LinearLayout questCountLayout;

    /**
     * Index of the shown page. onPageSelected sets it and moveToNextQuest increments it before
     * scrolling; every answer callback uses it to find the current question.
     */
    private int currentIndex;

    private Group groupRightWrong;
    private TextView tvCountDownText;
    private RadioButton radioButtonLeft;
    private RadioButton radioButtonRight;
    private RadioGroup radioGroup;

    /**
     * Remaining exam seconds. The countdown lowers it by one each second down to 0, each tick
     * saves it, and switchTheme passes it to the restarted activity as the "time" extra.
     */
    private int timeLimit;

    private String cityName;
    /**
     * Single-choice selections keyed by question id cast to int. Values come from "ABCD".indexOf,
     * so an answer text that is not one of those letters is stored as -1.
     */
    public SparseIntArray userSelects = new SparseIntArray();
    /**
     * 卷集id
     */
    private String paperId;
    /**
     * Count of two that holds back setupViewPager in mode 3 and in mode 4 with a paper id until
     * both the exam records and the questions are in. onExamHistoryLoaded counts down once for
     * modes 2, 3 and 4, and onQuestsLoaded counts down once for these two cases.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(2);

    private QuestListAdapter questListadapter;
    private GroupedQuestListAdapter groupedQuestListAdapter;
    /**
     * Ids of loaded questions in order, used to filter history records when counting.
     * onQuestsLoaded appends to it.
     */
    private List<Long> questIds = new ArrayList<>();
    private boolean mIsHistorySimulation;
    /**
     * Last ViewPager2 scroll state. The delayed auto-advance skips its move unless this is idle,
     * so it does not fight a swipe already in progress.
     */
    private int mPageScrollState = 0;
    protected LoadProgressDialog mLoadProgressDialog;
    /**
     * Set by finishExam so onDestroy can post "exam_finished" on EventBus.
     */
    private boolean examFinished;

    public TextView btnUnlock500;
    private boolean isYCExam;
    /**
     * Makes updateBottomJJ500View open the purchase page at most once.
     */
    private boolean hasJump;

    /**
     * Position to fragment map filled each time the pager adapter creates a page.
     */
    private SparseArray<QuestFragment> fragments = new SparseArray<>();
    private boolean switchThemeFlag;
    /**
     * Non-null while the trial-over dialog is open, which stops a second dialog from being
     * created. Every button of that dialog sets it back to null.
     */
    private AlertDialog vipTrySeeOverDialog;
    private List<QuerySkillListRspBean> mQuerySkillList = new ArrayList<>();//技能列表
    /**
     * Set to true by a view-model event and never set back; handed to the trial-over dialog.
     */
    private boolean isBoughtAddService;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onUserLoadedEvent.observe(this, userInfo -> onUserLoaded(userInfo));
        viewModel.uc.onQuestsLoaded.observe(this, questBeans -> onQuestsLoaded(questBeans));
        viewModel.uc.onError.observe(this, s -> onError(s));
        viewModel.uc.updateHistories.observe(this, questHistoryBean -> updateHistories(questHistoryBean));
        viewModel.uc.onExamHistoryLoaded.observe(this, examHistoryBeans -> onExamHistoryLoaded(examHistoryBeans));
        viewModel.uc.onHasCollectedResult.observe(this, aBoolean -> onHasCollectedResult(aBoolean));
        viewModel.uc.onHistoriesLoaded.observe(this, questHistoryBeans -> onHistoriesLoaded(questHistoryBeans));
        viewModel.uc.setBoughtAddServiceValue.observe(this, o -> setBoughtAddServiceValue());
        viewModel.uc.hideCommonLoading.observe(this, o -> hideCommonLoading());
    }

    @Override
    public QuestHostViewModel initViewModel() {
        // The factory is built from the application, and ViewModelProviders returns the same view
        // model for this activity across configuration changes.
        QuestHostViewModelFactory questHostViewModelFactory =
                QuestHostViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, questHostViewModelFactory).get(QuestHostViewModel.class);
    }

    @Override
    protected void onResume() {
        // Mode 1 calls showEgg on every resume, including returns from other screens.
        super.onResume();

        if (from == 1) {
            AppDataUtils.showEgg(this);
        }
    }

    @Override
    public void initData() {
        super.initData();


        // Keeps the display on while this window is visible, so the screen does not sleep during a
        // timed exam or long reading.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mLoadProgressDialog = new LoadProgressDialog(this, getString(R.string.loading_text), false);
        tvTime = binding.getRoot().findViewById(R.id.tv_time);
        checkBoxSimulate = binding.getRoot().findViewById(R.id.simulate_checkbox);
        radioGroup = binding.getRoot().findViewById(R.id.radio_group);
        llSimulate = binding.getRoot().findViewById(R.id.ll_simulate);
        llSubmit = binding.getRoot().findViewById(R.id.ll_submit);
        tvCountDownText = binding.getRoot().findViewById(R.id.tv_count_down_text);
        radioButtonLeft = binding.getRoot().findViewById(R.id.radio_button_left);
        radioButtonRight = binding.getRoot().findViewById(R.id.radio_button_right);
        tvSettings = binding.getRoot().findViewById(R.id.tv_settings);
        tvRight = binding.getRoot().findViewById(R.id.tv_right);
        tvWrong = binding.getRoot().findViewById(R.id.tv_wrong);
        btnUnlock500 = binding.getRoot().findViewById(R.id.btn_unlock_500);
        tvIndex = binding.getRoot().findViewById(R.id.tv_index);
        ivCollect = binding.getRoot().findViewById(R.id.iv_collect);
        tvCollectText = binding.getRoot().findViewById(R.id.tv_collect_text);
        collectLayout = binding.getRoot().findViewById(R.id.ll_collect);
        questCountLayout = binding.getRoot().findViewById(R.id.ll_list);
        groupRightWrong = binding.getRoot().findViewById(R.id.group_right_wrong);
        // A stored "night" theme shows the dark banner cover and a dark status bar. Any other
        // stored theme hides the cover and uses a white bar, and with no theme stored the status
        // bar is white.
        String questTheme = AppDataUtils.mmkvGetQuestTheme();
        if (!TextUtils.isEmpty(questTheme)){
            if ("night".equals(questTheme)) {
                binding.bannerCover.setVisibility(View.VISIBLE);
                StatusBarUtils.setColor(this, Color.parseColor("#24252A"));
            }else{
                binding.bannerCover.setVisibility(View.GONE);
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
            }
        }else{
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
        }
        // Must be read before setupToolbar and setupBottomSheet, which both branch on it.
        from = getIntent().getIntExtra("from", 0);

        // Clears the stored string for the current subject on each launch; finishExam writes a
        // value into it when it finds it empty.
        SPUtils.getInstance().put("monikaoshichengjiid"+ Global.CURRENT_SUBJECT, "");//模拟考试
        // Global flag that is true only for modes 11 and 12.
        Global.ERROR_PAGE = from == 11 || from == 12;
        setupToolbar();
        setupBottomSheet();
        // The user loads asynchronously. Its result drives onUserLoaded, which sets userId and
        // starts the question load, so nothing that parses userId should run before then.
        viewModel.loadUserFromDB();
        if(from == 2 || from == 19|| from == 18){
            binding.flBannerRoot.setVisibility(View.GONE);
        }else{
            binding.flBannerRoot.setVisibility(View.GONE);
        }

        // switchTheme restarts this activity with keep_setting true, and the simulated click
        // reopens the settings dialog so the user lands back where they were.
        if (getIntent()!=null){
            boolean isRefresh = getIntent().getBooleanExtra("keep_setting", false);
            if (isRefresh && tvSettings!=null){
                tvSettings.performClick();
            }
            isYCExam = getIntent().getBooleanExtra("IS_YC_EXAM", false);
        }
        // Lets the view model hand work back through runOnVMThread, which runs it on the main
        // thread.
        viewModel.setUiUpdater(this);
        // The bounds check stops a click before any question has loaded. The flag flips at once,
        // before the database call finishes, so a second quick tap reverses the first.
        collectLayout.setOnClickListener(v -> {
            if (currentIndex >= quests.size()) {
                return;
            }
            if (hasCollected) {
                hasCollected = false;
                viewModel.deleteQuestCollect(Long.parseLong(userId), quests.get(currentIndex).id);
            } else {
                hasCollected = true;
                CustomToast.makeTextCenter(QuestHostActivity.this
                        , "收藏成功，标记为重要题目", Toast.LENGTH_SHORT).show();
                viewModel.saveQuestCollect(Long.parseLong(userId), quests.get(currentIndex).id, quests.get(currentIndex).subject);
            }
        });
        // The question-count button toggles the answer card sheet between expanded and collapsed.
        questCountLayout.setOnClickListener(v -> {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The cover is visible whenever the sheet is not collapsed, so tapping outside the open
        // sheet closes it.
        binding.getRoot().findViewById(R.id.cover_view).setOnClickListener(v -> {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Opens the purchase page only for subject "1" or "4". The tracking event is still logged
        // for any subject, using the subject-4 name for everything except "1".
        btnUnlock500.setOnClickListener(v -> {
            if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
                Intent intent = new Intent();
                intent.setClass(this.getApplicationContext(), SubjectVipActivity.class);
                intent.putExtra("SUBJECT", "1");
                startActivity(intent);
            } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
                Intent intent = new Intent();
                intent.setClass(this.getApplicationContext(), SubjectVipActivity.class);
                intent.putExtra("SUBJECT", "4");
                startActivity(intent);
            }
            BuriedPointManager.addAction(TextUtils.equals(Global.CURRENT_SUBJECT
                    , "1") ? "500questions1_purchase_click" : "500questions4_purchase_click");
        });
    }

    @Override
    public void onBackPressed() {
        Log.d("BackButton", "Back button pressed");

        if(this.from == 2){
            showSubmitConfirmDialog(true);
        }else{
            finish();
        }
    }

    /**
     * Builds the top bar for the current mode. Back goes through the submit prompt in mode 2 and
     * otherwise finishes.
     */
    private void setupToolbar() {
        binding.getRoot().findViewById(R.id.iv_back).setOnClickListener(v -> {
            if(this.from == 2){
                showSubmitConfirmDialog(true);
            }else{
                finish();
            }
        });
        tvSettings.setOnClickListener(v -> {
            // Each theme choice stores the theme and restarts the screen through switchTheme. The
            // auto-next choice is stored, and tracking is sent only after the stored value reads
            // back as enabled.
            DialogManager.showQuestSettingDialog(this, new DialogManager.OnQuestSettingListener() {
                @Override
                public void onClickThemeDay() {
                    AppDataUtils.mmkvSetQuestTheme("day");
                    switchTheme();
                }

                @Override
                public void onClickThemeEYE() {
                    AppDataUtils.mmkvSetQuestTheme("eye_mode");
                    switchTheme();
                }

                @Override
                public void onClickThemeNight() {
                    AppDataUtils.mmkvSetQuestTheme("night");
                    switchTheme();
                }

                @Override
                public void onChangeChoiceQuestionAction(boolean checked) {
                    AppDataUtils.mmkvSetQuestAutoNext(checked);
                    if (!AppDataUtils.mmkvGetQuestAutoNext()) {
                        return;
                    }
                    if (checked) {
                        BuriedPointManager.addAction("answeringtheme_clickto_next");
                    } else {
                        BuriedPointManager.addAction("answeringtheme_clickto_related");
                    }
                }
            });
        });

        // The checkbox doubles as the exam pause control. Checking it stops the countdown and
        // opens either the submit dialog, when mIsSubmitPaper is set, or the pause dialog.
        // Unchecking does nothing here; the dialogs uncheck it and start the timer again when the
        // exam goes on.
        checkBoxSimulate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (mExamTimerDispose != null && !mExamTimerDispose.isDisposed()) {
                    mExamTimerDispose.dispose();
                }
                if (mIsSubmitPaper) {
                    mIsSubmitPaper = false;
                    showSimulateSubmitPaperDialog();
                } else {
                    showSimulatePauseDialog();
                }
            }
        });
        // Mode 2 shows the timer, pause and submit controls. Modes 3, 23 and 4 show only a fixed
        // heading in the time slot. Every other mode shows the two-way radio group that switches
        // mode between 1 and 2.
        if (from == 2) {
            radioGroup.setVisibility(View.GONE);
            llSimulate.setVisibility(View.VISIBLE);
            llSubmit.setVisibility(View.VISIBLE);
            llSubmit.setOnClickListener(v -> {
                showSubmitConfirmDialog(true);
            });
        } else if (from == 3 || from == 23) {
            radioGroup.setVisibility(View.GONE);
            llSimulate.setVisibility(View.VISIBLE);
            checkBoxSimulate.setVisibility(View.GONE);
            tvCountDownText.setVisibility(View.GONE);

            tvTime.setText("查看试卷");
        } else if (from == 4) {
            radioGroup.setVisibility(View.GONE);
            llSimulate.setVisibility(View.VISIBLE);
            checkBoxSimulate.setVisibility(View.GONE);
            tvCountDownText.setVisibility(View.GONE);
            tvTime.setText("查看错题");
        } else {
            radioButtonLeft.setText("答题模式");
            radioButtonRight.setText("背题模式");
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.radio_button_left) {
                    mode = 1;
                } else if (checkedId == R.id.radio_button_right) {
                    mode = 2;
                }
                RxBus.getDefault().post(new MessageEvent("MESSAGE_MODE_CHANGED", mode));
            });
        }
    }

    /**
     * Does not open a dialog itself. It sets the flags and checks the checkbox, and the checkbox
     * listener stops the timer and shows the submit dialog. If the box is already checked,
     * setChecked does not notify the listener, so no second dialog opens.
     */
    private void showSubmitConfirmDialog(boolean cancelable) {
        mIsSubmitPaper = true;
        mIsCancelable = cancelable;
        checkBoxSimulate.setChecked(true);
    }

    /**
     * Sets the app-wide night mode and restarts this screen with no animation. The cloned intent
     * keeps the original extras and adds the remaining time, keep_setting and
     * IS_HISTORY_SIMULATION true, so a mock exam restarted this way reloads its saved answers
     * instead of creating blank records again. An empty stored theme changes nothing.
     */
    final void switchTheme() {
        String questTheme = AppDataUtils.mmkvGetQuestTheme();
        if (!TextUtils.isEmpty(questTheme)){
            switchThemeFlag = true;
            if ("night".equals(questTheme)) {
                binding.bannerCover.setVisibility(View.VISIBLE);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else{
                binding.bannerCover.setVisibility(View.GONE);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            finish();
            Intent intent = (Intent)getIntent().clone();
            intent.setClass(this, QuestHostActivity.class);
            intent.putExtra("time", timeLimit);
            intent.putExtra("keep_setting", true);
            intent.putExtra("IS_HISTORY_SIMULATION", true);
            intent.putExtra("SWITCH_THEME", true);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Shows the submit dialog with the remaining time text, the number answered (rightCount plus
     * wrongCount) and the total. Its onRestart callback unchecks the box and ends the exam. Its
     * onResume callback refuses to go on when no seconds are left, so the only way forward at
     * 00:00 is to submit.
     */
    private void showSimulateSubmitPaperDialog() {
        DialogManager.showPauseResumeSimulationDialog(timeLimit, mIsCancelable, "现在交卷", "继续考试"
                , this, tvTime.getText().toString(), rightCount + wrongCount, quests.size()
                , new DialogManager.OnSimulationPauseListener() {
                    @Override
                    public void onRestart() {
                        if (checkBoxSimulate != null) {
                            checkBoxSimulate.setChecked(false);
                        }
                        finishExam();
                    }

                    @Override
                    public void onResume() {
                        if (timeLimit <= 0) {
                            CustomToast.makeTextCenter(QuestHostActivity.this
                                    , "无剩余答题时间，请点击现在交卷", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        checkBoxSimulate.setChecked(false);
                        startSimulateExamTimer();
                    }
                });
    }

    /**
     * Shows the pause dialog. Its onRestart callback drops the saved exam position, deletes this
     * user's papers for the subject and the exam records for this paper on the calling thread,
     * then opens SimulationActivity for a new paper. Its onResume callback unchecks the box and
     * starts a new countdown.
     */
    private void showSimulatePauseDialog() {
        DialogManager.showPauseResumeSimulationDialog(true, "", ""
                , this, tvTime.getText().toString(), rightCount + wrongCount, quests.size(), new DialogManager.OnSimulationPauseListener() {
            @Override
            public void onRestart() {
                ACache.get(Utils.getContext()).put(Global.KEY_FROM_2, 0L);
                AppDatabase.getInstance(Utils.getContext()).paperDao()
                        .deletePapers(Long.parseLong(userId), Integer.parseInt(Global.CURRENT_SUBJECT));
                AppDatabase.getInstance(Utils.getContext()).examHistoryDao()
                        .deleteExamHistoriesByUserId(Long.parseLong(userId), Long.parseLong(paperId), Global.CURRENT_SUBJECT);

                Intent intent = new Intent(QuestHostActivity.this, SimulationActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onResume() {
                if (checkBoxSimulate != null) {
                    checkBoxSimulate.setChecked(false);
                }
                startSimulateExamTimer();
            }
        });
    }

    /**
     * Ends the exam. It reads the exam records synchronously and copies them into the global list
     * that review modes 3 and 4 read later, then scores the paper as right answers times 100
     * divided by the record count, using integer division. For example, 87 right of 100 gives 87
     * and 45 right of 50 gives 90. With no records the score stays 0.
     */
    private void finishExam() {
        examFinished = true;
        ACache.get(Utils.getContext()).put(Global.KEY_FROM_2, 0L);
        List<ExamHistoryBean> examHistoryBeans = AppDatabase.getInstance(Utils.getContext())
                .examHistoryDao().loadExamHistoriesByUserIdAndSubject(Long.parseLong(userId), Long.parseLong(paperId), Global.CURRENT_SUBJECT);
        Global.EXAM_HISTORY_BEAN_LIST.clear();
        Global.EXAM_HISTORY_BEAN_LIST.addAll(examHistoryBeans);
        int score = 0;
        SavePaperAnswerReq body = new SavePaperAnswerReq();
        body.setSubject(Global.CURRENT_SUBJECT);
        if (examHistoryBeans != null && !examHistoryBeans.isEmpty()) {
            for (ExamHistoryBean examHistoryBean : examHistoryBeans) {
                if (examHistoryBean.isRight == 1) {
                    score += 1;
                }
            }
            score = score * 100 / examHistoryBeans.size();
        }
        Log.e(TAG, "finishExam score: " + score + ", isYCExam: " + isYCExam);

        // 成绩id为空时先写入占位值
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("monikaoshichengjiid"+ Global.CURRENT_SUBJECT)))SPUtils.getInstance().put("monikaoshichengjiid"+Global.CURRENT_SUBJECT, "10086");
        // A YC exam scoring 90 or more stores the score, adds one to both stored counters and
        // shows the loading dialog, but does not open the score screen here. The dialog stays
        // until the view model posts hideCommonLoading. Any other result opens ExamScoreActivity
        // with the user, paper, question count and remaining time text, then finishes.
        if (isYCExam && score >= 90) {
            body.setPaperType("1");
            showCommonLoading();

            SPUtils.getInstance().put("zuixinkaoshifenshu"+Global.CURRENT_SUBJECT, score);
            SPUtils.getInstance().put("kaoshicishu"+Global.CURRENT_SUBJECT, SPUtils.getInstance().getDefaultInt("kaoshicishu"+Global.CURRENT_SUBJECT)+1);
            SPUtils.getInstance().put("hegecishu"+Global.CURRENT_SUBJECT, SPUtils.getInstance().getDefaultInt("hegecishu"+Global.CURRENT_SUBJECT)+1);
            viewModel.loadAllPaperResultFromDB(body);
        } else {
            viewModel.loadAllPaperResultFromDB(body);
            Intent intent = new Intent();
            intent.setClass(QuestHostActivity.this, ExamScoreActivity.class);
            intent.putExtra("USER_ID", userId);
            intent.putExtra("PAPER_ID", paperId);
            intent.putExtra("QUEST_SIZE", quests.size());
            if (!TextUtils.isEmpty(tvTime.getText().toString())){
                intent.putExtra("SHENGYUSHIJIAN",tvTime.getText().toString());
            }
            startActivity(intent);
            finish();
        }

    }



    /**
     * Shows the loading dialog only if it exists and is not already showing, so repeated calls are
     * harmless; hideCommonLoading below follows the same rule.
     */
    public void showCommonLoading(){
        if(mLoadProgressDialog != null && !mLoadProgressDialog.isShowing()){
            mLoadProgressDialog.show();
        }
    }
    public void hideCommonLoading() {
        if (mLoadProgressDialog != null && mLoadProgressDialog.isShowing()) {
            mLoadProgressDialog.dismiss();
        }
    }




    /**
     * 开始模拟考试计时
     */
    private void startSimulateExamTimer() {
        // Ticks once per second, with the first tick one second after start. Each tick shows
        // timeLimit as mm:ss, saves the remaining seconds and the answered count, then lowers
        // timeLimit if it is above 0. takeUntil checks after each tick: starting at 2, the first
        // tick shows 00:02 and drops to 1, the second shows 00:01 and drops to 0, and the check
        // then sees 0 and completes the stream, so onComplete raises the submit prompt. Every call
        // starts a new stream, so callers stop the old one first.
        Observable.interval( 1, TimeUnit.SECONDS)
                .takeUntil(aLong -> timeLimit == 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept both for pausing and in compositeDisposable so
                        // onDestroy stops the countdown.
                        mExamTimerDispose = d;
                        if (compositeDisposable == null) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (tvTime != null) {
                            tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d", timeLimit / 60, timeLimit % 60));
                        }
                        viewModel.saveRemainTime(userId, paperId, timeLimit, rightCount + wrongCount);
                        if (timeLimit > 0) {
                            timeLimit--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete");
                        showSubmitConfirmDialog(true);
                    }
                });
    }

    /**
     * Sets up the answer card: the cover follows the sheet state, and the grid has six columns.
     * Mode 1 gets the grouped adapter, and every other mode gets the flat adapter over the same
     * quests and history lists.
     */
    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottom);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.coverView.setVisibility(View.GONE);
                } else {
                    binding.coverView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        RecyclerView rvQuest = binding.rvQuest;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        rvQuest.setLayoutManager(gridLayoutManager);

        if (from == 1) {
            binding.llBottomClassifyTitle.setVisibility(View.VISIBLE);
            // Both adapters receive currentIndex as it is now, 0 at setup. Later positions come
            // through updateIndex in onPageSelected.
            groupedQuestListAdapter = new GroupedQuestListAdapter(this, groupQuestBeanList, histories, currentIndex);
            groupedQuestListAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener(){
                @Override
                public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                    List<QuestBean> list = groupQuestBeanList.get(groupPosition).getChilds();
                    if(list == null || list.isEmpty()){
                        return;
                    }
                    QuestBean bean = list.get(childPosition);
                    if(bean == null){
                        return;
                    }

                    // QuestBean.position is numbered from 1 by the grouping code, so one is
                    // subtracted to get the pager index. Clicking the current question only closes
                    // the sheet.
                    if(currentIndex != bean.position-1){
                        moveToQuest(bean.position-1);
                    }
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
            GroupedGridLayoutManager groupedGridLayoutManager = new GroupedGridLayoutManager(this, 6, groupedQuestListAdapter);
            binding.rvQuest.setLayoutManager(groupedGridLayoutManager);
            binding.rvQuest.setAdapter(groupedQuestListAdapter);
            // Keeps the sticky header set to the chapter of the first visible cell, numbered from
            // 1. For example, the third group shows "第3章 " followed by its title.
            binding.rvQuest.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int firstVisibleItemPosition = groupedGridLayoutManager.findFirstVisibleItemPosition();
                    int groupPosition = groupedQuestListAdapter.getGroupPositionForPosition(firstVisibleItemPosition);
                    if(groupPosition >= 0 && groupPosition < groupQuestBeanList.size()){
                        GroupQuestBean groupQuestBean = groupQuestBeanList.get(groupPosition);
                        runOnUiThread(() -> binding.tvBottomClassifyTitle.setText("第" + (groupPosition+1) + "章 " + groupQuestBean.getGroupTitle()));
                    }
                }
            });
        } else {
            questListadapter = new QuestListAdapter(this, quests, histories, examHistories, from, currentIndex);
            questListadapter.setOnItemClickListener(position -> {
                // 未购买时只能查看前10题
                if (binding.getRoot().findViewById(R.id.btn_unlock_500).getVisibility() == View.VISIBLE) {
                    if(position > 9){
                        CustomToast.makeTextCenter(this, "免费试看仅限前10题，解锁全部题目请购买VIP", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (currentIndex != position) {
                    moveToQuest(position);

                }
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            });
            binding.rvQuest.setAdapter(questListadapter);
        }
    }

    public void moveToQuest(int position) {
        // Jumps without animation. onPageSelected then does the index, history and resume-key
        // bookkeeping.
        binding.viewpager2.setCurrentItem(position, false);
    }

    /**
     * Sets userId and the VIP flag, reads the vehicle type and city, then starts the loader for
     * the current mode. A null user becomes userId "0" with both skill-unlock flags cleared. A
     * stored user counts as non-VIP only when vipAll, vipOne and vipFour are all exactly "0". For
     * example, vipAll "0" with vipOne "1" counts as VIP, and so does a null status.
     */
    public void onUserLoaded(UserInfo userInfo) {
        if (userInfo == null) {
            userId = "0";
            Global.ANSWER_SKILLS_UNLOCKED_1 = false;
            Global.ANSWER_SKILLS_UNLOCKED_4 = false;
            isNonVipOrLogin = true;
        } else {
            userId = userInfo.getUserId();

            LoginVipChildRsp vipChildRspBean = UserVipType.loginVip(userInfo);
            String vipOneStatus = vipChildRspBean.getVipOne();
            String vipFourStatus = vipChildRspBean.getVipFour();
            String vipAllStatus = vipChildRspBean.getVipAll();
            if (TextUtils.equals(vipAllStatus, "0")) {
                if (TextUtils.equals(vipOneStatus, "0") && TextUtils.equals(vipFourStatus,
                        "0")) {
                    isNonVipOrLogin = true;
                } else {
                    isNonVipOrLogin = false;
                }
            } else {
                isNonVipOrLogin = false;
            }
        }

        Native nativeData = AppDataUtils.getNativeData(this);
        if (nativeData != null) {
            DdjdConfig config = nativeData.getConfigData();
            if (config != null) {
                carType = config.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(carType)) {
            carType = "小车";
        }

        String subject = Global.CURRENT_SUBJECT;
        cityName = AppDataUtils.getNativeData(this).getCityName();
        // Most modes first read a saved question id from ACache under a key made of a mode prefix,
        // the subject and userId, then call a loader whose result comes back in onQuestsLoaded.
        // Modes with no case here load nothing.
        switch (from) {
            case -1:
            case 1:
                // 从上次做到的题目继续
                Object lastQuestGuestTestId =
                        ACache.get(Utils.getContext()).getAsObject(
                                Global.KEY_LAST_QUEST_ID + Global.CURRENT_SUBJECT + userId);
                if (lastQuestGuestTestId != null) {
                    lastQuestId = (long) lastQuestGuestTestId;
                }
                viewModel.loadQuestsFromDB(subject, carType, cityName);
                break;
            // Mock exam: the saved position key is not tied to the user. paperId and time come
            // from the intent, and the timer text is filled before the first tick so it shows the
            // full time at once.
            case 2:
                // 模拟考试
                Object object = ACache.get(Utils.getContext()).getAsObject(Global.KEY_FROM_2);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                paperId = getIntent().getStringExtra("paperId");
                timeLimit = getIntent().getIntExtra("time", 0);
                mIsHistorySimulation = getIntent().getBooleanExtra("IS_HISTORY_SIMULATION", false);
                if(tvTime != null){
                    tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d", timeLimit / 60, timeLimit % 60));
                }
                // 继续历史考试时沿用已有答题记录
                if (mIsHistorySimulation) {
                    viewModel.loadQuestsWithQuestIdFromDB(Global.QUEST_IDS.split(","));
                    viewModel.loadExamHistoryFromDB(Long.parseLong(userId), Long.parseLong(paperId));
                    startSimulateExamTimer();
                } else {
                    String[] questIdS = Global.QUEST_IDS.split(",");
                    List<ExamHistoryBean> examHistoryBeanList = new ArrayList<>();
                    for (String questId : questIdS) {
                        if (questId != null && !questId.isEmpty()) {
                            ExamHistoryBean examHistoryBean = new ExamHistoryBean();
                            examHistoryBean.questId = Long.parseLong(questId);
                            examHistoryBean.paperId = Long.parseLong(paperId);
                            examHistoryBean.userId = Long.parseLong(userId);
                            examHistoryBean.subject = subject;
                            examHistoryBean.onlyFlag = mOnlyFlag;
                            examHistoryBeanList.add(examHistoryBean);
                        }
                    }
                    AppDatabase.getInstance(Utils.getContext())
                            .examHistoryDao()
                            .deleteExamHistoriesByUserIdAsync(Long.parseLong(userId)
                                    , Long.parseLong(paperId), subject)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (compositeDisposable == null) {
                                        compositeDisposable = new CompositeDisposable();
                                    }
                                    compositeDisposable.add(d);
                                }

                                @Override
                                public void onComplete() {
                                    AppDatabase.getInstance(Utils.getContext()).examHistoryDao()
                                            .saveAll(examHistoryBeanList)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CompletableObserver() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    if (compositeDisposable == null) {
                                                        compositeDisposable = new CompositeDisposable();
                                                    }
                                                    compositeDisposable.add(d);
                                                }

                                                @Override
                                                public void onComplete() {
                                                    viewModel.loadQuestsWithQuestIdFromDB(Global.QUEST_IDS.split(","));
                                                    viewModel.loadExamHistoryFromDB(Long.parseLong(userId)
                                                            , Long.parseLong(paperId));
                                                    startSimulateExamTimer();
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }
                                            });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }
                            });
                }
                return;
            // Paper review. With a review classify id, questions and records are filtered by it.
            // Otherwise the records come straight from the global list that finishExam filled, and
            // onExamHistoryLoaded runs right away, counting the latch down once.
            case 3:
                // 模拟考试查看试卷
                paperId = getIntent().getStringExtra("paperId");
                long reviewClassifyId = getIntent().getLongExtra("review_classify_id", 0);
                if (reviewClassifyId != 0) {
                    viewModel.loadReviewExamQuests(Global.QUEST_IDS.split(","), reviewClassifyId);

                    List<Long> examQuestIds = new ArrayList<>();
                    for (ExamHistoryBean examHistoryBean : Global.EXAM_HISTORY_BEAN_LIST) {
                        examQuestIds.add(examHistoryBean.questId);
                    }
                    viewModel.loadExamHistoryQuestIdsByClassifyId(examQuestIds, reviewClassifyId);

                } else {
                    String[] qusetIds = Global.QUEST_IDS.split(",");
                    viewModel.loadQuestsWithQuestIdFromDB(qusetIds);
                    onExamHistoryLoaded(Global.EXAM_HISTORY_BEAN_LIST);
                }
                break;
            // Wrong-answer review. With a paper id it keeps answered wrong records from the global
            // exam list and loads those questions; without one it loads the ids in
            // Global.QUEST_IDS_ARRAY.
            case 4:
                // 错题集
                paperId = getIntent().getStringExtra("paperId");
                if (!TextUtils.isEmpty(paperId)) {
                    List<ExamHistoryBean> collect = new ArrayList<>();
                    for (ExamHistoryBean examHistoryBean : Global.EXAM_HISTORY_BEAN_LIST) {
                        if (!TextUtils.isEmpty(examHistoryBean.answerContent) && examHistoryBean.isRight == 0) {
                            collect.add(examHistoryBean);
                        }
                    }
                    List<Long> ids = new ArrayList<>();
                    for (ExamHistoryBean examHistoryBean : collect) {
                        ids.add(examHistoryBean.questId);
                    }
                    viewModel.loadQuestsByQuestIds(ids);
                } else {
                    viewModel.loadQuestsByQuestIds(Global.QUEST_IDS_ARRAY, Global.CURRENT_SUBJECT);
                }
                break;
            case 5:
                // 未完成的题目
                viewModel.loadUnfinishedQuestsFromDB(userId, subject, carType, cityName);
                break;
            // Modes 6 and 10 share one resume key made from the classify id and userId, so both
            // resume at the same question.
            case 6:
            case 10:
                // 分类练习，从上次做到的题目继续
                classifyId = getIntent().getLongExtra("classify_id", 0);
                object = ACache.get(Utils.getContext()).getAsObject(
                        "last_quest_id_from_6_" + classifyId+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyId(subject, carType, classifyId, cityName);
                break;
            // Modes 7, 8, 9, 19, 29 and 25 each load by a classify way string and keep their own
            // resume key. Modes 9 and 18 load the same classify way but resume separately.
            case 7:
                object = ACache.get(Utils.getContext()).getAsObject(
                        Global.KEY_FROM_7 + Global.CURRENT_SUBJECT+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyWay(subject, "8", carType, cityName);
                break;
            case 8:
                object = ACache.get(Utils.getContext()).getAsObject(
                        Global.KEY_FROM_8 + Global.CURRENT_SUBJECT+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyWay(subject, "9", carType, cityName);
                break;
            case 9:
                object = ACache.get(Utils.getContext()).getAsObject(
                        Global.KEY_FROM_9 + Global.CURRENT_SUBJECT+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyWay(subject, "4", carType, cityName);
                break;
            case 11:
                // 今日错题
                viewModel.loadTodayErrorQuests(Long.parseLong(userId), subject, carType);
                break;
            // A MOVE_TO_QUEST_ID extra sets the jump target and checks the right radio button,
            // whose listener switches mode to 2.
            case 12:
                // 全部错题
                Intent intent = getIntent();
                if (intent != null) {
                    String moveToQuestId = intent.getStringExtra("MOVE_TO_QUEST_ID");
                    if (!TextUtils.isEmpty(moveToQuestId)) {
                        lastQuestId = Long.parseLong(moveToQuestId);
                        radioGroup.check(R.id.radio_button_right);
                    }
                }
                viewModel.loadAllErrorQuests(Long.parseLong(userId), subject, carType);
                break;
            case 13:
                // 分类错题
                classifyId = getIntent().getLongExtra("classify_id", 0);
                viewModel.loadErrorQuestsWithClassifyId(Long.parseLong(userId), subject, classifyId);
                break;
            case 14:
                // 今日收藏
                viewModel.loadTodayCollections(Long.parseLong(userId), subject, cityName, TransformFactory.transformVehicleType(carType));
                break;
            case 15:
                // 全部收藏
                viewModel.loadAllCollections(Long.parseLong(userId), subject, cityName, TransformFactory.transformVehicleType(carType));
                break;
            case 16:
                // 分类收藏
                classifyId = getIntent().getLongExtra("classify_id", 0);
                viewModel.loadCollectionsWithClassifyId(Long.parseLong(userId), subject, classifyId);
                break;
            case 17:
                // 随机练习
                viewModel.loadRandomQuestsFromDB(subject, carType, cityName);
                break;
            // The 500-question mode. isAddService defaults to true when the extra is missing. For
            // the listed vehicle types, missing native data calls updateBottomJJ500View(true),
            // which opens the purchase page and finishes. Every other case hides the unlock button
            // and shows the counters. The questions are then loaded and cut in jingxuan500New.
            case 18:
                // 精选500题
                Intent intent4fromtype = getIntent();
                boolean isAddService = false;
                if (intent4fromtype != null) {
                    isAddService = intent4fromtype.getBooleanExtra("IS_ADD_SERVICE", true);
                }
                if ((TextUtils.equals(carType, "小车") ||
                        TextUtils.equals(carType, "摩托车") ||
                        TextUtils.equals(carType, "货车")) && isAddService) {
                    Native data = AppDataUtils.getNativeData(getApplicationContext());
                    if (data == null) {
                        Log.d("vip_check", "updateBottomJJ500View" + "nativeData");
                        updateBottomJJ500View(true);
                    } else {
                        String vipAll = data.getVipAll();
                        String vipOne = data.getVipOne();
                        String vipFour = data.getVipFour();
                        if (TextUtils.equals("1", vipAll)) {
                            updateBottomJJ500View(false);
                        } else {
                            if (TextUtils.equals("1", vipOne) && TextUtils.equals("1", Global.CURRENT_SUBJECT)) {
                                updateBottomJJ500View(false);
                            } else if (TextUtils.equals("1", vipFour) && TextUtils.equals("4", Global.CURRENT_SUBJECT)) {
                                updateBottomJJ500View(false);
                            } else {
                                Log.d("vip_check", "updateBottomJJ500View" + "true");
                                updateBottomJJ500View(false);
                            }
                        }
                    }
                }
                object = ACache.get(Utils.getContext()).getAsObject(
                        Global.KEY_FROM_18 + Global.CURRENT_SUBJECT+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyWay(Global.CURRENT_SUBJECT,"4", carType, cityName);
                break;
            case 19:
                object = ACache.get(Utils.getContext()).getAsObject(
                        Global.KEY_FROM_19 + Global.CURRENT_SUBJECT+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyWay(subject, "7", carType, cityName);
                break;
            // Mode 20 loads by classify id like mode 6, but keeps no resume position.
            case 20:
                long classifyIdExtra = getIntent().getLongExtra("classify_id", 0);
                viewModel.loadQuestsWithClassifyId(subject, carType, classifyIdExtra, cityName);
                break;
            case 21:
                //标签刷题
                long iconId = getIntent().getLongExtra("icon_id", 0);
                viewModel.loadQuestsWithIconId(iconId, subject, carType, cityName);
                break;
            case 22:
                //视频刷题
                long videoId = getIntent().getLongExtra("video_id", 0);
                viewModel.loadQuestsWithVideoId(videoId, subject, carType, cityName);
                break;
            case 23:
                //考试结果页查看试卷
                long reviewExamTagId = getIntent().getLongExtra("classify_id", 0);
                viewModel.loadReviewExamQuests(Global.QUEST_IDS.split(","), reviewExamTagId);
                break;
            case 24:
                //查看考点刷题
                long examPlaceId = getIntent().getLongExtra("EXAM_PLACE_ID", 0);
                viewModel.loadQuestsByExamPlaceId(examPlaceId, subject, carType, cityName);
                break;
            case 25:
                //按分类方式刷题
                classifyWay = getIntent().getStringExtra("classify_way");
                object = ACache.get(Utils.getContext()).getAsObject(
                        Global.KEY_FROM_25+classifyWay + Global.CURRENT_SUBJECT+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyWay(subject, classifyWay, carType, cityName);
                break;
            case 29:
                object = ACache.get(Utils.getContext()).getAsObject(
                        Global.KEY_FROM_29 + Global.CURRENT_SUBJECT+userId);
                if (object != null) {
                    lastQuestId = (long) object;
                }
                viewModel.loadQuestsWithClassifyWay(subject, "10", carType, cityName);
                break;
            default:
                break;
        }
    }

    private void requestGetUserBuyService(String userId) {
        viewModel.getUserBuyService(userId);
    }

    private void requestGetUserAllBuyService() {
        viewModel.getUserAllBuyService();
    }

    /**
     * Only ever sets the flag to true.
     */
    private void setBoughtAddServiceValue() {
        isBoughtAddService = true;
    }

    /**
     * Replaces the exam records and recounts right and wrong, skipping records with no answer
     * text, such as the blank rows of a new paper. In modes 2, 3 and 4 it also restores
     * selections: text with a comma becomes a multiple-choice list, so "A,C" gives [0, 2]; a
     * single letter for a loaded question of type "2" becomes a one-item list; any other single
     * letter, such as "B", is stored as index 1 in userSelects. If no questions are loaded yet,
     * every single letter goes to userSelects.
     */
    public void onExamHistoryLoaded(List<ExamHistoryBean> examHistoryBeans) {
        KLog.e("onExamHistoryLoaded");
        examHistories.clear();
        examHistories.addAll(examHistoryBeans);
        rightCount = 0;
        wrongCount = 0;
        for (ExamHistoryBean examHistoryBean : examHistoryBeans) {
            if (TextUtils.isEmpty(examHistoryBean.answerContent)) {
                continue;
            }
            if (examHistoryBean.isRight == 0) {
                wrongCount++;
            } else if (examHistoryBean.isRight == 1) {
                rightCount++;
            }
            if (this.from == 2 || this.from == 3 || this.from == 4) {
                if (examHistoryBean.answerContent.contains(",")) {
                    String[] split = examHistoryBean.answerContent.split(",");
                    List<Integer> list = new ArrayList<>();
                    for (String s : split) {
                        list.add("ABCD".indexOf(s));
                    }
                    userMultipleSelects.put((int) examHistoryBean.questId, list);
                    //  为了使题卡和视图不区分单选多选，统一判断该题是否提交使用hasSubmitQuestIds进行区分
                    hasSubmitQuestIds.add(examHistoryBean.questId);
                } else {
                    if (quests != null && quests.size() > 0) {
                        boolean isExistQuest = false;
                        for (QuestBean quest : quests) {
                            if (quest.id == examHistoryBean.questId) {
                                isExistQuest = true;
                                if (TextUtils.equals(quest.questType, "2")) {
                                    String[] split = examHistoryBean.answerContent.split(",");
                                    List<Integer> list = new ArrayList<>();
                                    for (String s : split) {
                                        list.add("ABCD".indexOf(s));
                                    }
                                    userMultipleSelects.put((int) examHistoryBean.questId, list);
                                    //  为了使题卡和视图不区分单选多选，统一判断该题是否提交使用hasSubmitQuestIds进行区分
                                    hasSubmitQuestIds.add(examHistoryBean.questId);
                                } else {
                                    userSelects.put((int) examHistoryBean.questId, "ABCD".indexOf(examHistoryBean.answerContent));
                                }
                                break;
                            }
                        }
                        if (!isExistQuest) {
                            userSelects.put((int) examHistoryBean.questId, "ABCD".indexOf(examHistoryBean.answerContent));
                        }
                    } else {
                        userSelects.put((int) examHistoryBean.questId, "ABCD".indexOf(examHistoryBean.answerContent));
                    }
                }
            }
        }
        tvRight.setText(String.valueOf(rightCount));
        tvWrong.setText(String.valueOf(wrongCount));
        if (this.from != 1) {
            questListadapter.notifyDataSetChanged();
        }
        // This is the exam-record half of the two-part latch that setupViewPager waits on.
        if (this.from == 2 || this.from == 3 || this.from == 4) {
            countDownLatch.countDown();
        }
        // In an exam, prompts to submit once wrong answers exceed 10 percent of the questions,
        // using integer division. With 100 questions, 11 wrong gives 11 and triggers while 10
        // wrong does not; with 50 questions, 6 wrong gives 12 and triggers.
        if (this.from == 2) {
            if (!quests.isEmpty()) {
                if (wrongCount * 100 / quests.size() > 10) {
                    if (!hasShowUnqualifiedDialog) {
                        hasShowUnqualifiedDialog = true;
                        showSubmitConfirmDialog(true);
                    }
                }
            }
        }
    }

    /**
     * Takes every third question (indexes 0, 3, 6, ...) and keeps the fromType-th block of 100 of
     * that shorter list. For example, 900 questions give 300 picks, and fromType 3 keeps picks 200
     * to 299, which are original indexes 600 to 897. The result is appended to quest1, copied into
     * quests, grouped by title and pushed to the grouped adapter. A fromType outside 1 to 5 adds
     * nothing.
     */
    private void choutiRule(List<QuestBean> questBeans,int fromType){
        if (questBeans==null||questBeans.size()==0){
            return;
        }
        List<QuestBean> temp = new ArrayList<>();
        for (int i = 0; i < questBeans.size(); i++) {
            if (i%3==0){
                temp.add(questBeans.get(i));
            }
        }
        if(temp.size()>0){
            for (int j = 0; j < temp.size(); j++) {
                if (j<100){
                    if (fromType==1){
                        quest1.add(temp.get(j));
                    }
                }else if (j<200){
                    if (fromType==2){
                        quest1.add(temp.get(j));
                    }
                }else if (j<300){
                    if (fromType==3){
                        quest1.add(temp.get(j));
                    }
                }else if (j<400){
                    if (fromType==4){
                        quest1.add(temp.get(j));
                    }
                }else if (j<500){
                    if (fromType==5){
                        quest1.add(temp.get(j));
                    }
                }
            }
            quests.clear();
            quests.addAll(quest1);
            LinkedHashMap<String, List<QuestBean>> map = getMap(quest1);
            Set<Map.Entry<String,List<QuestBean>>> entries = map.entrySet();
            for (Map.Entry<String, List<QuestBean>> entry : entries){
                groupQuestBeanList1.add(new GroupQuestBean(entry.getKey(), entry.getValue()));
            }

            Log.d("size",  "" + groupQuestBeanList1.size());
            quests.clear();
            quests.addAll(quest1);
            groupQuestBeanList.clear();
            groupQuestBeanList.addAll(groupQuestBeanList1);
            groupedQuestListAdapter.notifyDataChanged();
        }

    }

    /**
     * Segment pick: fromType n from 1 to 12 keeps original indexes 100(n+1) to 100(n+1)+99. For
     * example, 1 keeps 200 to 299 and 12 keeps 1300 to 1399; indexes below 200 are never picked.
     * The result is appended to quest1, then copied, grouped and shown as in choutiRule.
     */
    private void choutifenduanRule(List<QuestBean> questBeans,int fromType){
        if (questBeans==null||questBeans.size()==0){
            return;
        }
        if (questBeans != null && questBeans.size() > 0) {
            for (int i = 0; i < questBeans.size(); i++) {
                if (i>199&&i<300){
                    if (fromType==1){
                        quest1.add(questBeans.get(i));
                    }
                }else {
                    if (i>299&&i<400){
                        if (fromType==2){
                            quest1.add(questBeans.get(i));
                        }
                    }else{
                        if (i>399&&i<500){
                            if (fromType==3){
                                quest1.add(questBeans.get(i));
                            }
                        }else{
                            if (i>499&&i<600){
                                if (fromType==4){
                                    quest1.add(questBeans.get(i));
                                }
                            }else {
                                if (i>599&&i<700){
                                    if (fromType==5){
                                        quest1.add(questBeans.get(i));
                                    }
                                }else{
                                    if (i>699&&i<800){
                                        if (fromType==6){
                                            quest1.add(questBeans.get(i));
                                        }
                                    }else{
                                        if (i>799&&i<900){
                                            if (fromType==7){
                                                quest1.add(questBeans.get(i));
                                            }
                                        }else{
                                            if (i>899&&i<1000){
                                                if (fromType==8){
                                                    quest1.add(questBeans.get(i));
                                                }
                                            }else{
                                                if (i>999&&i<1100){
                                                    if (fromType==9){
                                                        quest1.add(questBeans.get(i));
                                                    }
                                                }else{
                                                    if (i>1099&&i<1200){
                                                        if (fromType==10){
                                                            quest1.add(questBeans.get(i));
                                                        }
                                                    }else{
                                                        if (i>1199&&i<1300){
                                                            if (fromType==11){
                                                                quest1.add(questBeans.get(i));
                                                            }
                                                        }else{
                                                            if (i>1299&&i<1400){
                                                                if (fromType==12){
                                                                    quest1.add(questBeans.get(i));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            quests.clear();
            quests.addAll(quest1);
            LinkedHashMap<String, List<QuestBean>> map = getMap(quest1);
            Set<Map.Entry<String,List<QuestBean>>> entries = map.entrySet();
            for (Map.Entry<String, List<QuestBean>> entry : entries){
                groupQuestBeanList1.add(new GroupQuestBean(entry.getKey(), entry.getValue()));
            }

            Log.d("size", "" + groupQuestBeanList1.size());
            quests.clear();
            quests.addAll(quest1);
            groupQuestBeanList.clear();
            groupQuestBeanList.addAll(groupQuestBeanList1);
            groupedQuestListAdapter.notifyDataChanged();
        }
    }

    /**
     * Groups questions by title, keeping the order in which titles first appear. Questions with an
     * empty title are left out and keep their old position. Positions count from 1 over all kept
     * questions in input order and overwrite QuestBean.position. For example, titles A, B, A give
     * positions 1, 2, 3, with A holding 1 and 3 and B holding 2.
     */
    private LinkedHashMap<String, List<QuestBean>> getMap(List<QuestBean> list){
        LinkedHashMap<String,List<QuestBean>> map = new LinkedHashMap<>();
        int position = 0;
        for (QuestBean questBean : list) {
            String title = questBean.title;
            if(TextUtils.isEmpty(title)){
                continue;
            }
            List<QuestBean> questBeans = map.get(title);
            if(questBeans == null){
                questBeans = new ArrayList<>();
                map.put(title, questBeans);
            }
            position++;
            questBean.position = position;
            questBeans.add(questBean);

        }
        return map;
    }



    /**
     * Buffers that the pick rules append their chosen questions and groups to before copying them
     * into quests and groupQuestBeanList.
     */
    List<QuestBean> quest1 = new ArrayList<>();
    List<GroupQuestBean> groupQuestBeanList1 = new ArrayList<>();
    /**
     * Applies only in mode 18 with a non-zero fromtype extra. Cartype "4" uses the 50-question
     * rule and anything else the 100-question rule. Otherwise quests stays as loaded.
     */
    private void jingxuan500New(List<QuestBean> questBeans){
        if (from==18){
            Intent intent4fromtype = getIntent();
            int fromType = 0;
            String fromcartype = "";
            if (intent4fromtype != null) {
                fromType = intent4fromtype.getIntExtra("fromtype",0);
                fromcartype = intent4fromtype.getStringExtra("cartype");
            }
            if (fromType!=0){
                Log.d("rule_pick","fromcartype--->"+fromcartype);
                // 摩托车为4
                if (fromcartype!=null&&fromcartype.equals("4")){
                    choutiMoTuoRule(questBeans,fromType);
                    Log.d("rule_pick","motuo");

                }else{
                    Log.d("rule_pick","xiaoche");
                    choutiRuleNew(questBeans,fromType);
                }
            }
        }

    }

    /**
     * Needs at least 100 questions: fromType 1 keeps indexes 0 to 49, 2 keeps 50 to 99, and any
     * other value leaves quests empty. With fewer than 100 questions, quests is left as loaded. No
     * grouping is done, because mode 18 uses the flat answer card.
     */
    private void choutiMoTuoRule(List<QuestBean> questBeans,int fromType){
        if (questBeans==null||questBeans.size()==0){
            return;
        }
        Log.d("rule_pick","motuofromType---"+fromType+"--->"+questBeans.size());

        if (questBeans.size()>=100){
            quests.clear();
            for (int j = 0; j < questBeans.size(); j++) {
                if (j<50){
                    if (fromType==1){
                        quests.add(questBeans.get(j));
                    }
                }else if (j<100){
                    if (fromType==2){
                        quests.add(questBeans.get(j));
                    }
                }
            }
        }

    }

    /*
     * 500道全新规则
     * */
    private void choutiRuleNew(List<QuestBean> questBeans,int fromType){
        if (questBeans==null||questBeans.size()==0){
            return;
        }
        // With 500 or more questions, fromType 1 to 5 keeps the matching block of 100; with 300 to
        // 499, only 1 to 3 keep anything. For example, 350 questions with fromType 3 keep indexes
        // 200 to 299. Any other fromType clears quests, and with fewer than 300 questions quests
        // stays as loaded.
        if (questBeans.size()>=500){
            quests.clear();
            for (int j = 0; j < questBeans.size(); j++) {
                if (j<100){
                    if (fromType==1){
                        quests.add(questBeans.get(j));
                    }
                }else if (j<200){
                    if (fromType==2){
                        quests.add(questBeans.get(j));
                    }
                }else if (j<300){
                    if (fromType==3){
                        quests.add(questBeans.get(j));
                    }
                }else if (j<400){
                    if (fromType==4){
                        quests.add(questBeans.get(j));
                    }
                }else if (j<500){
                    if (fromType==5){
                        quests.add(questBeans.get(j));
                    }
                }
            }
        }else if (questBeans.size()>=300){
            quests.clear();
            for (int j = 0; j < questBeans.size(); j++) {
                if (j<100){
                    if (fromType==1){
                        quests.add(questBeans.get(j));
                    }
                }else if (j<200){
                    if (fromType==2){
                        quests.add(questBeans.get(j));
                    }
                }else if (j<300){
                    if (fromType==3){
                        quests.add(questBeans.get(j));
                    }
                }
            }
        }
    }

    /**
     * Segment pick with strict bounds on each side, giving 50 questions per code: 1 keeps 2 to 51,
     * 2 keeps 53 to 102, 3 keeps 104 to 153, 4 keeps 155 to 204, 7 keeps 206 to 255, 8 keeps 257
     * to 306 and 11 keeps 308 to 357. Other codes keep nothing. The result is then copied, grouped
     * and shown as in choutiRule.
     */
    private void choutifenduanMoTuoRule(List<QuestBean> questBeans,int fromType){
        if (questBeans==null||questBeans.size()==0){
            return;
        }
        Log.d("rule_pick_seg","fromtype==="+fromType);
        if (questBeans != null && questBeans.size() > 0) {
            for (int i = 0; i < questBeans.size(); i++) {
                if (i>1&&i<52){
                    if (fromType==1){
                        quest1.add(questBeans.get(i));
                    }
                }else {
                    if (i>52&&i<103){
                        if (fromType==2){
                            quest1.add(questBeans.get(i));
                        }
                    }else{
                        if (i>103&&i<154){
                            if (fromType==3){
                                quest1.add(questBeans.get(i));
                            }
                        }else{
                            if (i>154&&i<205){
                                if (fromType==4){
                                    quest1.add(questBeans.get(i));
                                }
                            }else {
                                if (i>205&&i<256){
                                    if (fromType==7){
                                        quest1.add(questBeans.get(i));
                                    }
                                }else{
                                    if (i>256&&i<307){
                                        if (fromType==8){
                                            quest1.add(questBeans.get(i));
                                        }
                                    }else{
                                        if (i>307&&i<358){
                                            if (fromType==11){
                                                quest1.add(questBeans.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            quests.clear();
            quests.addAll(quest1);

            LinkedHashMap<String, List<QuestBean>> map = getMap(quest1);
            Set<Map.Entry<String,List<QuestBean>>> entries = map.entrySet();
            for (Map.Entry<String, List<QuestBean>> entry : entries){
                groupQuestBeanList1.add(new GroupQuestBean(entry.getKey(), entry.getValue()));
            }

            Log.d("size",  "" + groupQuestBeanList1.size());
            quests.clear();
            quests.addAll(quest1);
            groupQuestBeanList.clear();
            groupQuestBeanList.addAll(groupQuestBeanList1);
            groupedQuestListAdapter.notifyDataChanged();
        }
    }

    /**
     * Receives the loaded questions. An empty list shows a toast and calls finish, which does not
     * return from this method, so the steps below still run on the empty list. Mode 1 picks a
     * slice or groups everything by title. Other modes may take a 500-question slice and lock
     * pages for the trial. Then the pager is built, the resume target is found and practice
     * history is requested.
     */
    public void onQuestsLoaded(List<QuestBean> questBeans) {
        KLog.e("onQuestsLoaded->%s", questBeans.size());
        if (questBeans.size() == 0) {
            CustomToast.makeTextCenter(this, "未找到相关试题", Toast.LENGTH_SHORT).show();
            finish();
        }
        this.quests.clear();
        this.quests.addAll(questBeans);
        if (this.from == 1) {

            Intent intent = getIntent();
            Intent intent1 = getIntent();
            int fromType = 0;
            int fromfenduan = 0;
            String fromcartype = "";
            if (intent != null) {
                fromType = intent.getIntExtra("fromtype",0);
            }
            if (intent1 != null) {
                fromfenduan = intent1.getIntExtra("fromfenduan",0);
            }
            Intent intentcartype = getIntent();
            if (intentcartype != null) {
                fromcartype = intentcartype.getStringExtra("cartype");
            }
            Log.d("rule_pick_seg","fromtype==="+fromType+"----->"+fromfenduan+"----fromcartype-->"+fromcartype);

            // Priority order: fromtype first, then fromfenduan (cartype "4" gets the 50-question
            // segments), and when neither is set, all questions are grouped by title in the same
            // way as getMap.
            if (fromType!=0) {
                choutiRule(questBeans, fromType);
            }else{
                if (fromfenduan!=0){
                    if (fromcartype!=null&&fromcartype.equals("4")){
                        choutifenduanMoTuoRule(questBeans,fromfenduan);
                    }else{
                        choutifenduanRule(questBeans,fromfenduan);
                    }
                }else {
                    List<GroupQuestBean> groupList = new ArrayList<>();
                    LinkedHashMap<String, List<QuestBean>> map = new LinkedHashMap<>();
                    int position = 0;
                    for (QuestBean questBean : questBeans) {
                        String title = questBean.title;
                        if (TextUtils.isEmpty(title)) {
                            continue;
                        }
                        List<QuestBean> questBeanList = map.get(title);
                        if (questBeanList == null) {
                            questBeanList = new ArrayList<>();
                            map.put(title, questBeanList);
                        }
                        position++;
                        questBean.position = position;
                        questBeanList.add(questBean);

                    }
                    Set<Map.Entry<String,List<QuestBean>>> entries = map.entrySet();
                    for (Map.Entry<String, List<QuestBean>> entry : entries){
                        groupList.add(new GroupQuestBean(entry.getKey(), entry.getValue()));
                    }
                    groupQuestBeanList.clear();
                    groupQuestBeanList.addAll(groupList);
                    groupedQuestListAdapter.notifyDataChanged();
                }
            }

        } else {
            jingxuan500New(questBeans);
            // While the unlock button is visible, indexes 0 to 9 are marked unlocked and all later
            // ones locked, matching the ten-page cap in the pager adapter.
            if (btnUnlock500.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < questBeans.size(); i++) {
                    if (i < 10) {
                        questBeans.get(i).locked=false;
                    } else {
                        questBeans.get(i).locked=true;
                    }
                }
            }
            questListadapter.notifyDataSetChanged();
        }

        // 查看试卷或考试错题时，等答题记录加载完成后再初始化页面
        if (this.from == 3 || (this.from == 4 && !TextUtils.isEmpty(paperId))) {
            if (this.from == 4 && !TextUtils.isEmpty(paperId)) {
                List<ExamHistoryBean> examHistoryBeanList = new ArrayList<>();
                for (ExamHistoryBean examHistoryBean : Global.EXAM_HISTORY_BEAN_LIST) {
                    if (!TextUtils.isEmpty(examHistoryBean.answerContent) && examHistoryBean.isRight == 0) {
                        examHistoryBeanList.add(examHistoryBean);
                    }
                }
                onExamHistoryLoaded(examHistoryBeanList);
            }
            // Counts the question half of the latch, then waits for the exam-record half on a
            // pooled background thread so the main thread never blocks, and builds the pager back
            // on the main thread. All other modes build it at once.
            countDownLatch.countDown();
            ThreadUtils.getSinglePool().execute(() -> {
                try {
                    countDownLatch.await();
                    QuestHostActivity.this.runOnUiThread(this::setupViewPager);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        } else {
            setupViewPager();
        }
        // 定位到上次做到的题目
        for (int i = 0; i < quests.size(); i++) {
            // Matching is by question id. If the same id appears more than once, each match is
            // posted and the last one wins.
            questIds.add(quests.get(i).id);
            if (lastQuestId != 0 && quests.get(i).id == lastQuestId) {
                int finalI = i;
                runOnUiThread(() -> {
                    moveToQuest(finalI);
                });
            }
        }
        // Modes with their own answer sources (exam, review and error lists) skip practice
        // history. Other modes load it, and with an empty userId the screen finishes.
        if (this.from != 2 && this.from != 3 && this.from != 4 && from != 13 && from != 11 && from != 12 && from != 23) {
            if (userId != null && !TextUtils.isEmpty(userId)) {
                viewModel.loadHistories(Long.parseLong(userId), carType, cityName);
            } else {
                finish();
            }
        }
    }


    private void setupViewPager() {
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves page prefetching to RecyclerView's own caching
        // instead of keeping a fixed number of neighbour pages alive.
        binding.viewpager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        binding.viewpager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // While the unlock button is visible, only ten pages exist, whatever the list
                // size.
                if(quests.size() > 10 && btnUnlock500.getVisibility() == View.VISIBLE){
                    return 10;
                }
                return quests.size();
            }

            @Override
            public Fragment createFragment(int position) {

                QuestFragment questFragment = QuestFragment.newInstance(quests.get(position), from);
                fragments.put(position, questFragment);

                return questFragment;
            }


        });
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mPageScrollState = state;
            }


            @Override
            public void onPageSelected(int position) {
                // On each page change: store the index, highlight it in the answer card, redraw
                // "n/total", ask whether the question is collected, save its id under the current
                // mode's resume key, and maybe show the VIP dialog. Mode 2 uses a key not tied to
                // the user, so finishExam and the pause dialog can clear it.
                super.onPageSelected(position);

                runOnUiThread(() -> {
                    KLog.e("onPageChangedListener->" + position);

                    currentIndex = position;
                    if (from == 1) {
                        groupedQuestListAdapter.updateIndex(currentIndex);
                    } else {
                        questListadapter.updateIndex(currentIndex);
                        questListadapter.notifyDataSetChanged();
                    }

                    refreshIndex();
                    viewModel.queryHasCollected(Long.parseLong(userId), quests.get(currentIndex).id);
                    if (from == 1) {
                        ACache.get(Utils.getContext()).put(
                                Global.KEY_LAST_QUEST_ID + Global.CURRENT_SUBJECT + userId, quests.get(position).id);
                    } else {
                        if (from == 6 || from == 10) {
                            ACache.get(Utils.getContext()).put(
                                    "last_quest_id_from_6_" + classifyId+userId, quests.get(position).id);
                        }else if (from == 2) {
                            // 保存上次模拟考试做到的题目
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_2, quests.get(position).id);
                        } else if (from == 19) {
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_19 + Global.CURRENT_SUBJECT+userId, quests.get(position).id);
                        } else if (from == 9) {
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_9 + Global.CURRENT_SUBJECT+userId, quests.get(position).id);
                        } else if (from == 18) {
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_18 + Global.CURRENT_SUBJECT+userId, quests.get(position).id);
                        } else if (from == 29) {
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_29 + Global.CURRENT_SUBJECT+userId, quests.get(position).id);
                        } else if (from == 7) {
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_7 + Global.CURRENT_SUBJECT+userId, quests.get(position).id);
                        } else if (from == 8) {
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_8 + Global.CURRENT_SUBJECT+userId, quests.get(position).id);
                        } else if (from == 25) {
                            ACache.get(Utils.getContext()).put(Global.KEY_FROM_25 +classifyWay+ Global.CURRENT_SUBJECT+userId, quests.get(position).id);
                        }
                    }
                    Log.d("vip_check", "carType=" + carType + " from=" + from + " isNonVipOrLogin=" + isNonVipOrLogin +" continueWrongAnswerCount="+continueWrongAnswerCount);
                    // The VIP dialog needs all of these: a car or motorcycle, not a mock exam, a
                    // non-VIP user, five or more wrong answers in a row, and the first VIP push of
                    // the day. The counter is reset only when the dialog actually shows, so later
                    // pages check again.
                    if ((TextUtils.equals(carType, "小车") ||
                            TextUtils.equals(carType, "摩托车")) &&
                            from != 2 && isNonVipOrLogin && continueWrongAnswerCount >= 5) {
                        boolean todayFirstVipPush = VipConfig.isTodayFirstVipPush();
                        Log.d("vip_check", "isTodayFirstVipPush " + todayFirstVipPush);
                        if (todayFirstVipPush) {
                            VipDialogFragment.create().show(getSupportFragmentManager(), "");
                            continueWrongAnswerCount = 0;
                        }
                    }
                });
            }
        });

        // In trial mode, when the root view fires its callback while index 9 (the tenth page) is
        // shown, the trial-over dialog opens.
        if(btnUnlock500.getVisibility() == View.VISIBLE){
            binding.questRoot.setCallback(() -> {
                if (btnUnlock500.getVisibility() == View.VISIBLE) {
                    if (currentIndex == 9) {
                        showVipTrySeeOverDialog();
                    }
                }

            });
        }
    }

    private void refreshIndex() {
        // Colours only the current number. Index 4 of 120 shows "5/120" with span length 1; index
        // 9 shows "10/120" with span length 2.
        SpannableString spannableString = new SpannableString((currentIndex + 1) + "/" + quests.size());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.quest_index_pre))
                , 0, String.valueOf(currentIndex + 1).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvIndex.setText(spannableString);
    }

    /**
     * 做多选题答对
     * @param indexList
     */
    public void onMultipleAnswersRight(List<Integer> indexList) {
        // Resets the wrong streak and checks for the last question before storing the selection.
        // In an exam the same letter text goes in as both the right answer and the user answer.
        // Practice history is saved in every mode, the trial-over dialog appears at the tenth
        // question, and the page moves on only when auto-next is enabled.
        continueWrongAnswerCount = 0;
        showAnsweredLastOneDialog();

        userMultipleSelects.put((int)quests.get(currentIndex).id, indexList);
        String rightAnswer = listToString(indexList);
        if (from == 2) {
            viewModel.saveExamHistory(1, userId, quests.get(currentIndex).id, paperId, rightAnswer, rightAnswer, mOnlyFlag);
            viewModel.saveQuestHistory(1, Long.parseLong(userId), quests.get(currentIndex).id);
        } else {
            viewModel.saveQuestHistory(1, Long.parseLong(userId), quests.get(currentIndex).id);
        }

        if (btnUnlock500.getVisibility() == View.VISIBLE) {
            if (currentIndex == 9) {
                showVipTrySeeOverDialog();
            }
        }

        if(AppDataUtils.mmkvGetQuestAutoNext()){
            moveToNextQuest();
        }
    }

    /**
     * 做多选题答错
     * @param userAnswerList
     * @param rightAnswerList
     */
    public void onMultipleAnswersWrong(List<Integer> userAnswerList, List<Integer> rightAnswerList) {
        // Adds to the wrong streak and stores the wrong selection. In an exam it saves both the
        // exam and practice records and always moves to the next question, whatever the auto-next
        // setting; in practice it stays on the page so the explanation can be read.
        continueWrongAnswerCount += 1;
        showAnsweredLastOneDialog();

        userMultipleSelects.put((int)quests.get(currentIndex).id, userAnswerList);
        String userAnswer = listToString(userAnswerList);
        String rightAnswer = listToString(rightAnswerList);

        if (btnUnlock500.getVisibility() == View.VISIBLE) {
            if (currentIndex == 9) {
                showVipTrySeeOverDialog();
            }
        }
        if (this.from == 2) {
            viewModel.saveExamHistory(0, userId, quests.get(currentIndex).id, paperId, rightAnswer, userAnswer, mOnlyFlag);
            viewModel.saveQuestHistory(0, Long.parseLong(userId), quests.get(currentIndex).id);
            moveToNextQuest();
        } else {
            viewModel.saveQuestHistory(0, Long.parseLong(userId), quests.get(currentIndex).id);
        }
    }

    public void onQuestAnswerRight(int tag, String answer) {
        // Single-choice version of onMultipleAnswersRight: tag is the chosen option index and
        // answer its letter, saved as both the right and the user answer in an exam.
        continueWrongAnswerCount = 0;
        showAnsweredLastOneDialog();

        userSelects.put((int)quests.get(currentIndex).id, tag);
        if (this.from == 2) {
            viewModel.saveExamHistory(1, userId, quests.get(currentIndex).id, paperId, answer, answer, mOnlyFlag);
            viewModel.saveQuestHistory(1, Long.parseLong(userId), quests.get(currentIndex).id);
        } else {
            viewModel.saveQuestHistory(1, Long.parseLong(userId), quests.get(currentIndex).id);
        }

        if (btnUnlock500.getVisibility() == View.VISIBLE) {
            if (currentIndex == 9) {
                showVipTrySeeOverDialog();
            }
        }

        if(AppDataUtils.mmkvGetQuestAutoNext()){
            moveToNextQuest();
        }
    }

    public void onQuestAnswerWrong(int tag, String answer, String rightAnswer) {
        // Single-choice version of onMultipleAnswersWrong: it adds to the streak, stores tag and
        // saves both records, always advancing in an exam and staying on the page in practice.
        continueWrongAnswerCount += 1;
        showAnsweredLastOneDialog();

        userSelects.put((int)quests.get(currentIndex).id, tag);
        if (btnUnlock500.getVisibility() == View.VISIBLE) {
            if (currentIndex == 9) {
                showVipTrySeeOverDialog();
            }
        }
        if (this.from == 2) {
            viewModel.saveExamHistory(0, userId, quests.get(currentIndex).id, paperId, answer, rightAnswer, mOnlyFlag);
            viewModel.saveQuestHistory(0, Long.parseLong(userId), quests.get(currentIndex).id);
            moveToNextQuest();
        } else {
            viewModel.saveQuestHistory(0, Long.parseLong(userId), quests.get(currentIndex).id);
        }
    }

    /**
     * Turns option indexes into comma-separated letters: [0, 2] gives "A,C" and an empty list
     * gives "". The final substring drops the trailing comma.
     */
    public String listToString(List<Integer> list){
        if(list.size()==0){
            return "";
        }
        StringBuilder result= new StringBuilder();
        for(int i=0;i < list.size();i++){
            result.append(answers[list.get(i)]).append(",");//可自定义连接符
        }
        return result.substring(0,result.toString().length()-1);
    }

    public String getCarType() {
        return carType;
    }

    public long getPracticeDailyWrongQuestId() {
        // Returns lastQuestId only in mode 11 and 0 in every other mode.
        if(from == 11){
            return lastQuestId!=0? lastQuestId :0;
        }
        return 0;
    }

    public List<QuerySkillListRspBean> getQuerySkillListRspBeanList() {
        return mQuerySkillList;
    }

    /**
     * Runs after every answer except in exams. When the answered question is the last one, it
     * offers to return to the first question; in modes 11 and 12 it offers to leave for
     * PreviousQuestHostActivity instead.
     */
    private void showAnsweredLastOneDialog() {
        if (from == 2) {
            return;
        }

        String content = "这是最后一道题目，是否返回首题？";
        String submitBtnText = "返回首题";
        if(from == 11 || from == 12){
            content = "这已经是最后一题哟，是否前往顺序练习？";
            submitBtnText = "顺序练习";
        }
        if(currentIndex == quests.size()-1){
            DialogManager.showCommonInfoTipDialog(this, "提示"
                    , content, "留在这里", submitBtnText
                    , new DialogManager.OnCommonInfoTipListener() {
                        @Override
                        public void onClickRight() {
                            if(from == 11 || from == 12){
                                finish();
                                startActivity(new Intent(QuestHostActivity.this, PreviousQuestHostActivity.class));
                            }else{
                                moveToQuest(0);
                            }
                        }

                        @Override
                        public void onClickLeft() {
                        }
                    });
        }
    }

    /**
     * Opens the trial-over dialog once. Its left button leaves for PreviousQuestHostActivity, its
     * right button opens the purchase page for subject "1" or "4", and closing it just clears the
     * field so it can be shown again.
     */
    private void showVipTrySeeOverDialog() {
        if(vipTrySeeOverDialog == null){
            vipTrySeeOverDialog = DialogManager.showVipTrySeeOverDialog(this, new DialogManager.CommonCallback() {
                @Override
                public void onClickLeft() {
                    vipTrySeeOverDialog = null;
                    finish();
                    startActivity(new Intent(QuestHostActivity.this, PreviousQuestHostActivity.class));
                }

                @Override
                public void onClose() {
                    vipTrySeeOverDialog = null;
                }

                @Override
                public void onClickRight() {
                    vipTrySeeOverDialog = null;

                    if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
                        startActivity(new Intent(getBaseContext(), SubjectVipActivity.class).putExtra("SUBJECT", "1"));
                    } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
                        startActivity(new Intent(getBaseContext(), SubjectVipActivity.class).putExtra("SUBJECT", "4"));
                    }
                }
            }, isBoughtAddService);
        }
    }


    /**
     * Stops at the tenth question in trial mode and at the last question. Otherwise it waits 500
     * ms, then, only if the pager is idle, increments currentIndex and scrolls with animation. For
     * example, answering at index 3 moves to 4, and onPageSelected then sets the same index again.
     * The subscription is kept so onDestroy cancels a pending move.
     */
    public void moveToNextQuest() {
        if (btnUnlock500.getVisibility() == View.VISIBLE) {
            if (currentIndex >= 9) {
                return;
            }
        }
        int lastIndex = quests.size() - 1;
        if (currentIndex >= lastIndex) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        Disposable disposable = Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if(mPageScrollState != ViewPager2.SCROLL_STATE_IDLE) return;
                    currentIndex++;
                    binding.viewpager2.setCurrentItem(currentIndex, true);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Sets both the icon and the label from the result, overriding the instant change made by the
     * collect click.
     */
    public void onHasCollectedResult(boolean result) {
        hasCollected = result;
        if (hasCollected) {
            ivCollect.setImageResource(R.drawable.dt_collects);
            tvCollectText.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.drawable.dt_collect);
            tvCollectText.setText("收藏");
        }
    }

    /**
     * Logs the message and shows it in a toast prefixed with "onError:".
     */
    public void onError(String msg) {
        KLog.e("QuestActivity onError->%s", msg);
        CustomToast.makeTextCenter(getApplicationContext(), "onError:" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the error modes 11, 12 and 13 use this. A record not already in the list, compared with
     * equals, is added, then right and wrong are recounted over records for loaded questions and
     * the flat answer card is refreshed. Other modes ignore the update.
     */
    public void updateHistories(QuestHistoryBean result) {
        if (from == 13 || from == 11 || from == 12) {
            if (!histories.contains(result)) {
                histories.add(result);
                rightCount = 0;
                wrongCount = 0;
                for (QuestHistoryBean questHistoryBean : histories) {
                    if (!questIds.contains(questHistoryBean.questId)) {
                        continue;
                    }
                    if (questHistoryBean.result == 0) {
                        wrongCount++;
                    } else if (questHistoryBean.result == 1) {
                        rightCount++;
                    }
                }
                tvRight.setText(String.valueOf(rightCount));
                tvWrong.setText(String.valueOf(wrongCount));
                questListadapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the practice records, recounts right and wrong over records for loaded questions
     * only, and refreshes whichever answer card adapter this mode uses.
     */
    public void onHistoriesLoaded(List<QuestHistoryBean> historyList) {
        KLog.e("onHistoriesLoaded");
        histories.clear();
        histories.addAll(historyList);
        rightCount = 0;
        wrongCount = 0;
        for (QuestHistoryBean questHistoryBean : historyList) {
            if (!questIds.contains(questHistoryBean.questId)) {
                continue;
            }
            if (questHistoryBean.result == 0) {
                wrongCount++;
            } else if (questHistoryBean.result == 1) {
                rightCount++;
            }
        }
        tvRight.setText(String.valueOf(rightCount));
        tvWrong.setText(String.valueOf(wrongCount));

        if (from == 1) {
            groupedQuestListAdapter.notifyDataChanged();
        } else {
            questListadapter.notifyDataSetChanged();
        }
    }

    /**
     * When isGo is true, hides the counters, shows the unlock button, opens the purchase page the
     * first time, logs the event and finishes this screen. When it is false, shows the counters
     * and hides the unlock button, which also turns off every ten-question trial limit that checks
     * the button's visibility.
     */
    private void updateBottomJJ500View(boolean isGo) {
        if (isGo) {
            groupRightWrong.setVisibility(View.GONE);
            Log.d("vip_check", "updateBottomJJ500View" + hasJump);
            btnUnlock500.setVisibility(View.VISIBLE);
            if (!hasJump) {
                hasJump = true;
                if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this.getApplicationContext(), SubjectVipActivity.class);
                    intent1.putExtra("SUBJECT", "1");
                    startActivity(intent1);
                } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
                    Intent intent4 = new Intent();
                    intent4.setClass(this.getApplicationContext(), SubjectVipActivity.class);
                    intent4.putExtra("SUBJECT", "4");
                    startActivity(intent4);
                }
            }
            BuriedPointManager.addAction(TextUtils.equals(Global.CURRENT_SUBJECT, "1") ? "500questions1_purchase_click" : "500questions4_purchase_click");
            finish();
        } else {
            groupRightWrong.setVisibility(View.VISIBLE);
            btnUnlock500.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is checked first because onStart runs every time the screen comes back to
        // the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every tracked subscription: countdown, database writes and pending
        // auto-advance. Then it posts "send_quest_history" unless userId equals "0", and
        // "exam_finished" only if finishExam ran.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        if (!TextUtils.equals(userId, "0")) {
            EventBus.getDefault().post(new MessageEvent("send_quest_history"));
        }
        if(examFinished){
            EventBus.getDefault().post(new MessageEvent("exam_finished"));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_quest_host;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    @Override
    public void runOnVMThread(Runnable r) {
        runOnUiThread(r);
    }

}
