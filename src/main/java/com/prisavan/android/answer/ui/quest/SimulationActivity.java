/*
 * Drives the simulated-exam entry screen. initData fixes the subject, city and vehicle type, then
 * asks the view model for the user. onUserLoaded uses that user's id to request exam papers and a
 * pass rate, and those results come back through the LiveData observers. Starting an exam either
 * resumes a paper already stored in the local database for this user and subject, or stores the
 * freshly loaded papers in place of any old ones and opens QuestHostActivity with the first.
 * userId, subject, mCarType, mCityName and mPaperList are shared between these callbacks and the
 * click handlers. A slider and buttons lead to a web-based real-exam mock when the VIP flags allow
 * it, and to SubjectVipActivity when they don't.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.SimulationViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivitySimulationBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.PaperBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.webview.EasyWebActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.ACache;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.BuriedPointManager;
import com.prisavan.android.answer.utils.DialogManager;
import com.prisavan.android.answer.utils.ImageLoader;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.utils.UserVipType;
import com.just.agentweb.AgentWebConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class SimulationActivity extends BaseActivity<ActivitySimulationBinding, SimulationViewModel> {

    /**
     * Copied from Global.CURRENT_SUBJECT in initData. It is compared with "1" and "4" and parsed
     * as an int to key database queries.
     */
    String subject;
    /**
     * Set by onUserLoaded, or "0" when no user is loaded. Every database and exam request parses
     * it with Long.parseLong, so it must stay numeric.
     */
    String userId;
    private UserInfo mUserInfo;
    /**
     * Set true by handleRealMock and reset when a slider touch begins. This lets a drag past 90
     * trigger at most one jump per touch.
     */
    private boolean hasJump;
    /**
     * Pass rate with a percent sign, written by onQueryStudentQuestInfo and passed to
     * ChengJiDanActivity as the "tongguolv" extra.
     */
    private String tvPassRate;
    /**
     * Holds the papers from the latest non-empty onExamLoaded result. Being final, it is refilled
     * with clear/addAll rather than replaced.
     */
    private final List<PaperBean> mPaperList = new ArrayList<>();
    private String paperId;
    private String questIds;
    private int currentQuestCount;
    private int answerTime;
    private int remainTime;
    /**
     * Vehicle type from the native config. initData falls back to the small-car value when the
     * config gives none.
     */
    private String mCarType;
    private String mCityName;
    /**
     * Built lazily on the first showProgressDialog call and reused afterwards. tvHint is the
     * message view inside it.
     */
    private AlertDialog progressDialog;
    private TextView tvHint;

    /**
     * Reads the launch extras only to choose the transition and log them. When "from" is 10001,
     * overridePendingTransition(0, 0) suppresses the enter animation.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            int from = intent.getIntExtra("from", 0);
            if (from == 10001) {
                Log.d("SubFragmentActivity", "1111");
                overridePendingTransition(0, 0);// 无转场动画效果
            }
            Log.d("SubFragmentActivity", (intent.getIntExtra("from", 0)) + "__" + (intent.getIntExtra("fromfenduan", 0))
                    + "____" + (intent.getIntExtra("fromtype", 0)));
        }
        return R.layout.activity_simulation;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Routes the three view-model events to their handlers. A null pass-rate value is dropped
     * before onQueryStudentQuestInfo is called.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onUserLoaded.observe(this, e -> {
            onUserLoaded(e);
        });

        viewModel.uc.onExamLoaded.observe(this, e -> {
            onExamLoaded(e);
        });

        viewModel.uc.onQueryStudentQuestInfo.observe(this, (e) -> {
            if (e != null) {
                onQueryStudentQuestInfo(e);
            }
        });
    }

    /**
     * Counts only entries that have an answer; isRight of 0 counts as wrong. For entries {isRight
     * 0}, {isRight 1} and {empty answer}, the wrong count is 1, and only that count is displayed.
     */
    private void onExamHistoryLoaded(List<ExamHistoryBean> result) {
        if (null != result && result.size() > 0) {
            int correctCount = 0;
            int wrongCount = 0;
            for (ExamHistoryBean bean : result) {
                if (TextUtils.isEmpty(bean.answerContent)) {
                    continue;
                }
                if (bean.isRight == 0) wrongCount++;
                else correctCount += bean.isRight;
            }
            binding.tvCollectedCount.setText(String.valueOf(wrongCount));
        }
    }

    @Override
    public SimulationViewModel initViewModel() {
        // The factory comes from a getInstance call with the application, so the view model is
        // built the same way on every creation.
        SimulationViewModelFactory examViewModelFactory = SimulationViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, examViewModelFactory).get(SimulationViewModel.class);
    }


    /**
     * Shows VIP unlock state on the slider, but only for the three vehicle types named here. The
     * slider is full with a white label when vipAll is "1", or vipOne is "1" for subject "1", or
     * vipFour is "1" for subject "4". Otherwise it resets to 0 with a black label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The click overlay is hidden first and made visible again only when the slider ends at
        // 100.
        binding.click.setVisibility(View.GONE);
        if (TextUtils.equals(mCarType, "小车") || TextUtils.equals(mCarType, "摩托车") || TextUtils.equals(mCarType, "货车")) {
            Native aNative = AppDataUtils.getNativeData(this.getApplicationContext());
            // With no native data, the slider is reset to its locked look and the VIP checks are
            // skipped.
            if (null == aNative) {
                binding.jingxuan500.setTextColor(Color.parseColor("#000000"));
                binding.practiceSeekBar.setProgress(0);
                return;
            }
            String vipAll = aNative.getVipAll();
            String vipOne = aNative.getVipOne();
            String vipFour = aNative.getVipFour();
            if (TextUtils.equals("1", vipAll)) {
                binding.practiceSeekBar.setProgress(100);
                binding.jingxuan500.setTextColor(Color.parseColor("#ffffff"));
            } else if (TextUtils.equals("1", vipOne) && TextUtils.equals("1", Global.CURRENT_SUBJECT)) {
                binding.practiceSeekBar.setProgress(100);
                binding.jingxuan500.setTextColor(Color.parseColor("#ffffff"));
            } else if (TextUtils.equals("1", vipFour) && TextUtils.equals("4", Global.CURRENT_SUBJECT)) {
                binding.practiceSeekBar.setProgress(100);
                binding.jingxuan500.setTextColor(Color.parseColor("#ffffff"));
            } else {
                binding.jingxuan500.setTextColor(Color.parseColor("#000000"));
                binding.practiceSeekBar.setProgress(0);
            }
            if (binding.practiceSeekBar.getProgress() == 100) {
                binding.click.setVisibility(View.VISIBLE);
            }
        }
    }

    private void jumpToH5PassRatePageDetailPage() {
    }

    private void onExamHistoryLoaded() {
    }


    /**
     * Switches to the second root view and fills the sign-in subject and time from intent extras.
     * Exceptions from these lookups are ignored, so the window flag and loading dialog below are
     * still applied.
     */
    public void minimizeViewTo1dp(View view, Intent intent) {
        if (view == null) return;
        Log.d("SubFragmentActivity", "222");
        try {
            view.setBackground(getDrawable(R.drawable.white_shape));
            findViewById(R.id.subject_root_view2).setVisibility(View.VISIBLE);
            findViewById(R.id.previous_nest_view).setVisibility(View.GONE);
            findViewById(R.id.previous_tool_bar).setVisibility(View.GONE);
            binding.signSubject.setText(intent.getStringExtra("qiandaosubject"));
            binding.signInTime.setText(intent.getStringExtra("qiandaotime"));
        } catch (Exception e) {

        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The dialog stays up until finish() or an empty onExamLoaded result dismisses it.
        showProgressDialog("正在加载题库");
    }

    /**
     * The dialog is non-cancelable and reuses one instance, so repeated calls only change the
     * message. Width is set after show() as 80% of the display width, e.g. 1080 px gives 864 px,
     * centred.
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            tvHint = dialogView.findViewById(R.id.tv_progress_hint);
            progressDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
        }
        tvHint.setText(message);
        progressDialog.show();
        //可以设置显示的大小
        Window window = progressDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * Dismissing after super.finish keeps a showing dialog from outliving the activity window.
     */
    @Override
    public void finish() {
        super.finish();
        hideProgressDialog();
    }

    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Order matters here: subject, city and vehicle type must be set before viewModel.loadUser().
     * The callback it triggers, onUserLoaded, passes them to the exam and pass-rate requests.
     */
    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);

        BuriedPointManager.addAction("examinationpage_view");
        Intent intent = getIntent();
        if (null != intent) {
            int from = intent.getIntExtra("from", 0);
            if (from == 10001) {
                Log.d("SubFragmentActivity", "1111");
                // The 10001 launch path switches to the alternate layout and shows the loading
                // dialog. onExamLoaded later starts the exam automatically for this path.
                minimizeViewTo1dp(findViewById(R.id.subject_root_view), intent);
            }
            Log.d("SubFragmentActivity", (intent.getIntExtra("from", 0)) + "__" + (intent.getIntExtra("fromfenduan", 0))
                    + "____" + (intent.getIntExtra("fromtype", 0)));
        }
        subject = Global.CURRENT_SUBJECT;

        // Subject "1" shows 1 point off per wrong answer and a fail after more than 10 wrong
        // answers. Any other subject shows 2 points and 5 answers.
        if (TextUtils.equals(subject, "1")) {
            binding.kaochangxuzhi.setText("科一考场须知");
            binding.tvRule.setText(String.format(Locale.getDefault(), "温馨提示：模拟考试不能修改答案，每错1题扣%d分，错题累计超过%d道，考试不通过，系统自动提醒交卷。", 1, 10));
        } else {
            binding.kaochangxuzhi.setText("科四考场须知");
            binding.tvRule.setText(String.format(Locale.getDefault(), "温馨提示：模拟考试不能修改答案，每错1题扣%d分，错题累计超过%d道，考试不通过，系统自动提醒交卷。", 2, 5));
        }

        mCityName = AppDataUtils.getNativeData(this).getCityName();

        Native n = AppDataUtils.getNativeData(this);
        if (null != n) {
            DdjdConfig ddjdConfig = n.getConfigData();
            if (null != ddjdConfig) {
                // Only a non-null config can set the vehicle type. Otherwise mCarType stays null
                // until the default below applies.
                mCarType = ddjdConfig.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(mCarType)) {
            mCarType = "小车";
        }
        binding.tvCarType.setText(mCarType);

        // The motorcycle type always shows the 2-point, 5-answer rule, even for subject "1".
        if (TextUtils.equals(mCarType, "摩托车")) {
            binding.tvRule.setText(String.format(Locale.getDefault(), "温馨提示：模拟考试不能修改答案，每错1题扣%d分，错题累计超过%d道，考试不通过，系统自动提醒交卷。", 2, 5));
        }

        viewModel.loadUser();

        initEvent();
        // Counters come from SPUtils under keys suffixed with the current subject, so subjects 1
        // and 4 keep separate values. The last key has no suffix and is shared.
        binding.tvUnansweredCount.setText(String.valueOf(SPUtils.getInstance().getDefaultInt("kaoshicishu" + Global.CURRENT_SUBJECT)));
        binding.tvWrongCount.setText(String.valueOf(SPUtils.getInstance().getDefaultInt("hegecishu" + Global.CURRENT_SUBJECT)));
        binding.tvPassRateRecord.setText(SPUtils.getInstance().getDefaultInt("zuixinkaoshifenshu" + Global.CURRENT_SUBJECT) + "分");
        binding.tvCollectedCount.setText(String.valueOf(SPUtils.getInstance().getDefaultInt("dacuocishu")));
    }

    /**
     * 事件初始化
     */
    private void initEvent() {
        // Opens the score sheet with the pass-rate text; it is still null if the pass rate hasn't
        // loaded.
        binding.tvScorePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SimulationActivity.this, ChengJiDanActivity.class);
                intent.putExtra("tongguolv", tvPassRate);
                startActivity(intent);
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            this.finish();
        });
        // Does nothing until onUserLoaded has set userId. A paper already stored for this user and
        // subject takes priority over the freshly loaded list.
        binding.tvStartExam.setOnClickListener(v -> {
            BuriedPointManager.addAction("开始考试");
            if (userId != null && subject != null) {
                List<PaperBean> data = AppDatabase.getInstance(Utils.getContext())
                        .paperDao()
                        .getPapers(Long.parseLong(userId), Integer.parseInt(subject));
                if (null != data && data.size() > 0) {
                    // The remaining time is in seconds, shown as mm:ss. For example, 754 seconds
                    // gives 754/60 = 12 and 754%60 = 34, which shows as "12:34".
                    int remainSeconds = data.get(0).remainTime;
                    DialogManager.showPauseResumeSimulationDialog(true, "", "", this, String.format(Locale.getDefault(), "%02d:%02d", remainSeconds / 60, remainSeconds % 60),
                            data.get(0).numberOfAnswered, data.get(0).questionCount, new DialogManager.OnSimulationPauseListener() {
                                @Override
                                public void onResume() {
                                    // Resumes the stored paper. Global.QUEST_IDS must be set
                                    // before QuestHostActivity starts, and the stored remaining
                                    // time goes along as "time".
                                    Global.QUEST_IDS = data.get(0).questIds;
                                    Intent intent = new Intent(SimulationActivity.this, QuestHostActivity.class);
                                    intent.putExtra("from", 2);
                                    intent.putExtra("paperId", String.valueOf(data
                                            .get(0).paperId));
                                    intent.putExtra("IS_HISTORY_SIMULATION", true);
                                    intent.putExtra("time", data.get(0).remainTime);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onRestart() {
                                    // Clears the cached value under KEY_FROM_2 and deletes the
                                    // stored paper and its answer history without navigating. The
                                    // next tap then finds no stored paper and takes the new-exam
                                    // branch.
                                    ACache.get(Utils.getContext()).put(Global.KEY_FROM_2, 0L);
                                    AppDatabase.getInstance(Utils.getContext()).paperDao().deletePapers(Long.parseLong(userId), Integer.parseInt(subject));
                                    AppDatabase.getInstance(Utils.getContext()).examHistoryDao().deleteExamHistoriesByUserId(Long.parseLong(userId), data.get(0).paperId, subject);
                                }
                            });
                } else {
                    if (!mPaperList.isEmpty()) {
                        // Deleting before saving leaves only the fresh list stored for this user
                        // and subject. The first paper is the one launched.
                        AppDatabase.getInstance(Utils.getContext()).paperDao().deletePapers(Long.parseLong(userId), Integer.parseInt(subject));
                        AppDatabase.getInstance(Utils.getContext()).paperDao().savePapers(mPaperList);
                        PaperBean paperBean = mPaperList.get(0);
                        paperId = String.valueOf(paperBean.paperId);
                        questIds = paperBean.questIds;
                        Global.QUEST_IDS = paperBean.questIds;
                        currentQuestCount = paperBean.questionCount;
                        answerTime = paperBean.answerTime;
                        Intent intent = new Intent(SimulationActivity.this, QuestHostActivity.class);
                        intent.putExtra("from", 2);
                        intent.putExtra("IS_YC_EXAM", getIntent() != null ? getIntent().getBooleanExtra("IS_YC_EXAM", false) : false);
                        intent.putExtra("paperId", paperId);
                        intent.putExtra("time", paperBean.remainTime);
                        KLog.e("paperId->%s", paperId);
                        startActivity(intent);
                        finish();
                    } else {
                        // Shown when no papers have arrived yet; "重试" calls loadExams again and
                        // the result returns through onExamLoaded.
                        new AlertDialog.Builder(SimulationActivity.this)
                                .setTitle("提示")
                                .setMessage("获取试卷失败，请重试")
                                .setPositiveButton("重试", (di, i) -> {
                                    loadExams();
                                })
                                .setNegativeButton("取消", (di, i) -> {

                                })
                                .show();
                    }

                }
            }
        });
        binding.tvKqmj.setOnClickListener(v -> {
            CustomToast.showNoFuntion(this);
        });
        binding.llRealMock.setOnClickListener(v -> {
            handleRealMock();
        });
        binding.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleRealMock();
            }
        });
        // Dragging above 90 snaps the slider to 100 and opens the real mock once per touch.
        // Releasing below 90 snaps it back to 0. A drag to 95 jumps; a release at 80 resets; a
        // release at exactly 90 leaves it at 90 without a jump.
        binding.practiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress > 90) {
                        seekBar.setProgress(100);
                        binding.jingxuan500.setTextColor(Color.parseColor("#FFFFFF"));
                        if (!hasJump) handleRealMock();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d("frank", "onStartTrackingTouchonUnlock");

                hasJump = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < 90) {
                    binding.jingxuan500.setTextColor(Color.parseColor("#000000"));
                    seekBar.setProgress(0);
                }
            }
        });
    }

    /**
     * Uses the avatar URL when present and the photo URL otherwise, and the nickname when present
     * and the account otherwise. Only a non-null user triggers the paper and pass-rate requests.
     */
    public void onUserLoaded(UserInfo result) {
        mUserInfo = result;
        if (null != result) {
            if (!TextUtils.isEmpty(result.getAvatarUrl())) {
                ImageLoader.loadWithPlaceholder(this, result.getAvatarUrl(), binding.ivHeadPhoto, R.mipmap.icon_avatar);
            } else {
                ImageLoader.loadWithPlaceholder(this, result.getPhotoUrl(), binding.ivHeadPhoto, R.mipmap.icon_avatar);
            }
            binding.tvUserName.setText(!TextUtils.isEmpty(result.getNickName()) ? result.getNickName() : result.getAccount());
            userId = result.getUserId();
            onExamHistoryLoaded();
            loadExams();
            requestQueryStudentQuestInfo();
            binding.llPassRate.setOnClickListener(v -> jumpToH5PassRatePageDetailPage());
        } else {
            binding.ivHeadPhoto.setImageResource(R.mipmap.icon_avatar);
            // Without a user, userId becomes "0", so the start button can still query the database
            // with user 0.
            userId = "0";
            binding.tvPassRate.setText("0");
        }
    }

    /**
     * Depends on subject, userId, mCityName and mCarType being set already. The result arrives
     * through onExamLoaded.
     */
    private void loadExams() {
        viewModel.getExams(subject, Long.parseLong(userId), mCityName, mCarType);
    }

    private void requestQueryStudentQuestInfo() {
        viewModel.queryStudentQuestInfo(subject, mCarType, mCityName);
    }

    /**
     * An empty list only hides the loading dialog, so the start button keeps its previous
     * visibility and mPaperList keeps its earlier papers.
     */
    public void onExamLoaded(List<PaperBean> papers) {
        if (papers.size() == 0) {
            hideProgressDialog();
            return;
        }
        binding.tvStartExam.setVisibility(View.VISIBLE);
        mPaperList.clear();
        mPaperList.addAll(papers);
        PaperBean paper = papers.get(0);

        binding.tvTitleBarName.setText(TextUtils.equals("1", subject) ? "科目一模拟考试" : "科目四模拟考试");
        // Shows the first paper's question count and minutes, e.g. 100 questions and 45 gives
        // "100题，45分钟".
        binding.tvExamStandard.setText(String.format(Locale.getDefault(), "%d题，%d分钟", paper.questionCount, paper.answerTime));


        // On the 10001 launch path, starting is automatic. It follows the start button's logic but
        // resumes a stored paper at once instead of asking.
        if (null != getIntent() && (10001 == getIntent().getIntExtra("from", 0))) {
            if ((userId != null && subject != null)) {
                List<PaperBean> data = AppDatabase.getInstance(Utils.getContext())
                        .paperDao()
                        .getPapers(Long.parseLong(userId), Integer.parseInt(subject));
                if (null != data && data.size() > 0) {
                    Global.QUEST_IDS = data.get(0).questIds;
                    Intent intent = new Intent(SimulationActivity.this, QuestHostActivity.class);
                    intent.putExtra("from", 2);
                    intent.putExtra("paperId", String.valueOf(data
                            .get(0).paperId));
                    intent.putExtra("IS_HISTORY_SIMULATION", true);
                    intent.putExtra("time", data.get(0).remainTime);
                    startActivity(intent);
                    finish();
                } else {
                    if (!mPaperList.isEmpty()) {
                        AppDatabase.getInstance(Utils.getContext()).paperDao().deletePapers(Long.parseLong(userId), Integer.parseInt(subject));
                        AppDatabase.getInstance(Utils.getContext()).paperDao().savePapers(mPaperList);
                        PaperBean paperBean = mPaperList.get(0);
                        paperId = String.valueOf(paperBean.paperId);
                        questIds = paperBean.questIds;
                        Global.QUEST_IDS = paperBean.questIds;
                        currentQuestCount = paperBean.questionCount;
                        answerTime = paperBean.answerTime;
                        Intent intent = new Intent(SimulationActivity.this, QuestHostActivity.class);
                        intent.putExtra("from", 2);
                        intent.putExtra("IS_YC_EXAM", getIntent() != null ? getIntent().getBooleanExtra("IS_YC_EXAM", false) : false);
                        intent.putExtra("paperId", paperId);
                        intent.putExtra("time", paperBean.remainTime);
                        KLog.e("paperId->%s", paperId);
                        startActivity(intent);
                        finish();
                    } else {
                        new AlertDialog.Builder(SimulationActivity.this)
                                .setTitle("提示")
                                .setMessage("获取试卷失败，请重试")
                                .setPositiveButton("重试", (di, i) -> {
                                    loadExams();
                                })
                                .setNegativeButton("取消", (di, i) -> {

                                })
                                .show();
                    }
                }
            }
        }
    }

    /**
     * Appends a percent sign to the float, e.g. 92.5 becomes "92.5%". The same text is kept for
     * the score sheet.
     */
    public void onQueryStudentQuestInfo(float tongguolv) {
        binding.tvPassRate.setText(tongguolv + "%");
        tvPassRate = tongguolv + "%";
    }

    //真实考场模拟
    private void gotoNeedVipRealMock() {
        // Clears the web view's disk cache before opening the page. This intent carries NEED_VIP
        // and no "url" extra.
        AgentWebConfig.clearDiskCache(this.getApplicationContext());
        BuriedPointManager.addAction("真实考场模拟");
        Intent intent = new Intent(this, EasyWebActivity.class);
        intent.putExtra("isNetUrl", true);
        intent.putExtra("HIDE_TITLE_BAR", true);
        intent.putExtra("NEED_VIP", true);
        startActivity(intent);
    }

    /**
     * The page URL carries Global.CURRENT_SUBJECT as its subjectType query value. The disk cache
     * is cleared first so the page loads fresh.
     */
    private void gotoRealMock() {
        AgentWebConfig.clearDiskCache(this.getApplicationContext());
        BuriedPointManager.addAction("真实考场模拟");
        Intent intent = new Intent(this, EasyWebActivity.class);
        intent.putExtra("url", String.format("https://exam.example/online/index.html?subjectType=%s", Global.CURRENT_SUBJECT));
        intent.putExtra("isNetUrl", true);
        intent.putExtra("HIDE_TITLE_BAR", true);
        startActivity(intent);
    }


    /**
     * Sends the user to the VIP page for subject "1" or "4"; any other subject value does nothing.
     */
    private void isNotVip() {
        if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "1");
            startActivity(intent);
        } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "4");
            startActivity(intent);
        }
    }

    private void gotoKqmj() {
        BuriedPointManager.addAction("考前密卷");
        Intent intent = new Intent(this, QuestHostActivity.class);
        intent.putExtra("from", 19);
        startActivity(intent);
    }

    /**
     * Subject "1" needs vipAll or vipOne set to "1", and subject "4" needs vipAll or vipFour.
     * Other subjects do nothing.
     */
    private void handleKqmj() {
        LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(mUserInfo);
        String vipOne = loginVipChildRsp.getVipOne();
        String vipFour = loginVipChildRsp.getVipFour();
        String vipAll = loginVipChildRsp.getVipAll();
        if ("1".equals(subject)) {
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipOne)) {
                gotoKqmj();
            } else {
                isNotVip();
            }
        } else if ("4".equals(subject)) {
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipFour)) {
                gotoKqmj();
            } else {
                isNotVip();
            }
        }
    }

    /**
     * hasJump is set before any check, so one slider drag can't trigger a second call even if the
     * user is sent to the VIP page. VIP flags come from UserVipType.loginVip(mUserInfo), while
     * onResume reads them from native data.
     */
    private void handleRealMock() {
        hasJump = true;
        LoginVipChildRsp loginVipChildRsp = UserVipType.loginVip(mUserInfo);
        String vipOne = loginVipChildRsp.getVipOne();
        String vipFour = loginVipChildRsp.getVipFour();
        String vipAll = loginVipChildRsp.getVipAll();
        // Subject "1" opens the mock with vipAll or vipOne set to "1", subject "4" with vipAll or
        // vipFour. Others go to isNotVip, and subjects other than 1 and 4 do nothing.
        if ("1".equals(subject)) {
            Log.d("frank", "handleRealMock vipAll " + vipAll + " vipOne " + vipOne);
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipOne)) {
                gotoRealMock();
            } else {
                isNotVip();
            }
        } else if ("4".equals(subject)) {
            Log.d("frank", "handleRealMock vipAll " + vipAll + " vipFour " + vipFour);
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipFour)) {
                gotoRealMock();
            } else {
                isNotVip();
            }
        }
    }
}
