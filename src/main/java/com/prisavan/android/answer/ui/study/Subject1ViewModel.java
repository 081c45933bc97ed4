/*
 * Runs the subject-one and subject-four study screen. Most binding commands either open an
 * activity directly or first run a question-bank version check. That check compares the server's
 * publish time with the local Version row for the current vehicle type. When an update is needed
 * it raises showDownloadEvent, and the view then calls download. download saves a zip,
 * handleExtractZipFile unpacks it along with any added-photo archives, and handleParseJson
 * decrypts every JSON table, replaces seventeen database tables in parallel, waits on a latch,
 * then stores the new Version. Shared state lives in static Global fields (CURRENT_SUBJECT,
 * BENSHI_TIKU, examVersionFromServer) and in the countDownLatch field.
 */
package com.prisavan.android.answer.ui.study;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.SubjectRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.AreaBaseBean;
import com.prisavan.android.answer.entity.db.AreaBaseRelationBean;
import com.prisavan.android.answer.entity.db.AreaQuestBean;
import com.prisavan.android.answer.entity.db.AreaQuestRelationBean;
import com.prisavan.android.answer.entity.db.IconBean;
import com.prisavan.android.answer.entity.db.IconTypeBean;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestCityBean;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.entity.db.QuestClassifyCityBean;
import com.prisavan.android.answer.entity.db.QuestExamPlaceBean;
import com.prisavan.android.answer.entity.db.QuestExamPlaceRelationBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.QuestIconRelationBean;
import com.prisavan.android.answer.entity.db.QuestRelationBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.db.Version;
import com.prisavan.android.answer.entity.db.VideoBean;
import com.prisavan.android.answer.entity.db.VideoQuestRelationBean;
import com.prisavan.android.answer.entity.http.response.GetDdjdQuestVersionRsp;
import com.prisavan.android.answer.entity.http.response.GetLastTestGradeRsp;
import com.prisavan.android.answer.entity.http.response.LoginVipChildRsp;
import com.prisavan.android.answer.ui.home.HowToExamActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.quest.ChapterPracticeActivity;
import com.prisavan.android.answer.ui.quest.ErrorOrCollectionActivity;
import com.prisavan.android.answer.ui.quest.PracticeActivity;
import com.prisavan.android.answer.ui.quest.PreviousQuestHostActivity;
import com.prisavan.android.answer.ui.quest.QuestHostActivity;
import com.prisavan.android.answer.ui.quest.SimulationActivity;
import com.prisavan.android.answer.ui.threeability.ThreeAbilityActivity;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;
import com.prisavan.android.answer.ui.vo.QuestionBank;
import com.prisavan.android.answer.ui.webview.EasyWebActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;
import com.prisavan.android.answer.utils.BuriedPointManager;
import com.prisavan.android.answer.utils.EncryptUtils;
import com.prisavan.android.answer.utils.FileIOUtils;
import com.prisavan.android.answer.utils.FileUtils;
import com.prisavan.android.answer.utils.ThreadUtils;
import com.prisavan.android.answer.utils.TransformFactory;
import com.prisavan.android.answer.utils.UserVipType;
import com.prisavan.android.answer.utils.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.ResponseBody;

/**
 * 科目一
 */
public class Subject1ViewModel extends BaseViewModel<SubjectRepository> {
    private static final String TAG = Subject1ViewModel.class.getSimpleName();
    /**
     * Filled by getQuestCount as a slash plus the question count, so 150 questions show as "/150"
     * beside a progress number shown elsewhere.
     */
    public ObservableField<String> totalCount = new ObservableField<>("");
    /**
     * Filled by loadQuestHistories with the history row count as a decimal string, for example
     * "7".
     */
    public ObservableField<String> historyCount = new ObservableField<>("");
    /**
     * Replaced on every run: download sizes it to one plus the added-photo count, and
     * handleParseJson replaces it with a seventeen-count latch that it alone awaits.
     */
    private CountDownLatch countDownLatch;

    /**
     * Holds the one-shot events the bound view observes during the download, unzip and parse
     * pipeline, and for the last test grade.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    private boolean downloadFail = false;

    /**
     * The repository passed here is what the rest of the class reaches as model, for versions,
     * users, question counts and histories.
     */
    public Subject1ViewModel(Application application, SubjectRepository repository) {
        super(application, repository);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 三力测试的点击事件
     */
    public BindingCommand threeAbilityCommand = new BindingCommand<>(() -> checkVersion(Global.THREE_ABILITY));

    /**
     * 专项练习
     */
    public BindingCommand zxlxCommand = new BindingCommand<>(() -> checkVersion(Global.ZXLX_TYPE));

    /**
     * 本市题库。
     */
    public BindingCommand benshiOnClickCommand = new BindingCommand<>(() -> {
        // The flag must be set before the check because getQuestCount later reads it to swap in
        // the city saved in SPUtils. checkLocalVersion, unlike checkVersion, leaves the flag as
        // set here.
        Global.BENSHI_TIKU = true;
        checkLocalVersion(Global.PRACTICE_TYPE);
    });

    public BindingCommand practiceOnClickCommand = new BindingCommand<>(() -> {
        // Cleared so that later question counts use the city the caller passes instead of the
        // saved one.
        Global.BENSHI_TIKU = false;
        checkVersion(Global.PRACTICE_TYPE);
    });

    /**
     * 模拟考试
     */
    public BindingCommand simulationCommand = new BindingCommand<>(() -> checkVersion(Global.SIMULATION_TYPE));

    /**
     * 精选500题
     */
    public BindingCommand jx500OnClickCommand = new BindingCommand<>(() -> {
        // No version check runs for this entry. checkJumpVersion goes straight to the 500-question
        // selection screen once a user exists.
        checkJumpVersion(1);
    });

    /**
     * 章节练习
     */
    public BindingCommand zhangjielianxiCommand = new BindingCommand<>(() -> checkVersion(Global.ZHANGJIELIANXI_TYPE)); // 这里会 进入  ChapterPracticeActivity 是因为type是30

    /**
     * Needs a stored user. Subjects "1" and "4" each open the VIP purchase screen with their own
     * subject extra, and any other CURRENT_SUBJECT value does nothing.
     */
    public BindingCommand vipClickCommand = new BindingCommand<>(() -> {

        if (judgeLoginUserType()) return;

        if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
            Intent intent = new Intent();
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "1");
            getApplication().getBaseContext().startActivity(intent);
        } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
            Intent intent = new Intent();
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("SUBJECT", "4");
            getApplication().getBaseContext().startActivity(intent);
        }
    });

    /**
     * 考试标准
     */
    public BindingCommand kaoshibiaozhun = new BindingCommand<>(() -> jumpKaoshibiaozhun());

    public BindingCommand jumpExamWayActivity = new BindingCommand<>(() -> jumpExamWayActivity());

    //查看我的战绩
    public BindingCommand sharechengji = new BindingCommand<>(() -> sharechengji());


    /**
     * Opens the exam guide without a login check, unlike the question entries.
     */
    public BindingCommand howToExam = new BindingCommand<>(() -> {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(getApplication().getBaseContext(), HowToExamActivity.class);
        getApplication().getBaseContext().startActivity(intent);
    });

    /**
     * 错题
     */
    public BindingCommand errorClickCommand = new BindingCommand<>(() ->  {
        // Opens the error and collection list without a login check.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(getApplication().getBaseContext(), ErrorOrCollectionActivity.class);
        getApplication().getBaseContext().startActivity(intent);
    });

    /**
     * 点击真实考场模拟，点击事件 - - - - 增加VIP逻辑判断
     */
    public BindingCommand realMockCommand = new BindingCommand<>(() ->{
        // The login check launches the SMS login screen and returns true when no user row exists,
        // so nothing below runs for a guest.
        if (judgeLoginUserType()) return;

        // Takes the first user, relying on the check above having found at least one in the
        // database.
        LoginVipChildRsp vipData = UserVipType.loginVip(model.loadUser()[0]);

        String vipOne = vipData.getVipOne();
        String vipFour = vipData.getVipFour();
        String vipAll = vipData.getVipAll();

        // VIP flags are compared as the string "1". vipAll unlocks both subjects, vipOne only
        // subject 1 and vipFour only subject 4. A subject other than "1" or "4" opens nothing.
        if ("1".equals(Global.CURRENT_SUBJECT)) {
            Log.d("alex", "realMockCommand vipAll " + vipAll + " vipOne " + vipOne);
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipOne)) {
                //开通了VIP直接
                gotoRealMock();
            } else {
                isNotVip();
            }
        } else if ("4".equals(Global.CURRENT_SUBJECT)) {
            Log.d("alex", "realMockCommand vipAll " + vipAll + " vipFour " + vipFour);
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipFour)) {
                //开通了VIP直接
                gotoRealMock();
            } else {
                isNotVip();
            }
        }
    });


    /**
     * KQMJ_TYPE goes through the same version check, and gotoQuestPage then applies the VIP gate
     * before opening the paper.
     */
    public BindingCommand kqmjCommand = new BindingCommand<>(() -> checkVersion(Global.KQMJ_TYPE)); // 这里会进入的  kqmj  是因为type 是3

    public BindingCommand shorthandCommand = new BindingCommand<>(() -> ToastUtils.showShort("敬请期待"));



    /**
     * Opens the record-sharing screen without checking for a logged-in user.
     */
    private void sharechengji() {

        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), ShareRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);

    }

    private void jumpKaoshibiaozhun() {

        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), StudyWayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);

    }

    /**
     * Opens ExamWayActivity from the application context, so it needs NEW_TASK like the others.
     */
    private void jumpExamWayActivity() {

        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), ExamWayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
    }

    /**
     * Sends a user without the matching VIP flag to the purchase screen for the current subject.
     * setFlags is used, which is enough because the intent is fresh and carries no other flags.
     */
    private void isNotVip() {
        //没有开通VIP，进入购买页面
        Intent intent = new Intent();

        if (TextUtils.equals(Global.CURRENT_SUBJECT, "1")) {
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
        } else if (TextUtils.equals(Global.CURRENT_SUBJECT, "4")) {
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "4");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
        }
    }


    /**
     * Records the analytics action, then loads the online exam page in EasyWebActivity with the
     * current subject as the subjectType query value, for example subjectType=4 for subject four.
     */
    private void gotoRealMock() {
        BuriedPointManager.addAction("真实考场模拟");
        Intent intent = new Intent(getApplication().getBaseContext(), EasyWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = String.format("https://exam.example/online/index.html?subjectType=%s", Global.CURRENT_SUBJECT);
        intent.putExtra("url", url);
        intent.putExtra("isNetUrl", true);
        intent.putExtra("HIDE_TITLE_BAR", true);
        getApplication().getBaseContext().startActivity(intent);
    }

    /**
     * Builds the same web intent as gotoRealMock and adds NEED_VIP set to true.
     */
    private void gotoRealMockNeedVip() {
        BuriedPointManager.addAction("真实考场模拟");
        Intent intent = new Intent(getApplication().getBaseContext(), EasyWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = String.format("https://exam.example/online/index.html?subjectType=%s", Global.CURRENT_SUBJECT);
        intent.putExtra("url", url);
        intent.putExtra("isNetUrl", true);
        intent.putExtra("HIDE_TITLE_BAR", true);
        intent.putExtra("NEED_VIP", true);
        getApplication().getBaseContext().startActivity(intent);
    }


    /**
     * Reads users straight from AppDatabase instead of through model. It returns true after
     * starting SmsLoginActivity when the table is empty, and every caller returns at once on true.
     */
    private boolean judgeLoginUserType() {
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (users.length == 0) {
            Intent intent = new Intent(getApplication().getBaseContext(), SmsLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Opens QuestHostActivity with from=19; the 500-question case opens the same activity with
     * from=18.
     */
    private void gotoKqmj() {
        BuriedPointManager.addAction("考前密卷");
        Intent intent = new Intent(getApplication().getBaseContext(), QuestHostActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", 19);
        getApplication().getBaseContext().startActivity(intent);
    }


    /**
     * 页面跳转  - - - onclick 执行内容
     * @param type 以往真题  0
     *             精简500题  1
     *             模拟考试  2
     *             考前密卷  3
     *             专项练习  4
     *             三力测试  5
     *             章节练习  30
     */
    private void gotoQuestPage(int type) {
        // Dispatches on the Global type constants. Each branch does its own login check, and a
        // type with no case falls through without opening anything.
        switch (type) {
            case Global.PRACTICE_TYPE: {//以往真题

                if (judgeLoginUserType()) return;

                // Reached for both the citywide bank and the past-papers entry, since both pass
                // PRACTICE_TYPE. The BENSHI_TIKU flag is what tells them apart afterwards.
                Intent intent = new Intent(getApplication().getBaseContext(), PreviousQuestHostActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().getBaseContext().startActivity(intent);

                break;
            }
            case Global.ZXLX_TYPE: { //专项练习
                if (judgeLoginUserType()) return;

                BuriedPointManager.addAction("专项练习");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(getApplication().getBaseContext(), PracticeActivity.class);

                // PracticeActivity receives a fixed title and type 0 as extras.
                intent.putExtra("title", "本地新规");
                intent.putExtra("type", 0);


                getApplication().getBaseContext().startActivity(intent);

                break;
            }
            case Global.JX500_TYPE: {//精简500题

                if (judgeLoginUserType()) return;

                Intent intent = new Intent(getApplication().getBaseContext(), QuestHostActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", 18);
                getApplication().getBaseContext().startActivity(intent);


                // The analytics action is recorded after the activity start, unlike most other
                // branches which record it first.
                BuriedPointManager.addAction("精简500题");

                break;
            }
            case Global.SIMULATION_TYPE: { //模拟考试

                if (judgeLoginUserType()) return;

                Intent intent = new Intent(getApplication().getBaseContext(), SimulationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().getBaseContext().startActivity(intent);


                break;
            }
            case Global.KQMJ_TYPE: // 考前密卷
            {

                if (judgeLoginUserType()) return;

                // From here the code repeats realMockCommand's VIP test, but a VIP user is routed
                // to gotoKqmj instead of the web exam.
                if (judgeLoginUserType()) return;
                LoginVipChildRsp vipData = UserVipType.loginVip(model.loadUser()[0]);
                String vipOne = vipData.getVipOne();
                String vipFour = vipData.getVipFour();
                String vipAll = vipData.getVipAll();
                if ("1".equals(Global.CURRENT_SUBJECT)) {
                    Log.d("alex", "realMockCommand vipAll " + vipAll + " vipOne " + vipOne);
                    if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipOne)) {
                        //开通了VIP直接
                        gotoKqmj();
                    } else {
                        isNotVip();
                    }
                } else if ("4".equals(Global.CURRENT_SUBJECT)) {
                    Log.d("alex", "realMockCommand vipAll " + vipAll + " vipFour " + vipFour);
                    if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipFour)) {
                        //开通了VIP直接
                        gotoKqmj();
                    } else {
                        isNotVip();
                    }
                }

                break;
            }
            case Global.THREE_ABILITY: {//三力测试
                if (judgeLoginUserType()) return;
                BuriedPointManager.addAction("三力测试");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(getApplication().getBaseContext(), ThreeAbilityActivity.class);
                getApplication().getBaseContext().startActivity(intent);
                break;
            }
            /**
             * 章节练习
             */
            case Global.ZHANGJIELIANXI_TYPE: {
                // Opens ChapterPracticeActivity with a title extra and records the same action
                // label used by the special-practice branch.
                if (judgeLoginUserType()) return;
                BuriedPointManager.addAction("专项练习");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(getApplication().getBaseContext(), ChapterPracticeActivity.class);
                intent.putExtra("title", "章节练习");
                getApplication().getBaseContext().startActivity(intent);
                break;
            }
        }
    }

    /**
     * Makes no server call. After clearing BENSHI_TIKU and checking the login, it opens
     * MainSelect500Activity with the current subject as the SUBJECT extra.
     */
    private void checkJumpVersion(int type) {
        Global.BENSHI_TIKU = false;
        if (judgeLoginUserType()) return;
        BuriedPointManager.addAction("三力测试");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        /**
         *  设置  - - 记住不同的科目
         */
        intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
        intent.setClass(getApplication().getBaseContext(),  MainSelect500Activity.class);
        getApplication().getBaseContext().startActivity(intent);
    }

    /**
     * 检查版本更新
     */
    private void checkVersion(int type) {
        // Every entry except the citywide bank clears BENSHI_TIKU here before the shared check.
        Global.BENSHI_TIKU = false;
        checkSubjectVersion(type);
    }

    private void checkLocalVersion(int type) {
        // Passes through without touching BENSHI_TIKU, so the true value set by
        // benshiOnClickCommand survives into the counts.
        checkSubjectVersion(type);
    }

    private void checkSubjectVersion(int type) {
        // Resolves the vehicle code, stops for code "2", asks the server for its latest bank, then
        // either opens the page or raises showDownloadEvent for the view.
        Log.d(TAG, "checkVersion..." + type);
        Native aNative = AppDataUtils.getNativeData(getApplication().getBaseContext());
        DdjdConfig configData = null;
        // Missing native data or missing config both leave vehicleType empty, which the default
        // below then handles.
        if (aNative != null) {

            configData = aNative.getConfigData();
        }
        String vehicleType = "";
        if (configData != null) {

            vehicleType = configData.getVehicleType();
        }

        // 车型名称，用作升级标记的 key
        String vehicleName = vehicleType;
        // With no configured vehicle, the name becomes "小车" and the code becomes "1", so a fresh
        // install checks the car bank.
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleName = "小车";
            vehicleType = "1";
        }

        String carType;
        // Known names map to codes, for example "货车" becomes "3". Any other value is taken to be a
        // code already and passes through unchanged.
        switch (vehicleType) {
            case "小车":
                carType = "1";
                break;
            case "客车":
                carType = "2";
                break;
            case "货车":
                carType = "3";
                break;
            case "摩托车":
                carType = "4";
                break;
            default:
                carType = vehicleType;
                break;
        }

        // Code "2" has no bank, so a centred toast is shown and no request is made.
        if (carType.equals("2")) {
            CustomToast.makeTextCenter(getApplication().getBaseContext(), "此车型暂无试题", Toast.LENGTH_SHORT).show();
            return;
        }

        // Local Version rows for this code; an empty result means the bank was never installed.
        List<Version> localVersion = model.loadVersionByDB(carType);
        String versionStr = "";
        if (localVersion == null || localVersion.isEmpty()) {
            Log.d(TAG, "首次安装题库...");
        } else {
            Log.d(TAG, "不是首次安装题库...");
            // Reformats the stored publish time into a compact form. versionStr only reaches the
            // log below, and the request itself sends an empty version string.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = sdf.parse(localVersion.get(0).publishTime);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                versionStr = sdf2.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "version " + versionStr + " vehicleType " + carType);
        // The preference key is built from the vehicle name, not the code, for example
        // "小车-needUpgradle".
        String finalVehicleType = vehicleName;
        // The scheduler transformer moves the work off the main thread and back. The dialog opens
        // on subscribe, and doOnError toasts the failure message before onError closes the dialog.
        model.getVersion("", carType)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(disposable -> showDialog())
                .doOnError(throwable -> {
                    Log.e(TAG, "checkVersion doOnError " + throwable.getMessage());
                    ToastUtils.showShort(throwable.getMessage());
                })
                .subscribe(new Observer<BaseResponse<GetDdjdQuestVersionRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<GetDdjdQuestVersionRsp> data) {
                        dismissDialog();
                        Log.d(TAG, "checkVersion onNext " + data.toString());
                        // A response that is not OK skips any update and opens the page on
                        // whatever bank is already stored.
                        if (data.isOk()) {
                            String url = data.getData().getUrl();
                            Log.d("robin", "checkVersion onNext " + url);
                            List<GetDdjdQuestVersionRsp.AddedPhotoBean> addedPhotoBeanList = data.getData().getAddedPhoto();


                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            String publishTime = data.getData().getPublishTime();
                            try {
                                //不需要升级，去看题
                                boolean needUpgradle = SPUtils.getInstance().getBoolean(finalVehicleType + "-" + "needUpgradle");
                                // Download is skipped only when the preference flag is true, a
                                // local row exists, and the server time is not after the local
                                // one. Equal times with the flag set open the page. A later server
                                // time, or the flag left at getBoolean's false default, offers the
                                // download.
                                if (needUpgradle && localVersion.size() != 0 && !sdf.parse(publishTime).after(sdf.parse(localVersion.get(0).publishTime))) {
                                    gotoQuestPage(type);
                                } else {
                                    // Must be stored before the download starts, because
                                    // handleParseJson writes this value into the new Version row
                                    // once the import finishes.
                                    Global.examVersionFromServer = data.getData().getPublishTime();
                                    String fullPackageUrl = data.getData().getUrl();
                                    String incUrl = data.getData().getJsonUrl();
                                    int fileSize = data.getData().getFileSize();
                                    // A non-empty incremental JSON URL wins over the full package,
                                    // and its size replaces the full size. For example, a full
                                    // file of 30 MB and a JSON file of 2 MB downloads the 2 MB
                                    // file.
                                    if (!TextUtils.isEmpty(incUrl)) {
                                        fileSize = data.getData().getJsonSize();
                                        url = incUrl;
                                    }
                                    // isFullPackage depends only on whether the full URL is
                                    // present, whichever URL was chosen above. It later selects
                                    // the unzip target folder.
                                    boolean isFullPackage = !TextUtils.isEmpty(fullPackageUrl);
                                    QuestionBank questionBank = new QuestionBank();
                                    questionBank.setFullPackage(isFullPackage);
                                    questionBank.setFileSize(fileSize);
                                    questionBank.setUrl(url);
                                    questionBank.setAddedPhotoBeanList(addedPhotoBeanList);
                                    uc.showDownloadEvent.setValue(questionBank);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Log.e(TAG, "Exception " + ex.getMessage());
                            }
                        } else {
                            gotoQuestPage(type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only closes the dialog, because the message was already toasted in
                        // doOnError.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Inner class so the events share the view model's lifetime. A normal update fires
     * showDownloadEvent, then progress, hide, unzip progress true and false, parse progress, and
     * finally parse success or failure. A download failure fires errorDownloadProgressEvent
     * instead.
     */
    public class UIChangeObservable {
        //下载题库事件
        public SingleLiveEvent<QuestionBank> showDownloadEvent = new SingleLiveEvent<>();
        //下载进度
        public SingleLiveEvent<Integer> downloadProgressEvent = new SingleLiveEvent<>();
        //隐藏下载进度
        public SingleLiveEvent hideDownloadProgressEvent = new SingleLiveEvent<>();
        //解压进度
        public SingleLiveEvent<Boolean> showProgressEvent = new SingleLiveEvent<>();
        //解析json
        public SingleLiveEvent<Boolean> showParserProgressEvent = new SingleLiveEvent<>();
        //解析json成功
        public SingleLiveEvent parserJsonSuccessEvent = new SingleLiveEvent<>();
        //解析json失败
        public SingleLiveEvent parserJsonFailedEvent = new SingleLiveEvent<>();
        //下载失败
        public SingleLiveEvent<String> errorDownloadProgressEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<GetLastTestGradeRsp> getLastTestGradeRspSingleLiveEvent = new SingleLiveEvent<GetLastTestGradeRsp>();

    }


    /**
     * Called by the view with the QuestionBank from showDownloadEvent. It saves the chosen URL as
     * ddjd.zip in the app files directory and hands over to handleExtractZipFile on success.
     */
    public void download(QuestionBank questionBank) {
        String url = questionBank.getUrl();
        String downloadDir = getApplication().getBaseContext().getFilesDir().getPath();

        // One slot for the bank zip plus one per added photo, so three added photos give a latch
        // of four.
        int count = 1;
        List<GetDdjdQuestVersionRsp.AddedPhotoBean> addedPhotoBeanList = questionBank.getAddedPhotoBeanList();
        if (addedPhotoBeanList != null && !addedPhotoBeanList.isEmpty()) {
            count += addedPhotoBeanList.size();
            Log.e(TAG, "start download count->%d" + count);
        }
        countDownLatch = new CountDownLatch(count);

        // The target name ddjd.zip must match the file handleExtractZipFile opens.
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(downloadDir, "ddjd.zip") {
            @Override
            public void onStart() {
                Log.d(TAG, "download onStart");
                uc.downloadProgressEvent.setValue(0);
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "download onCompleted");
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                //下载成功
                Log.d(TAG, "download onSuccess");
                // postValue is used because the success callback may not be on the main thread.
                // Extraction then starts with the package kind chosen in checkSubjectVersion.
                uc.hideDownloadProgressEvent.postValue(null);
                handleExtractZipFile(questionBank.isFullPackage());
            }

            @Override
            public void progress(final long progress, final long total) {
                // Multiplying in long before dividing avoids int overflow on large files. For
                // example 512 of 2048 bytes gives 25.
                int current = (int) (progress * 100L / total);
                uc.downloadProgressEvent.setValue(current);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "download onError " + e.getMessage());
                // The view shows the error; no extraction or parse follows a failed download.
                uc.errorDownloadProgressEvent.setValue(e.getMessage());
            }
        });
    }

    /**
     * Unzips on the IO scheduler and reports on the main thread. showProgressEvent(true) goes out
     * first and is cleared in onNext, and only a successful unzip leads to handleParseJson.
     */
    public void handleExtractZipFile(boolean isFullPackage) {
        Log.e(TAG, " handleExtractZipFile isFullPackage " + isFullPackage);
        uc.showProgressEvent.setValue(true);
        Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
            File zipFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd.zip");
            File dest = new File(getApplication().getBaseContext().getFilesDir(), "ddjd");
            // A full package unpacks into ddjd. An incremental one unpacks into ddjd/json, which
            // is created first so its JSON files replace only that folder.
            if (!isFullPackage) {
                dest = new File(dest, "json");
                if (!dest.exists()) {
                    Log.e(TAG, "创建ddjd/json目录");
                    dest.mkdirs();
                }
            }
            List<File> files = null;
            try {
                files = ZipUtils.unzipFile(zipFile, dest);

                //解压新增图片包后删除
                File addedphotoFile = new File(getApplication().getBaseContext().getFilesDir(), "addedphoto");
                if (addedphotoFile.exists()) {
                    File[] zipFiles = addedphotoFile.listFiles();
                    if (zipFiles != null && zipFiles.length > 0) {
                        File ddjdfileDir = new File(getApplication().getBaseContext().getFilesDir(), "ddjd");
                        File dest2 = new File(ddjdfileDir, "file");
                        for (File f : zipFiles) {
                            ZipUtils.unzipFile(f, dest2);
                        }
                    }
                    FileUtils.removeDir(addedphotoFile);
                }
                // onNext fires only after the bank and every photo archive are unpacked. Any
                // IOException, from either unzip, ends in the "解压错误" error and a toast, and no
                // parse runs.
                emitter.onNext(files);
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(new Throwable("解压错误"));
                Log.e(TAG, "handleExtractZipFile Exception" + e.getMessage());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<File> files) {
                        uc.showProgressEvent.setValue(false);
                        // The unzip progress is hidden before the parse starts, so the two
                        // indicators do not overlap.
                        handleParseJson();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "handleExtractZipFile onError->%s" + e.getMessage());
                        ToastUtils.showShort("解压题库文件失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleParseJson() {
        uc.showParserProgressEvent.setValue(true);
        // Runs on the single pool. Decryption happens one file at a time, then the table writes
        // are spread over the IO pool while this thread waits on the latch.
        ThreadUtils.getSinglePool().execute(() -> {

            // Every table reads from ddjd/json, which holds full and incremental packages alike
            // after extraction.
            File file = new File(getApplication().getBaseContext().getFilesDir(), "/ddjd/json/sm_ddjd_video.json");
            File file2 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_video_quest_relation.json");
            File file3 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_classify.json");
            File file4 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_quest.json");
            File file5 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_quest_answer.json");
            File file6 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_quest_classify.json");
            File file7 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_quest_icon.json");
            File file8 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_quest_icon_type.json");
            File file9 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_quest_icon_relation.json");
            File file10 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_city.json");
            File file11 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_classify_city.json");


            // A file that does not exist gives an empty list, so that table is cleared and left
            // empty by its task below.
            List<VideoBean> videoBeans = decryptAES(file, VideoBean.class);
            List<VideoQuestRelationBean> videoQuestRelationBeans = decryptAES(file2, VideoQuestRelationBean.class);
            List<QuestClassifyBean> questClassifyBeans = decryptAES(file3, QuestClassifyBean.class);
            List<QuestBean> questBeans = decryptAES(file4, QuestBean.class);
            List<QuestAnswerBean> questAnswerBeans = decryptAES(file5, QuestAnswerBean.class);
            List<QuestRelationBean> questRelationBeans = decryptAES(file6, QuestRelationBean.class);
            List<IconBean> iconBeans = decryptAES(file7, IconBean.class);
            List<IconTypeBean> iconTypeBeans = decryptAES(file8, IconTypeBean.class);
            List<QuestIconRelationBean> questIconRelationBeans = decryptAES(file9, QuestIconRelationBean.class);
            List<QuestCityBean> questCityBeans = decryptAES(file10, QuestCityBean.class);
            List<QuestClassifyCityBean> questClassifyCityBeans = decryptAES(file11, QuestClassifyCityBean.class);



            File file25 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_base.json");
            File file26 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_quest_relation.json");
            File file28 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_quest.json");
            File file27 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_base_relation.json");
            List<AreaBaseBean> areaBaseBeans = decryptAES(file25, AreaBaseBean.class);
            List<AreaQuestRelationBean> areaQuestRelationBeans = decryptAES(file26, AreaQuestRelationBean.class);
            List<AreaQuestBean> areaQuestBeans = decryptAES(file28, AreaQuestBean.class);
            List<AreaBaseRelationBean> areaBaseRelationBeans = decryptAES(file27, AreaBaseRelationBean.class);

            File file29 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_exam_place.json");
            File file31 = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_exam_place_relation.json");
            List<QuestExamPlaceBean> questExamPlaceBeans = decryptAES(file29, QuestExamPlaceBean.class);
            List<QuestExamPlaceRelationBean> questExamPlaceRelationBeans = decryptAES(file31, QuestExamPlaceRelationBean.class);



            Log.e(TAG, "finish parsing json");
            // Created before any task is submitted, with the count equal to the seventeen
            // runInThreadPool calls below. Adding or removing a task means changing this number.
            // Each countDown sits after its save, so a task that throws never counts down.
            countDownLatch = new CountDownLatch(17);

            AppDatabase db = AppDatabase.getInstance(getApplication().getBaseContext());

            // The seventeen tasks run concurrently with no order between them. Each one empties
            // its table before inserting, so every table is replaced rather than merged.
            runInThreadPool(() -> {
                Log.e(TAG, "start saving questCityBeans");
                db.questCityDao().deleteAll();
                db.questCityDao().saveAll(questCityBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questCityBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questClassifyCityBeans");
                db.questClassifyCityDao().deleteAll();
                db.questClassifyCityDao().saveAll(questClassifyCityBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questClassifyCityBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questExamPlaceBeans");
                db.questExamPlaceDao().deleteAll();
                db.questExamPlaceDao().saveAll(questExamPlaceBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questExamPlaceBeans");
            });


            runInThreadPool(() -> {
                Log.e(TAG, "start saving questExamPlaceRelationBeans");
                db.questExamPlaceRelationDao().deleteAll();
                db.questExamPlaceRelationDao().saveAll(questExamPlaceRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questExamPlaceRelationBeans");
            });



            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaBaseBeans");
                db.areaBaseDao().deleteAll();
                db.areaBaseDao().saveAll(areaBaseBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaBaseBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaQuestRelationBeans");
                db.areaQuestRelationDao().deleteAll();
                db.areaQuestRelationDao().saveAll(areaQuestRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaQuestRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaQuestBeans");
                db.areaQuestDao().deleteAll();
                db.areaQuestDao().saveAll(areaQuestBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaQuestBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaBaseRelationBeans");
                db.areaBaseRelationDao().deleteAll();
                db.areaBaseRelationDao().saveAll(areaBaseRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaBaseRelationBeans");
            });



            runInThreadPool(() -> {
                Log.e(TAG, "start saving videoBeans");
                db.videoDao().deleteAll();
                // The video table is the only one guarded against an empty list; the others call
                // saveAll even when their list is empty.
                if (!videoBeans.isEmpty()) {
                    db.videoDao().saveAll(videoBeans);
                }
                countDownLatch.countDown();
                Log.e(TAG, "finish saving videoBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving videoQuestRelationBeans");
                db.videoQuestRelationDao().deleteAll();
                db.videoQuestRelationDao().saveAll(videoQuestRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving videoQuestRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questClassifyBeans");
                db.questClassifyDao().deleteAll();
                db.questClassifyDao().saveAll(questClassifyBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questClassifyBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questBeans");
                db.questDao().deleteAll();
                db.questDao().saveAll(questBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questBeans");
            });
            runInThreadPool(() -> {
                Log.e(TAG, "start saving questAnswerBeans");
                db.questAnswerDao().deleteAll();
                db.questAnswerDao().saveAll(questAnswerBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questAnswerBeans");
            });
            runInThreadPool(() -> {
                Log.e(TAG, "start saving questRelationBeans");
                db.questRelationDao().deleteAll();
                db.questRelationDao().saveAll(questRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving iconBeans");
                db.iconDao().deleteAll();
                db.iconDao().saveAll(iconBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving iconBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving iconTypeBeans");
                db.iconTypeDao().deleteAll();
                db.iconTypeDao().saveAll(iconTypeBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving iconTypeBeans");
            });


            runInThreadPool(() -> {
                Log.e(TAG, "start saving questRelationBeans");
                db.questIconRelationDao().deleteAll();
                db.questIconRelationDao().saveAll(questIconRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questRelationBeans");
            });
            try {
                // Blocks until all seventeen writes have counted down. Only then is the Version
                // row saved, so the bank is not marked current before its tables are written.
                countDownLatch.await();

                String vehicleType = "";
                DdjdConfig configData = AppDataUtils.getNativeData(getApplication().getBaseContext()).getConfigData();
                if (configData != null) {
                    vehicleType = configData.getVehicleType();
                }
                // Falls back to "小车" the same way checkSubjectVersion does, so both resolve to the
                // same vehicle.
                if (TextUtils.isEmpty(vehicleType)) {
                    vehicleType = "小车";
                }
                // Defaults to 1. The name is transformed to its code string, which must be numeric
                // when non-empty because it is parsed as a long.
                long carType = 1;
                if (!TextUtils.isEmpty(TransformFactory.transformVehicleType(vehicleType))) {
                    carType = Long.parseLong(TransformFactory.transformVehicleType(vehicleType));
                }
                // Records the server publish time taken from the version check.
                // checkSubjectVersion reads this row on the next entry to decide whether to skip
                // the download.
                Version version = new Version(carType, Global.examVersionFromServer, TransformFactory.transformVehicleType(vehicleType));
                model.saveVersion(version);
                // postValue because this runs on a pool thread.
                uc.parserJsonSuccessEvent.postValue(null);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e(TAG, "handleParseJson Exception " + e.getMessage());
                uc.parserJsonFailedEvent.setValue(null);
            }
        });
    }

    /**
     * Reads the whole file as text, Base64-decodes and AES-decrypts it in ECB mode with PKCS5
     * padding using the Global key bytes, then maps each element of the resulting JSON array
     * through Gson to clsEntity. Plaintext that is not an array makes getAsJsonArray throw.
     */
    private <T> List<T> decryptAES(File file, Class<T> clsEntity) {

        if (!file.exists()) {
            // A missing file yields an empty list rather than an error, which turns into an
            // emptied table.
            return new ArrayList<>();
        }
        String ddjdSecretKey = Global.AES_KEY;
        String AES_ECB_PKCS5 = "AES/ECB/PKCS5Padding";

        final byte[] decryptAES = EncryptUtils.decryptBase64AES(FileIOUtils.readFile2String(file).getBytes(), ddjdSecretKey.getBytes(), AES_ECB_PKCS5, null);
        String result = new String(decryptAES);
        Log.d("robin", "test--->" + result);
        JsonArray jsonArray = new JsonParser().parse(result).getAsJsonArray();
        List<T> entities = new ArrayList<>();
        Gson gson = new Gson();
        for (JsonElement jsonElement : jsonArray) {
            T t = gson.fromJson(jsonElement, clsEntity);
            entities.add(t);
        }
        return entities;
    }

    /**
     * Writes go to the IO pool, not the single pool that runs handleParseJson's body, because that
     * thread sits in await while they run.
     */
    private void runInThreadPool(Runnable runnable) {
        ThreadUtils.getIoPool().execute(runnable);
    }

    /**
     * Queries the question list for the type, classify id and city, and writes its size into
     * totalCount. Only the size is used, and the dialog is closed on both success and error.
     */
    public void getQuestCount(String type, String classifyId, String city) {

        String city_remove = city;
        // With the citywide bank active, the city saved in SPUtils replaces the caller's city.
        if (Global.BENSHI_TIKU) {// 本市题库时从sp取城市
            city_remove = SPUtils.getInstance().getString("city");
        }

        model.sequencePractice(type, classifyId, city_remove)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestBean> questBeans) {
                        dismissDialog();
                        totalCount.set("/" + questBeans.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadQuestHistories(String subject, String type) {
        // With no stored user the id "0" is used, so guest histories are queried under user zero.
        UserInfo[] tempuser = model.loadUser();
        String userId;
        if (tempuser.length == 0) {
            userId = "0";
        } else {
            userId = tempuser[0].getUserId();
        }
        // The stored user id must be a decimal string, since it is parsed to long before the
        // query.
        model.loadQuestHistories(Long.parseLong(userId), subject, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestHistoryBean> questHistories) {
                        // Only the count is kept; the history rows themselves are dropped.
                        historyCount.set(String.valueOf(questHistories.size()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取最近一次模拟考试记录
     */
    public void getLastTestGrade(String category) {
        // Fetches the latest simulated exam result for the category. doFinally closes the dialog
        // after success, error or completion alike.
        model.getLastTestGrade(category)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<GetLastTestGradeRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(BaseResponse<GetLastTestGradeRsp> data) {
                        if (data.isOk()){
                            // postValue hands the result to the view through the grade event.
                            uc.getLastTestGradeRspSingleLiveEvent.postValue(data.getData());
                        } else {
                            // Only these two exact messages count as an expired session. They
                            // clear all stored users, toast a re-login prompt and finish the
                            // screen, while any other failure message is toasted as it is.
                            if (data.getMsg()!=null && !data.getMsg().equals("") && (data.getMsg().equals("1002:用户未登录") || data.getMsg().equals("1001:token失效"))){
                                AppUtils.deleteAllUser();//清除用户登录信息
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(data.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same mapped error text goes to the log and to the toast.
                        Log.d("sam", AppUtils.handleResponseError(e));
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {}

                });
    }
}
