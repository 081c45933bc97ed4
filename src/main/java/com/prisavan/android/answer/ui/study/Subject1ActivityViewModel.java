package com.prisavan.android.answer.ui.study;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.prisavan.android.answer.ui.home.HowToExamActivity;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.quest.ErrorOrCollectionActivity;
import com.prisavan.android.answer.ui.quest.QuestHostActivity;
import com.prisavan.android.answer.ui.quest.SimulationActivity;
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
import com.prisavan.android.answer.utils.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

public class Subject1ActivityViewModel extends BaseViewModel<SubjectRepository> {

    private static final String TAG = Subject1ActivityViewModel.class.getSimpleName();

    /**
     * Shared by download and handleParseJson, each of which replaces it with a new latch; the
     * handleParseJson writer tasks count it down, and its pool thread waits on it before recording
     * the version.
     */
    private CountDownLatch countDownLatch;

    /**
     * Bound question total, set by getQuestCount as "/" followed by the count, e.g. "/1200" for
     * 1200 questions; empty until that query returns.
     */
    public ObservableField<String> totalCount = new ObservableField("");

    /**
     * Number of history rows for the current user as a decimal string; empty until
     * loadQuestHistories returns.
     */
    public ObservableField<String> historyCount = new ObservableField("");

    /**
     * Events the hosting view observes; each SingleLiveEvent hands a value to its observer once
     * instead of replaying it.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * showDownloadEvent carries the QuestionBank the view must hand back to download;
     * downloadProgressEvent carries 0 to 100; hideDownloadProgressEvent and
     * errorDownloadProgressEvent end a transfer; showProgressEvent brackets unzipping;
     * showParserProgressEvent, parserJsonSuccessEvent and parserJsonFailedEvent cover the table
     * import; the grade event carries getLastTestGrade data.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<QuestionBank> showDownloadEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> downloadProgressEvent = new SingleLiveEvent();
        public SingleLiveEvent hideDownloadProgressEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> showProgressEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> showParserProgressEvent = new SingleLiveEvent();
        public SingleLiveEvent parserJsonSuccessEvent = new SingleLiveEvent();
        public SingleLiveEvent parserJsonFailedEvent = new SingleLiveEvent();
        public SingleLiveEvent<String> errorDownloadProgressEvent = new SingleLiveEvent();
        public SingleLiveEvent<GetLastTestGradeRsp> getLastTestGradeRspSingleLiveEvent = new SingleLiveEvent<>();
    }

    /**
     * The repository is kept by the base class as model and serves the user, version, question and
     * history queries used below.
     */
    public Subject1ActivityViewModel(@NonNull Application application, SubjectRepository model) {
        super(application, model);
    }

    private boolean downloadFail = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requires a stored login before opening the MainSelect500Activity screen; see
     * checkJumpVersion.
     */
    public BindingCommand jx500OnClickCommand = new BindingCommand<>(() -> {
        checkJumpVersion(1);
    });

    /**
     * Only subjects "1" and "4" open the VIP screen, passing the subject as the SUBJECT extra; any
     * other value of Global.CURRENT_SUBJECT makes the click do nothing. FLAG_ACTIVITY_NEW_TASK is
     * needed because the activity is started from the application context rather than from an
     * Activity.
     */
    public BindingCommand vipClickCommand = new BindingCommand<>(() -> {
        if (TextUtils.equals(Global.CURRENT_SUBJECT,"1")) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "1");
            getApplication().getBaseContext().startActivity(intent);
        } else if (TextUtils.equals(Global.CURRENT_SUBJECT,"4")) {
            Intent intent = new Intent();
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("SUBJECT", "4");
            getApplication().getBaseContext().startActivity(intent);
        }
    });

    /**
     * Delegates to jumpKaoshibiaozhun, which opens StudyWayActivity.
     */
    public BindingCommand kaoshibiaozhun = new BindingCommand<>(() -> {
        jumpKaoshibiaozhun();
    });

    /**
     * Delegates to jumpExamWayActivity, which opens ExamWayActivity.
     */
    public BindingCommand jumpExamWayActivity = new BindingCommand<>(() -> {
        jumpExamWayActivity();
    });

    /**
     * Delegates to sharechengji, which opens ShareRecordActivity.
     */
    public BindingCommand sharechengji = new BindingCommand<>(() -> {
        sharechengji();
    });

    /**
     * Starts HowToExamActivity from the application context with no extras, hence the new-task
     * flag.
     */
    public BindingCommand howToExam = new BindingCommand<>(() -> {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(getApplication().getBaseContext(), HowToExamActivity.class);
        getApplication().getBaseContext().startActivity(intent);
    });

    /**
     * Opens ErrorOrCollectionActivity with no extras.
     */
    public BindingCommand errorClickCommand = new BindingCommand<>(() -> {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(getApplication().getBaseContext(), ErrorOrCollectionActivity.class);
        getApplication().getBaseContext().startActivity(intent);
    });

    /**
     * Two gates: with no stored user, judgeLoginUserType opens SMS login and the click ends;
     * otherwise the first stored user's VIP flags decide which web page variant opens. A flag
     * counts only when it is exactly the string "1", so null, empty or "0" all mean not VIP.
     */
    public BindingCommand realMockCommand = new BindingCommand<>(() -> {
        // 1、判断登录
        boolean notLogin = judgeLoginUserType();
        if (notLogin) return;
        // 2、判断是否VIP
        UserInfo[] loginUsers = model.loadUser();
        UserInfo userInfo = loginUsers[0];
        String vipAll = userInfo.getVipAll();
        String vipOne = null;
        // For subject "1" either the all-subject flag or the subject-one flag grants access; for
        // "4" the all-subject flag or the subject-four flag. Any other subject falls through both
        // branches and nothing opens.
        if ("1".equals(Global.CURRENT_SUBJECT)) {
            vipOne = userInfo.getVipOne();
            Log.d("frank", "realMockCommand vipAll " + vipAll + " vipOne " + vipOne);
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipOne)) {
                gotoRealMock();
            } else {
                gotoRealMockNeedVip();
            }
        } else if ("4".equals(Global.CURRENT_SUBJECT)) {
            String vipFour = userInfo.getVipFour();
            Log.d("frank", "realMockCommand vipAll " + vipAll + " vipFour " + vipFour);
            if (TextUtils.equals("1", vipAll) || TextUtils.equals("1", vipFour)) {
                gotoRealMock();
            } else {
                gotoRealMockNeedVip();
            }
        }
    });

    /**
     * Shows a short toast and opens nothing.
     */
    public BindingCommand shorthandCommand = new BindingCommand<>(() -> {
        ToastUtils.showShort("敬请期待");
    });

    /**
     * Each jump helper builds an explicit intent with no extras and adds the new-task flag because
     * it starts from the application context.
     */
    private void sharechengji() {
        Intent intent = new Intent();
        intent.setClass(getApplication().getBaseContext(), ShareRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(intent);
    }

    private void jumpKaoshibiaozhun() {
        Intent i = new Intent();
        i.setClass(getApplication().getBaseContext(), StudyWayActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(i);
    }

    private void jumpExamWayActivity() {
        Intent i = new Intent();
        i.setClass(getApplication().getBaseContext(), ExamWayActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().getBaseContext().startActivity(i);
    }

    private void isNotVip() {
        Intent intent = new Intent();
        if (TextUtils.equals(Global.CURRENT_SUBJECT,"1")) {
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
        } else if (TextUtils.equals(Global.CURRENT_SUBJECT,"4")) {
            intent.setClass(getApplication().getBaseContext(), SubjectVipActivity.class);
            intent.putExtra("SUBJECT", "4");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
        }
    }

    /**
     * Records the analytics action, then opens the online exam page in EasyWebActivity with the
     * current subject substituted into the subjectType query parameter, marked as a network URL
     * and with the title bar hidden.
     */
    private void gotoRealMock() {
        BuriedPointManager.addAction("真实考场模拟");
        Intent intent = new Intent(getApplication().getBaseContext(), EasyWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", String.format("https://app.quizapp.example/online/index.html?subjectType=%s", Global.CURRENT_SUBJECT));
        intent.putExtra("isNetUrl", true);
        intent.putExtra("HIDE_TITLE_BAR", true);
        getApplication().getBaseContext().startActivity(intent);
    }

    /**
     * Same action name, page and extras as gotoRealMock; the only difference is NEED_VIP=true, so
     * the web screen can tell the two entry points apart only through that extra.
     */
    private void gotoRealMockNeedVip() {
        BuriedPointManager.addAction("真实考场模拟");
        Intent intent = new Intent(getApplication().getBaseContext(), EasyWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", String.format("https://app.quizapp.example/online/index.html?subjectType=%s", Global.CURRENT_SUBJECT));
        intent.putExtra("isNetUrl", true);
        intent.putExtra("HIDE_TITLE_BAR", true);
        intent.putExtra("NEED_VIP", true);
        getApplication().getBaseContext().startActivity(intent);
    }

    /**
     * Returns true, after launching SmsLoginActivity, when the user table is empty; callers must
     * stop on true. The table is read synchronously on the calling thread.
     */
    private boolean judgeLoginUserType() {
        AppDatabase db = AppDatabase.getInstance(Utils.getContext());
        UserInfo[] loginUsers = db.userDao().loadUser();
        if (loginUsers.length == 0) {
            Intent intent = new Intent(getApplication().getBaseContext(), SmsLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().getBaseContext().startActivity(intent);
            return true;
        }
        return false;
    }


    private void gotoKqmj() {
        BuriedPointManager.addAction("考前密卷");
        Intent intent = new Intent(getApplication().getBaseContext(), QuestHostActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", 19);
        getApplication().getBaseContext().startActivity(intent);
    }

    /**
     * Opens the question screen chosen by from and then closes this screen; the other arguments
     * are forwarded as intent extras.
     */
    private void gotoQuestPage(int from, int fromFenduan, int fromtype, String cartype, Intent intent1) {
        //直接跳签到的页面
        if (from == 10001) {
            Intent intent = new Intent(getApplication().getBaseContext(), SimulationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", from);
            if (intent1 != null) {
                try {
                    intent.putExtra("qiandaosubject", intent1.getStringExtra("qiandaosubject"));
                    intent.putExtra("qiandaotime", intent1.getStringExtra("qiandaotime"));
                } catch (Exception ex) {

                }
            }
            getApplication().getBaseContext().startActivity(intent);
        } else {
            // All other from values open QuestHostActivity with from, fromtype, fromfenduan and
            // cartype passed through unchanged.
            Intent intent = new Intent(getApplication(), QuestHostActivity.class);
            intent.putExtra("from", from);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("fromtype", fromtype);
            intent.putExtra("fromfenduan", fromFenduan);
            intent.putExtra("cartype", cartype);
            getApplication().startActivity(intent);
        }
        // Runs in both branches, so this screen is always finished once a question page has been
        // started.
        finish();
    }

    /**
     * Stops at the login check when no user is stored; otherwise records the analytics action and
     * opens MainSelect500Activity with the current subject as the SUBJECT extra.
     */
    private void checkJumpVersion(final int type) {
        // 1、判断登录
        boolean notLogin = judgeLoginUserType();
        if (notLogin) return;

        BuriedPointManager.addAction("三力测试");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SUBJECT", Global.CURRENT_SUBJECT);
        intent.setClass(getApplication().getBaseContext(), MainSelect500Activity.class);
        getApplication().getBaseContext().startActivity(intent);
    }

    // 检查是否需要更新题库
    public void checkVersion(final int from, final int fromFenduan, final int fromtype, final String cartype, final Intent intent1) {
        Native aNative;
        String vehicleString = "";
        Log.d(TAG, "checkVersion..." + from);
        // getNativeData may return null or a null config; both cases leave the label empty and
        // fall back to the default below.
        aNative = AppDataUtils.getNativeData(getApplication().getBaseContext());
        if (aNative != null) {
            DdjdConfig config = aNative.getConfigData();
            if (config != null) {
                vehicleString = config.getVehicleType();
            }
        }
        // A missing config, a missing vehicle type or an empty string all default to the "小车"
        // label.
        if (TextUtils.isEmpty(vehicleString)) {
            vehicleString = "小车";
        }
        String vehicleCode = "1";
        // Known labels map to codes: "小车" to "1", "摩托车" to "4", "货车" to "3", "客车" to "2". Any
        // other label is used verbatim as the code, so a config that already holds a code such as
        // "3" passes through unchanged.
        switch (vehicleString) {
            case "小车":
                vehicleCode = "1";
                break;
            case "摩托车":
                vehicleCode = "4";
                break;
            case "货车":
                vehicleCode = "3";
                break;
            case "客车":
                vehicleCode = "2";
                break;
            default:
                vehicleCode = vehicleString;
                break;
        }
        // Code "2" has no question bank: a centered toast shows and the screen finishes before any
        // lookup, so neither the version table nor the server is consulted.
        if (vehicleCode.equals("2")) {
            CustomToast.makeTextCenter(getApplication().getBaseContext(), "此车型暂无试题", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        final String vehicleType = vehicleCode;
        final String finalVehicleString = vehicleString;
        // Local version rows for this vehicle code; an empty list means the bank was never
        // installed, and it later forces the download path.
        final List<Version> localVersion = model.loadVersionByDB(vehicleType);

        String versionTime = "";
        if (localVersion != null && !localVersion.isEmpty()) {
            try {
                Log.d(TAG, "不是首次安装题库...");
                versionTime = localVersion.get(0).publishTime;
                SimpleDateFormat defaultDateSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                SimpleDateFormat newDateSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                Date date = defaultDateSdf.parse(versionTime);
                versionTime = newDateSdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
                versionTime = "";
            }
        } else {
            Log.d(TAG, "首次安装题库...");
        }

        Log.d(TAG, "version " + versionTime + " vehicleType " + vehicleType);
        // The request sends an empty version string together with the vehicle code. showDialog
        // runs on subscribe and dismissDialog in both onNext and onError; doOnError toasts the
        // error message before onError is reached.
        model.getVersion("", vehicleType)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doOnError(e -> {
                    Log.e(TAG, "checkVersion doOnError " + e.getMessage());
                    ToastUtils.showShort(e.getMessage());
                })
                .subscribe(new Observer<BaseResponse<GetDdjdQuestVersionRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetDdjdQuestVersionRsp> baseResponse) {
                        dismissDialog();
                        Log.d(TAG, "checkVersion onNext " + baseResponse.toString());
                        // A non-ok response skips the update and opens the question page with
                        // whatever bank is already stored.
                        if (baseResponse.isOk()) {
                            String url = baseResponse.getData().getUrl();
                            List<GetDdjdQuestVersionRsp.AddedPhotoBean> addedPhotoBeanList = baseResponse.getData().getAddedPhoto();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            String publishTime = baseResponse.getData().getPublishTime();
                            try {
                                String fullPackageTip = finalVehicleString + "-needUpgradle";
                                // Per-vehicle preference flag keyed by the vehicle label plus
                                // "-needUpgradle", e.g. "小车-needUpgradle"; it reads false when
                                // never written.
                                boolean needUpgradle = SPUtils.getInstance().getBoolean(fullPackageTip);
                                //若手动更新过题库，下次题库服务器更新时间小于更新时的时间，则直接进入不去更新
                                if (needUpgradle && (localVersion.size() != 0) && !sdf.parse(publishTime).after(sdf.parse(localVersion.get(0).publishTime))) {
                                    gotoQuestPage(from, fromFenduan, fromtype, cartype, intent1);
                                } else {
                                    // Stored globally because handleParseJson later writes it into
                                    // the new Version row; starting download without this step
                                    // would save whatever value was left there.
                                    Global.examVersionFromServer = baseResponse.getData().getPublishTime();
                                    String qiamiUrl = baseResponse.getData().getUrl();
                                    String jsonUrl = baseResponse.getData().getJsonUrl();
                                    int fileSize = baseResponse.getData().getFileSize();
                                    // A non-empty jsonUrl wins over url, and jsonSize replaces
                                    // fileSize. Example: with url and jsonUrl both set, the
                                    // jsonUrl file is downloaded, the JSON size is reported, and
                                    // fullPackage is still true because it depends only on url
                                    // being non-empty.
                                    if (!TextUtils.isEmpty(jsonUrl)) {
                                        url = jsonUrl;
                                        fileSize = baseResponse.getData().getJsonSize();
                                    }
                                    QuestionBank questionBank = new QuestionBank();
                                    questionBank.setFullPackage(TextUtils.isEmpty(qiamiUrl) ? false : true);
                                    questionBank.setFileSize(fileSize);
                                    questionBank.setUrl(url);
                                    questionBank.setAddedPhotoBeanList(addedPhotoBeanList);
                                    // Only notifies the view; nothing here starts the transfer,
                                    // which begins when the view calls download with this bank.
                                    uc.showDownloadEvent.setValue(questionBank);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                finish();
                                Log.e(TAG, "Exception " + e.getMessage());
                            }
                        } else {
                            gotoQuestPage(from, fromFenduan, fromtype, cartype, intent1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Downloads the bank archive described by questionBank into the app files directory, reports
     * progress through uc, and on success hands off to handleExtractZipFile with the full-package
     * flag chosen in checkVersion.
     */
    public void download(QuestionBank questionBank) {
        String downloadUrl = questionBank.getUrl();
        String savePath = getApplication().getBaseContext().getFilesDir().getPath(); //下载路径
        List<GetDdjdQuestVersionRsp.AddedPhotoBean> addedPhotoBeanList = questionBank.getAddedPhotoBeanList();
        // Latch count is one for the main archive plus one per added photo, so three added photos
        // give 4; handleParseJson replaces this latch with its own before it waits.
        int count = 1;
        if (addedPhotoBeanList != null && !addedPhotoBeanList.isEmpty()) {
            count = count + addedPhotoBeanList.size();
            Log.e(TAG, "start download count->%d" + count);
        }
        countDownLatch = new CountDownLatch(count);
        // The archive is saved as ddjd.zip in the files directory, the same fixed name
        // handleExtractZipFile opens.
        DownLoadManager.getInstance().load(downloadUrl, new ProgressCallBack<ResponseBody>(savePath, "ddjd.zip") {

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
                Log.d(TAG, "download onSuccess");
                // postValue queues the hide event to the main thread whichever thread delivers
                // success; extraction then starts straight away.
                uc.hideDownloadProgressEvent.postValue(null);
                handleExtractZipFile(questionBank.isFullPackage());
            }

            @Override
            public void progress(long progress, long total) {
                // Multiplying in long before dividing keeps integer precision: 512 of 2048 bytes
                // gives 51200 / 2048 = 25 percent.
                int percent = (int) (progress * 100 / total);
                uc.downloadProgressEvent.setValue(percent);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "download onError " + e.getMessage());
                // The view receives the raw error message; no retry is made here.
                uc.errorDownloadProgressEvent.setValue(e.getMessage());
            }
        });

    }

    /**
     * Unzips ddjd.zip and any pending added-photo archives on the IO scheduler, then starts
     * handleParseJson on the main thread once unzipping succeeds.
     */
    public void handleExtractZipFile(boolean isFullPackage) {
        Log.e(TAG, " handleExtractZipFile isFullPackage " + isFullPackage);
        uc.showProgressEvent.setValue(true);
        Observable.create((ObservableEmitter<List<File>> emitter) -> {
            File file = new File(getApplication().getBaseContext().getFilesDir(), "ddjd.zip");
            File dir = new File(getApplication().getBaseContext().getFilesDir(), "ddjd");
            // A full package is unzipped into ddjd itself; otherwise the archive holds the JSON
            // files only and goes into ddjd/json, which is created first so extraction has a
            // target.
            if (!isFullPackage) {
                dir = new File(dir, "json");
                if (!dir.exists()) {
                    Log.e(TAG, "创建ddjd/json目录");
                    dir.mkdirs();
                }
            }
            try {
                List<File> files = ZipUtils.unzipFile(file, dir);
                File addPicDir = new File(getApplication().getBaseContext().getFilesDir(), "addedphoto");
                // Any archives left in addedphoto are unpacked into ddjd/file, and then the whole
                // addedphoto folder is removed so they are applied once.
                if (addPicDir.exists()) {
                    //解压补充图片
                    File[] zipFiles = addPicDir.listFiles();
                    if (zipFiles != null && zipFiles.length > 0) {
                        File picDir = new File(new File(getApplication().getBaseContext().getFilesDir(), "ddjd"), "file");
                        for (File zipFile : zipFiles) {
                            ZipUtils.unzipFile(zipFile, picDir);
                        }
                    }
                    //清除缓存
                    FileUtils.removeDir(addPicDir);
                }
                // Only onNext or onError is emitted; the observer treats onNext as success.
                emitter.onNext(files);
            } catch (IOException e) {
                e.printStackTrace();
                // The IOException is replaced by a fixed-message Throwable, so the observer can
                // only toast a generic failure and the detail stays in the log.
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
                        // Parsing starts only after a successful unzip; on error the chain stops
                        // at the toast.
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

    /**
     * Decrypts every bank table file on the single pool, then replaces each database table on the
     * IO pool, waits for all writers, saves the new Version row and posts success.
     */
    private void handleParseJson() {
        uc.showParserProgressEvent.setValue(true);
        ThreadUtils.getSinglePool().execute(() -> {
            //视频信息
            File questVideoFile = new File(getApplication().getBaseContext().getFilesDir(), "/ddjd/json/sm_ddjd_video.json");
            //视频关联试题
            File questVideoRelationFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_video_quest_relation.json");
            //试题分类
            File questClassifyFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_classify.json");
            //试题信息
            File questBaseFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_quest.json");
            //试题答案信息
            File questAnswerFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_quest_answer.json");
            //试题关联信息
            File questRelationFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_quest_classify.json");
            //图标、图标类型及试题图标关联
            File iconFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_quest_icon.json");
            File iconTypeFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_quest_icon_type.json");
            File questIconRelationFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_ddjd_quest_icon_relation.json");

            //城市及试题分类城市关联
            File cityFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_city.json");
            File cityQuestRelationFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_classify_city.json");
            //地区名称和考场
            File testAreaBaseFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_base.json");
            File testAreaQuestRelationFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_quest_relation.json");
            File testAreaQuestFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_quest.json");
            File testAreaBaseRelationFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_test_area_base_relation.json");
            // Each table file is decrypted and parsed one after another on this single-pool thread
            // before any database write starts; a missing file yields an empty list, and the
            // matching table is still cleared below.
            List<AreaBaseBean> areaBaseBeans = decryptAES(testAreaBaseFile, AreaBaseBean.class);
            List<AreaQuestRelationBean> areaQuestRelationBeans = decryptAES(testAreaQuestRelationFile, AreaQuestRelationBean.class);
            List<AreaQuestBean> areaQuestBeans = decryptAES(testAreaQuestFile, AreaQuestBean.class);
            List<AreaBaseRelationBean> areaBaseRelationBeans = decryptAES(testAreaBaseRelationFile, AreaBaseRelationBean.class);

            List<VideoBean> videoBeans = decryptAES(questVideoFile, VideoBean.class);

            List<VideoQuestRelationBean> videoQuestRelationBeans = decryptAES(questVideoRelationFile, VideoQuestRelationBean.class);
            List<QuestClassifyBean> questClassifyBeans = decryptAES(questClassifyFile, QuestClassifyBean.class);
            List<QuestBean> questBeans = decryptAES(questBaseFile, QuestBean.class);
            List<QuestAnswerBean> questAnswerBeans = decryptAES(questAnswerFile, QuestAnswerBean.class);
            List<QuestRelationBean> questRelationBeans = decryptAES(questRelationFile, QuestRelationBean.class);
            List<IconBean> iconBeans = decryptAES(iconFile, IconBean.class);
            List<IconTypeBean> iconTypeBeans = decryptAES(iconTypeFile, IconTypeBean.class);
            List<QuestIconRelationBean> questIconRelationBeans = decryptAES(questIconRelationFile, QuestIconRelationBean.class);

            List<QuestCityBean> questCityBeans = decryptAES(cityFile, QuestCityBean.class);
            List<QuestClassifyCityBean> questClassifyCityBeans = decryptAES(cityQuestRelationFile, QuestClassifyCityBean.class);
            //考试地点
            File questExamFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_exam_place.json");
            File questExamRelationFile = new File(getApplication().getBaseContext().getFilesDir(), "ddjd/json/sm_quest_exam_place_relation.json");
            List<QuestExamPlaceBean> questExamPlaceBeans = decryptAES(questExamFile, QuestExamPlaceBean.class);
            List<QuestExamPlaceRelationBean> questExamPlaceRelationBeans = decryptAES(questExamRelationFile, QuestExamPlaceRelationBean.class);

            Log.e(TAG, "finish parsing json");

            AppDatabase appDatabase = AppDatabase.getInstance(getApplication().getBaseContext());
            // The count must equal the number of writer tasks started below, 17; adding or
            // removing a table without changing it leaves await waiting forever or releasing
            // early.
            countDownLatch = new CountDownLatch(17);
            // Each task deletes every row of one table and then inserts the parsed list; the
            // tables are written independently, so the tasks run in parallel and finish in no
            // fixed order.
            runInThreadPool(() -> {
                Log.e(TAG, "start saving questExamPlaceBeans");
                appDatabase.questExamPlaceDao().deleteAll();
                appDatabase.questExamPlaceDao().saveAll(questExamPlaceBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questExamPlaceBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questExamPlaceRelationBeans");
                appDatabase.questExamPlaceRelationDao().deleteAll();
                appDatabase.questExamPlaceRelationDao().saveAll(questExamPlaceRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questExamPlaceRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaBaseBeans");
                appDatabase.areaBaseDao().deleteAll();
                appDatabase.areaBaseDao().saveAll(areaBaseBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaBaseBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaQuestRelationBeans");
                appDatabase.areaQuestRelationDao().deleteAll();
                appDatabase.areaQuestRelationDao().saveAll(areaQuestRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaQuestRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaQuestBeans");
                appDatabase.areaQuestDao().deleteAll();
                appDatabase.areaQuestDao().saveAll(areaQuestBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaQuestBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving areaBaseRelationBeans");
                appDatabase.areaBaseRelationDao().deleteAll();
                appDatabase.areaBaseRelationDao().saveAll(areaBaseRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving areaBaseRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving videoBeans");
                //视频表
                appDatabase.videoDao().deleteAll();
                // Only the video table checks for an empty list before saveAll; the table is still
                // emptied either way.
                if (!videoBeans.isEmpty()) {
                    appDatabase.videoDao().saveAll(videoBeans);
                }
                countDownLatch.countDown();
                Log.e(TAG, "finish saving videoBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving videoQuestRelationBeans");
                //视频与试题关联
                appDatabase.videoQuestRelationDao().deleteAll();
                appDatabase.videoQuestRelationDao().saveAll(videoQuestRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving videoQuestRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questClassifyBeans");
                //试题分类表
                appDatabase.questClassifyDao().deleteAll();
                appDatabase.questClassifyDao().saveAll(questClassifyBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questClassifyBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questBeans");
                //试题表
                appDatabase.questDao().deleteAll();
                appDatabase.questDao().saveAll(questBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questAnswerBeans");
                //答案表
                appDatabase.questAnswerDao().deleteAll();
                appDatabase.questAnswerDao().saveAll(questAnswerBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questAnswerBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questRelationBeans");
                //试题与分类关联表
                appDatabase.questRelationDao().deleteAll();
                appDatabase.questRelationDao().saveAll(questRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questRelationBeans");
            });
            runInThreadPool(() -> {
                Log.e(TAG, "start saving iconBeans");
                //试题图标表
                appDatabase.iconDao().deleteAll();
                appDatabase.iconDao().saveAll(iconBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving iconBeans");
            });
            runInThreadPool(() -> {
                Log.e(TAG, "start saving iconTypeBeans");
                //试题图标类型表
                appDatabase.iconTypeDao().deleteAll();
                appDatabase.iconTypeDao().saveAll(iconTypeBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving iconTypeBeans");
            });
            runInThreadPool(() -> {
                Log.e(TAG, "start saving questRelationBeans");
                //试题与图标关联表
                appDatabase.questIconRelationDao().deleteAll();
                appDatabase.questIconRelationDao().saveAll(questIconRelationBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questRelationBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questCityBeans");
                //城市表
                appDatabase.questCityDao().deleteAll();
                appDatabase.questCityDao().saveAll(questCityBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questCityBeans");
            });

            runInThreadPool(() -> {
                Log.e(TAG, "start saving questClassifyCityBeans");
                //试题分类与城市关联表
                appDatabase.questClassifyCityDao().deleteAll();
                appDatabase.questClassifyCityDao().saveAll(questClassifyCityBeans);
                countDownLatch.countDown();
                Log.e(TAG, "finish saving questClassifyCityBeans");
            });

            // Blocks this single-pool thread until all 17 writers have counted down.
            try {
                countDownLatch.await();
                String vehicleString = "";
                Native aNative = AppDataUtils.getNativeData(getApplication().getBaseContext());
                DdjdConfig config = aNative.getConfigData();
                if (config != null) {
                    vehicleString = config.getVehicleType();
                }
                if(TextUtils.isEmpty(vehicleString)) {
                    vehicleString = "小车";
                }
                long versionId = 1;
                // The vehicle label is converted by TransformFactory, and that result serves as
                // both the numeric Version id and the vehicle type; the id stays 1 when the result
                // is empty.
                if (!TextUtils.isEmpty(TransformFactory.transformVehicleType(vehicleString))) {
                    versionId = Long.parseLong(TransformFactory.transformVehicleType(vehicleString));
                }
                Version versionNew = new Version(versionId, Global.examVersionFromServer,
                        TransformFactory.transformVehicleType(vehicleString));
                // Saving the Version row last means a later checkVersion sees the new publish time
                // only after every table has been replaced.
                model.saveVersion(versionNew);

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
     * Reads the whole file as Base64 text, decrypts it with AES in ECB mode with PKCS5 padding
     * under Global.AES_KEY, and parses the plaintext as a JSON array whose elements Gson maps to
     * clazz in array order. Plaintext that is not a JSON array throws from parse or
     * getAsJsonArray.
     */
    private <T> List<T> decryptAES(File file, Class<T> clazz) {
        // A missing file is treated as an empty table rather than an error.
        if (!file.exists()) return new ArrayList<T>();

        byte[] data = EncryptUtils.decryptBase64AES(FileIOUtils.readFile2String(file).getBytes(), Global.AES_KEY.getBytes(), "AES/ECB/PKCS5Padding", null);
        // The decrypted bytes are decoded with the platform default charset.
        String txt = new String(data);
        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(txt).getAsJsonArray();
        List<T> beans = new ArrayList<T>();
        Gson gson = new Gson();
        for (JsonElement json : array) {
            T bean = gson.fromJson(json, clazz);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Writer tasks go to the IO pool, apart from the single pool running handleParseJson, so the
     * thread waiting on the latch does not hold a slot the writers need.
     */
    private void runInThreadPool(Runnable runnable) {
        ThreadUtils.getIoPool().execute(runnable);
    }

    /**
     * Counts the questions returned by sequencePractice for the given source, car type and city
     * and shows the count in totalCount. When Global.BENSHI_TIKU is set, the city argument is
     * ignored and the "city" preference is used instead.
     */
    public void getQuestCount(String from, String cartype, String subject1ProjectCityCode) {
        if (Global.BENSHI_TIKU) {
            subject1ProjectCityCode = SPUtils.getInstance().getString("city");
        }
        // The dialog is shown on subscribe and dismissed on either outcome; on error totalCount
        // keeps its previous value.
        model.sequencePractice(from, cartype, subject1ProjectCityCode)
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

    /**
     * With no stored user, the histories of user id 0 are counted; otherwise the first stored
     * user's id is parsed as a long for the query.
     */
    public void loadQuestHistories(String from, String cartype) {
        String userId;
        UserInfo[] loginUsers = model.loadUser();
        if (loginUsers.length == 0) {
            userId="0";
        } else {
            userId = loginUsers[0].getUserId();
        }
        long uid = Long.parseLong(userId);
        model.loadQuestHistories(uid, from, cartype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestHistoryBean> questHistoryBeans) {
                        // Counts rows, so 37 histories give "37"; an error leaves historyCount
                        // unchanged.
                        historyCount.set(String.valueOf(questHistoryBeans.size()));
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
     * Fetches the last test grade for the subject and hands it to the view through the grade
     * event, treating two specific server messages as an expired login.
     */
    public void getLastTestGrade(String subject) {
        model.getLastTestGrade(subject)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<GetLastTestGradeRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetLastTestGradeRsp> baseResponse) {
                        // postValue delivers the grade to the view's observer through the main
                        // thread.
                        if (baseResponse.isOk()) {
                            uc.getLastTestGradeRspSingleLiveEvent.postValue(baseResponse.getData());
                        } else if (baseResponse.getMsg() != null && !baseResponse.getMsg().equals("") && (baseResponse.getMsg().equals("1002:用户未登录") || baseResponse.getMsg().equals("1001:token失效"))) {
                            AppUtils.deleteAllUser();
                            ToastUtils.showShort("用户登录失效，请重新登录!");
                            finish();
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors are turned into a user message by
                        // AppUtils.handleResponseError.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
