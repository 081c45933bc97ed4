/*
 * Drives the question-practice and mock-exam screens. Each public loader sends a query through the
 * QuestRepository in model or an AppDatabase DAO, runs it on an IO thread and hands the result to
 * the main thread as a value on one of the SingleLiveEvent fields in uc, which the screen
 * observes. Most loaders end in onQuestsLoaded, so whichever load finishes last sets the list on
 * screen. Exam answers are stored per question by saveExamHistory, then grouped by onlyFlag and
 * uploaded one batch per group; a batch the server accepts deletes its local paper and history
 * rows and calls finish(). loadAllPaperResultFromDB needs setUiUpdater to be called first, because
 * it returns to the view model's thread only through that updater.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.QuestRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestCollectBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.ui.listener.UiUpdater;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * BaseViewModel keeps the repository as model and provides showDialog, dismissDialog and finish(),
 * which the load and upload chains below call.
 */
public class QuestHostViewModel extends BaseViewModel<QuestRepository> {

    /**
     * Created once per view model. Every callback below reports through this one instance, so the
     * screen subscribes to these events once and hears from all loaders.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Values are set with setValue from callbacks already moved to the main thread by
     * observeOn(AndroidSchedulers.mainThread()); postValue is used only for hideCommonLoading and
     * in loadQuestsWithClassifyWay.
     */
    public class UIChangeObservable {
        //用户从数据库加载成功的事件
        public SingleLiveEvent<UserInfo> onUserLoadedEvent = new SingleLiveEvent<>();
        //题目加载成功
        public SingleLiveEvent<List<QuestBean>> onQuestsLoaded = new SingleLiveEvent<>();
        //出错
        public SingleLiveEvent<String> onError = new SingleLiveEvent<>();
        //历史记录模型
        public SingleLiveEvent<QuestHistoryBean> updateHistories = new SingleLiveEvent<>();
        //考试历史
        public SingleLiveEvent<List<ExamHistoryBean>> onExamHistoryLoaded = new SingleLiveEvent<>();
        //收藏相关
        public SingleLiveEvent<Boolean> onHasCollectedResult = new SingleLiveEvent<>();
        //历史数据返回
        public SingleLiveEvent<List<QuestHistoryBean>> onHistoriesLoaded = new SingleLiveEvent<>();
        /**
         * Raw-typed events carry no payload; hideCommonLoading is posted with null only to signal
         * that the upload in startUploadExamHistories has ended.
         */
        public SingleLiveEvent setBoughtAddServiceValue =new SingleLiveEvent();
        public SingleLiveEvent hideCommonLoading = new SingleLiveEvent();
    }

    /**
     * The repository passed here is what every model.* call in this class goes through.
     */
    public QuestHostViewModel(Application application, QuestRepository model) {
        super(application,model);
    }

    public void getUserBuyService(String userId) {
    }
    public void getUserAllBuyService() {
    }

    /**
     * 获取本地用户数据
     */
    public void loadUserFromDB() {
        // The Maybe has three outcomes, and each one dismisses the dialog opened in doOnSubscribe.
        // A stored user arrives through onSuccess, a failure through onError, and an empty result
        // through onComplete.
        model.loadUserFromDB()
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .doOnSubscribe(disposable -> showDialog())                               //订阅时显示加载框
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<UserInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        KLog.d("loadUserFromDB onNext " + userInfo.toString());
                        dismissDialog();
                        uc.onUserLoadedEvent.setValue(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.d("loadUserFromDB onError " + e.getMessage());
                        dismissDialog();
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        KLog.d("loadUserFromDB onComplete ");
                        dismissDialog();
                        // A null value tells the screen that no user row exists, which it can tell
                        // apart from a failure because failures go to onError instead.
                        uc.onUserLoadedEvent.setValue(null);
                    }
                });
    }

    /**
     * Only loadAllPaperResultFromDB reads this. When it is null, that method's worker thread
     * neither starts the uploads nor dismisses the dialog it opened.
     */
    private UiUpdater uiUpdater;

    public void setUiUpdater(UiUpdater uiUpdater) {
        this.uiUpdater = uiUpdater;
    }

    /**
     * Both ids arrive as strings and are parsed here, so a non-numeric value throws
     * NumberFormatException on the caller's thread before the repository is reached.
     */
    public void saveRemainTime(String userId, String paperId, int remainTime, int totalTime) {
        model.saveRemainTime(Long.parseLong(userId), Long.parseLong(paperId), remainTime, totalTime);
    }

    /**
     * Loads every stored exam answer and groups the rows by onlyFlag, so each distinct exam
     * attempt is uploaded as its own batch. For example, rows with onlyFlag 5, 5 and 9 give two
     * uploads, one of two rows and one of a single row. HashMap iteration order means batches
     * start in no fixed order.
     */
    public void uploadPaperResult(Object extra) {
        model.loadAllPaperResultFromDB()
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .doOnSubscribe(disposable -> showDialog())                               //订阅时显示加载框
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new Observer<List<ExamHistoryBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ExamHistoryBean> examHistories) {
                        dismissDialog();
                        // A null or empty list means nothing is waiting to upload, so the else
                        // branch clears the stored papers instead.
                        if (examHistories != null && examHistories.size() > 0) {
                            HashMap<String, List<ExamHistoryBean>> map = new HashMap<>();
                            for (ExamHistoryBean examHistory : examHistories) {
                                // The key is the decimal text of onlyFlag; rows whose flags print
                                // the same end up in the same batch.
                                String tag = String.valueOf(examHistory.onlyFlag);
                                List<ExamHistoryBean> examHistoryList = map.get(tag);
                                if (examHistoryList == null) {
                                    examHistoryList = new ArrayList<>();
                                }
                                examHistoryList.add(examHistory);
                                // The put is needed only when the list was just created. For a
                                // list already in the map it stores the same reference again.
                                map.put(tag, examHistoryList);
                            }

                            for (Map.Entry<String, List<ExamHistoryBean>> entry : map.entrySet()) {
                                startUploadExamHistories(entry.getValue(), extra);
                            }
                        } else {
                            // onNext is delivered on the main thread, so this user lookup and the
                            // paper deletion below run there. The first user row supplies the id,
                            // and Global.CURRENT_SUBJECT must parse as an int.
                            UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
                            // With no user row, nothing is deleted.
                            if (users.length > 0) {
                                //没有考试记录时清空试卷数据
                                AppDatabase.getInstance(Utils.getContext()).paperDao().deletePapers(Long.parseLong(users[0].getUserId()), Integer.parseInt(Global.CURRENT_SUBJECT));
                            }
                        }
                    }

                    // A failed load only closes the dialog. The screen gets no onError event from
                    // this method.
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
     * Does the same grouping as uploadPaperResult but reads through synchronous DAO calls on a new
     * plain Thread. The dialog is shown at once on the caller's thread, and all later UI work is
     * posted back through uiUpdater.runOnVMThread.
     */
    public void loadAllPaperResultFromDB(Object extra) {
        showDialog();
        new Thread(() -> {
            try {
                List<ExamHistoryBean> examHistories = AppDatabase.getInstance(Utils.getContext()).examHistoryDao().loadHistoriesWithUserIdSync();
                if (examHistories != null && examHistories.size() > 0) {
                    HashMap<String, List<ExamHistoryBean>> map = new HashMap<>();
                    for (ExamHistoryBean examHistory : examHistories) {
                        String tag = String.valueOf(examHistory.onlyFlag);
                        List<ExamHistoryBean> examHistoryList = map.get(tag);
                        if (examHistoryList == null) {
                            examHistoryList = new ArrayList<>();
                        }
                        examHistoryList.add(examHistory);
                        map.put(tag, examHistoryList);
                    }

                    // The map is complete before it is handed over, and the worker thread does not
                    // touch it afterwards, so the posted task is its only user.
                    if (uiUpdater != null) {
                        uiUpdater.runOnVMThread(() -> {
                            for (Map.Entry<String, List<ExamHistoryBean>> entry : map.entrySet()) {
                                startUploadExamHistories(entry.getValue(), extra);
                            }
                        });
                    }
                } else {
                    // This runs on the worker thread, so the synchronous user load and the paper
                    // deletion block only that thread.
                    UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUserSync();
                    if (users.length > 0) {
                        //没有考试记录时清空试卷数据
                        AppDatabase.getInstance(Utils.getContext()).paperDao().deletePapers(Long.parseLong(users[0].getUserId()), Integer.parseInt(Global.CURRENT_SUBJECT));
                    }
                }
            } finally {
                // Placed in finally so the dialog closes even when the query or a parse throws.
                // The exception still escapes run() and ends the thread after the dismissal is
                // posted.
                if (uiUpdater != null) {
                    uiUpdater.runOnVMThread(() -> {
                        dismissDialog();
                    });
                }
            }
        }).start();
    }

    /**
     * Uploads one batch of rows that share an onlyFlag. The early return on an empty list also
     * protects the get(0) calls in doOnNext.
     */
    private void startUploadExamHistories(List<ExamHistoryBean> examHistories, Object extra) {
        if (examHistories.size() == 0) {
            return;
        }
        Log.d("zhongz", examHistories.size() + "-----");

        // Both subscribeOn and the first observeOn use the IO scheduler, so the local deletions in
        // doOnNext happen off the main thread and before onNext below sees the same response.
        model.uploadExamHistories(examHistories, extra)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(baseResponse -> {
                    // Rows are deleted only after the server reports success. The paper to delete
                    // is chosen from the userId and paperId of the first row in the batch alone.
                    if (baseResponse.isOk()) {
                        model.deletePaper(examHistories.get(0).userId, examHistories.get(0).paperId);
                        model.deleteExamHistories(examHistories);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Long>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Long> baseResponse) {
                        // On success, the returned id is saved under "monikaoshichengjiid" plus
                        // the current subject, so each subject keeps its own latest result id. The
                        // view model then calls finish().
                        if (baseResponse.isOk()) {
                            Log.d("zhongz", baseResponse.toString() + "-----");
                            if (baseResponse.getData() != null) {
                                SPUtils.getInstance().put("monikaoshichengjiid" + Global.CURRENT_SUBJECT, String.valueOf(baseResponse.getData()));
                            }
                            finish();
                        } else if (baseResponse.getMsg() != null && !(baseResponse.getMsg()).equals("")
                                && ((baseResponse.getMsg()).equals("1002:用户未登录") || baseResponse.getMsg().equals("1001:token失效"))) {
                            // Only these two exact messages count as a lost login: every stored
                            // user is deleted, a re-login toast is shown and finish() is called.
                            AppUtils.deleteAllUser();
                            ToastUtils.showShort("用户登录失效，请重新登录!");
                            finish();
                        } else if (baseResponse.getMsg() != null && !baseResponse.getMsg().contains("请求频繁")) {
                            // Any other non-null message is shown as a toast unless it contains
                            // "请求频繁". A null message shows nothing.
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("startUploadExamHistories", "startUploadExamHistories == null");
                        // The loading indicator is hidden on both terminal paths, error and
                        // completion, but not in onNext, so a successful batch hides it only once
                        // the stream completes.
                        uc.hideCommonLoading.postValue(null);

                    }

                    @Override
                    public void onComplete() {
                        uc.hideCommonLoading.postValue(null);
                    }
                });
    }


    /**
     * 获取本地题目数据
     */
    public void loadQuestsFromDB(String subject, String username, String cityName) {
        // When Global.BENSHI_TIKU is set, the cityName argument is ignored and the stored "city"
        // preference is used in its place.
        KLog.d("loadQuestsFromDB subject " + subject + " carType" + username + " cityName " + cityName);
        if (Global.BENSHI_TIKU) {
            cityName = SPUtils.getInstance().getString("city");
        }
        // Each emission closes the dialog and replaces the list on screen. Errors are only logged,
        // so the screen receives no onError event from this load.
        model.sequencePractice(subject, username, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .doOnSubscribe(disposable -> showDialog())                               //订阅时显示加载框
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new Observer<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestBean> questBeans) {
                        dismissDialog();
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        KLog.e("QuestHostViewModel loadQuestsFromDB onError " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 按questIds的顺序获取题目
     */
    public void loadQuestsWithQuestIdFromDB(String[] questIds) {
        // Returns the questions in the order of questIds rather than the order the query returns
        // them. For ids ["7","3","7"] and query results [3,7], the output is [7,3]: the repeated 7
        // is skipped by the contains check, and an id with no matching row is simply left out. The
        // work grows as ids times rows.
        model.loadQuestsWithQuestId(questIds)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .map(questBeans -> {
                    List<QuestBean> questBeanList = new ArrayList<>();
                    for (int i = 0; i < questIds.length; i++) {
                        // The try sits inside the id loop, so an exception while matching one id
                        // is printed and the remaining ids are still placed.
                        try {
                            for (QuestBean questBean : questBeans) {
                                // The match is on the decimal text of the id, so "07" does not
                                // match a question whose id is 7.
                                if (TextUtils.equals(String.valueOf(questBean.id), questIds[i])) {
                                    if (!questBeanList.contains(questBean)) {
                                        questBeanList.add(questBean);
                                    }
                                    // Stops at the first matching row, so each id contributes at
                                    // most one question.
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return questBeanList;
                })
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取本地考试历史
     */
    public void loadExamHistoryFromDB(long userId, long paperId) {
        // Each emission of the query is forwarded as a whole list, replacing whatever the screen
        // held before.
        model.loadExamHistoryFromDB(userId, paperId)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new Observer<List<ExamHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ExamHistoryBean> examHistoryBeans) {
                        uc.onExamHistoryLoaded.setValue(examHistoryBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载某次模拟考试的历史记录
     *
     * @param questIds
     * @param eventId
     */
    public void loadReviewExamQuests(String[] questIds, long eventId) {
        // Calls the quest DAO directly rather than going through the repository. Like every Maybe
        // loader here, an empty completion fires no event at all, because onComplete is left
        // empty.
        AppDatabase.getInstance(Utils.getContext()).questDao().loadReviewExamQuests(questIds, eventId)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据QuestIds获取问题
     *
     * @param questIds
     */
    public void loadQuestsByQuestIds(String[] questIds, String subject) {
        // This overload takes string ids plus a subject; the one below takes numeric ids and no
        // subject. Both report to onQuestsLoaded.
        AppDatabase.getInstance(Utils.getContext()).questDao().loadQuestsByQuestIds(questIds, subject)
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Questions come back in whatever order the DAO returns them; only loadQuestsWithQuestIdFromDB
     * reorders them to match the input.
     */
    public void loadQuestsByQuestIds(List<Long> questIds) {
        AppDatabase.getInstance(Utils.getContext()).questDao().loadQuestsByQuestIds(questIds)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取考位所属问题
     *
     * @param examPlaceId
     * @param subject
     * @param carType
     */
    public void loadQuestsByExamPlaceId(long examPlaceId, String subject, String carType, String cityName) {
        // The four filters go unchanged to the repository, and the result replaces the list on
        // screen.
        model.queryQuestsByExamPlaceId(examPlaceId, subject, carType, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The DAO returns quest ids. The map step then takes, for each id in turn, the first matching
     * bean from the shared Global.EXAM_HISTORY_BEAN_LIST and skips beans already added. The result
     * follows the DAO's id order, and ids with no bean in the global list are left out.
     */
    public void loadExamHistoryQuestIdsByClassifyId(List<Long> questIds, long classifyId) {
        AppDatabase.getInstance(Utils.getContext()).examHistoryDao().loadExamHistoryQuestIdsByClassifyId(questIds, classifyId)
                .subscribeOn(Schedulers.io())            //在IO线程执行
                .map(new Function<List<Long>, List<ExamHistoryBean>>() {
                    @Override
                    public List<ExamHistoryBean> apply(List<Long> longs) throws Exception {
                        List<ExamHistoryBean> list = new ArrayList<>();
                        for (Long questId : longs) {
                            for (ExamHistoryBean bean : Global.EXAM_HISTORY_BEAN_LIST) {
                                if (bean.questId == questId) {
                                    if (!list.contains(bean)) {
                                        list.add(bean);
                                    }
                                    break;
                                }
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<ExamHistoryBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ExamHistoryBean> examHistoryBeans) {
                        uc.onExamHistoryLoaded.setValue(examHistoryBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存考试历史记录
     *
     * @param questId        问题ID
     * @param answerContent  回答内容
     * @param isRight        是否正确，1正确
     * @param userId         用户ID
     * @param questAnswer    正确答案
     * @param paperId        试卷ID，用于上传试卷需要
     * @param onlyFlag       唯一标识，用于区分时间
     */
    public void saveExamHistory(int isRight, String userId, long questId, String paperId, String questAnswer, String answerContent, long onlyFlag) {
        // Builds the answer row for one question of one exam attempt. Both userId and paperId must
        // be numeric strings, and the subject is taken from Global.CURRENT_SUBJECT at the moment
        // of the call.
        ExamHistoryBean examHistoryBean = new ExamHistoryBean();
        examHistoryBean.isRight = isRight;
        examHistoryBean.userId = Long.parseLong(userId);
        examHistoryBean.questId = questId;
        examHistoryBean.paperId = Long.parseLong(paperId);
        examHistoryBean.answerContent = answerContent;
        examHistoryBean.questAnswer = questAnswer;
        examHistoryBean.onlyFlag = onlyFlag;
        examHistoryBean.subject = Global.CURRENT_SUBJECT;
        // Runs synchronously on the caller's thread. When a row already exists for this user,
        // paper and question, its first id is reused, so re-answering targets that row rather than
        // carrying a fresh id.
        long[] ids = model.loadExamHistory(Long.parseLong(userId), Long.parseLong(paperId), questId);
        if (ids.length > 0) {
            examHistoryBean.id = ids[0];
        }
        model.saveExamHistory(examHistoryBean);
    }

    public void saveQuestHistory(int isRight, long userId, long questId) {
        final QuestHistoryBean questHistoryBean = new QuestHistoryBean();
        questHistoryBean.questId = questId;
        questHistoryBean.userId = userId;
        questHistoryBean.uploaded = 0;
        // The timestamp is formatted with the device's default locale at save time.
        questHistoryBean.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        // Reuses the id of the first stored record for this user and question, so the record
        // passed to the save carries the existing row's id.
        QuestHistoryBean[] questHistoryBeans = model.loadHistoryWithUserIdAndQuestId(userId, questId);
        if (questHistoryBeans.length > 0) {
            questHistoryBean.id = questHistoryBeans[0].id;
        }

        Log.d("zhongti", Global.ERROR_PAGE + "----" + SPUtils.getInstance().getBoolean("auto_clear") + "---" + isRight);
        // On the error page the record's id is added once to the "prisavan_has_do_error" list in
        // SPUtils. A missing list (null) is left as it is, and any exception here is swallowed so
        // the save below still runs.
        if (Global.ERROR_PAGE) {
            try {
                List<Long> list = SPUtils.getIntList(Utils.getContext(), "prisavan_has_do_error");
                if (list != null) {
                    boolean isContain = false;
                    for (Long beanId : list) {
                        if (beanId != null && beanId == questHistoryBean.id) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        list.add(questHistoryBean.id);
                        SPUtils.saveIntList(Utils.getContext(), "prisavan_has_do_error", list);
                    }
                }
            } catch (Exception e) {
            }
        }

        // Decides wrong-set marking. On normal pages, or when "auto_clear" is on, isRight 0 gives
        // isWrongSet 1 with result 0, while isRight 1 gives isWrongSet 0 with result 1; any value
        // other than 0 clears the mark. On the error page with "auto_clear" off, both fields are 0
        // whatever the answer was.
        if (!Global.ERROR_PAGE || SPUtils.getInstance().getBoolean("auto_clear")) {
            Log.d("zhongti", "else-->" + questHistoryBean.isWrongSet);
            questHistoryBean.isWrongSet = isRight == 0 ? 1 : 0;
            questHistoryBean.result = isRight;
        } else {
            Log.d("zhongti", "if-->" + questHistoryBean.isWrongSet);
            questHistoryBean.result = 0;
            questHistoryBean.isWrongSet = 0;
        }

        model.saveQuestHistory(questHistoryBean)
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程处理请求结果
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Sent only after the save completes, carrying the same record that was
                        // saved, including any reused id.
                        uc.updateHistories.setValue(questHistoryBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }
                });

    }

    /**
     * Holds the subscription of the latest collected-state query. onSubscribe disposes the
     * previous one, so only one is live at a time.
     */
    private Disposable hasCollectedQuery;

    /**
     * 查询是否已收藏
     *
     * @param userId
     * @param questId
     */
    public void queryHasCollected(long userId, long questId) {
        model.queryHasCollected(userId, questId)
                .subscribeOn(Schedulers.io())            //在IO线程进行数据操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestCollectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The query keeps watching the table, so the one for the question shown
                        // before must stop, or its answer would overwrite this question's.
                        if (hasCollectedQuery != null) {
                            hasCollectedQuery.dispose();
                        }
                        hasCollectedQuery = d;
                    }

                    @Override
                    public void onNext(List<QuestCollectBean> questCollectBeans) {
                        // Any matching collect row counts as collected; an empty list reports
                        // false.
                        if (questCollectBeans.size() > 0) {
                            uc.onHasCollectedResult.setValue(true);
                        } else {
                            uc.onHasCollectedResult.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 保存用户收藏
     *
     * @param userId
     * @param questId
     * @param note
     */
    public void saveQuestCollect(long userId, long questId, String note) {
        // Sends no event when it finishes. The screen learns the new state through the
        // queryHasCollected subscription, which keeps watching the collect table.
        model.saveQuestCollect(userId, questId, note);
    }

    /**
     * 删除用户收藏
     *
     * @param userId
     * @param questId
     */
    public void deleteQuestCollect(long userId, long questId) {
        // Like saveQuestCollect, this relies on the live collected query to show the result.
        model.deleteQuestCollect(userId, questId);
    }

    //加载历史记录
    public void loadHistories(long userId, String subject, String carType) {

        // An Observable, so every emission replaces the history list the screen holds.
        model.loadHistoryWithUserId(userId, subject, carType)
                .subscribeOn(Schedulers.io())            //在IO线程进行数据操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestHistoryBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestHistoryBean> questHistoryBeans) {
                        uc.onHistoriesLoaded.setValue(questHistoryBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载智能分类题
     *
     * @param subject
     * @param carType
     * @param cityName
     * @param way
     */
    public void loadQuestsWithClassifyWay(String subject, String carType, String cityName, String way) {
        // Regroups the questions by questType in the order "3", "1", "2", "4", keeping the query's
        // order within each group and dropping any other type. For types [1,3,2,5,3] the result is
        // [3,3,1,2].
        model.loadQuestsWithClassifyWay(subject, carType, cityName, way)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .map(questBeans -> {
                    List<QuestBean> jiaotongbiaoshi = new ArrayList<>();
                    for (QuestBean bean : questBeans) {
                        if ("3".equals(bean.questType)) {
                            jiaotongbiaoshi.add(bean);
                        }
                    }

                    for (QuestBean bean : questBeans) {
                        if ("1".equals(bean.questType)) {
                            jiaotongbiaoshi.add(bean);
                        }
                    }

                    for (QuestBean bean : questBeans) {
                        if ("2".equals(bean.questType)) {
                            jiaotongbiaoshi.add(bean);
                        }
                    }

                    for (QuestBean bean : questBeans) {
                        if ("4".equals(bean.questType)) {
                            jiaotongbiaoshi.add(bean);
                        }
                    }
                    return jiaotongbiaoshi;
                })
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        // postValue, unlike the setValue used elsewhere, delivers the list on a
                        // later main-thread pass rather than immediately.
                        uc.onQuestsLoaded.postValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据视频加载数据
     *
     * @param subject
     * @param carType
     * @param videoId
     */
    public void loadQuestsWithVideoId(long videoId, String subject, String carType, String cityName) {
        // The result replaces the list on screen. An empty Maybe sends no event, as with the other
        // Maybe loaders.
        model.loadQuestsWithVideoId(videoId, subject, carType, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据图标加载数据
     *
     * @param subject
     * @param carType
     * @param iconId
     */
    public void loadQuestsWithIconId(long iconId, String subject, String carType, String cityName) {
        // Same flow as loadQuestsWithVideoId, keyed by icon id.
        model.loadQuestsWithIconId(iconId, subject, carType, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据分类加载该分类的QuestBean列表
     *
     * @param subject
     * @param carType
     * @param classifyId
     */
    public void loadQuestsWithClassifyId(String subject, String carType, long classifyId, String cityName) {
        // The repository is asked only for the classify id, subject and carType. Because it is an
        // Observable, each re-emission replaces the list on screen.
        model.loadQuestsIdsWithClassifyId(classifyId, subject, carType)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new Observer<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //随机练习
    public void loadRandomQuestsFromDB(String subject, String carType, String cityName) {
        // Each emission is shuffled in place on the main thread before it is sent, so a
        // re-emission arrives in a new random order.
        model.loadQuestsBySubjectAndCarType(subject, carType, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new Observer<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<QuestBean> questBeans) {
                        // 随机打乱列表
                        Collections.shuffle(questBeans);
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加载收藏问题
    public void loadCollectionsWithClassifyId(long userId, String subject, long classifyId) {
        // Collected questions for one classify id. The result goes to the same onQuestsLoaded
        // event as every other question loader.
        model.loadCollectionsWithClassifyId(userId, subject, classifyId)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadAllCollections(long userId, String subject, String carType, String cityName) {
        // Loads collected questions across all classifications with the four filters passed
        // unchanged to the repository.
        model.loadAllCollections(userId, subject, carType, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void loadTodayCollections(long userId, String subject, String carType, String cityName) {
        // Same flow as loadAllCollections, but the repository's today-only query chooses the rows.
        model.loadTodayCollections(userId, subject, carType, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加载错题
    public void loadErrorQuestsWithClassifyId(long userId, String subject, long classifyId) {
        // Wrong questions for one classify id go to the shared onQuestsLoaded event, so the screen
        // cannot tell which loader produced a list.
        model.loadErrorQuestsWithClassifyId(userId, subject, classifyId)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadAllErrorQuests(long userId, String subject, String carType) {
        // Loads wrong questions across all classifications for the given user, subject and
        // carType.
        model.loadAllErrorQuests(userId, subject, carType)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void loadTodayErrorQuests(long userId, String subject, String carType) {
        // Same flow as loadAllErrorQuests, using the repository's today-only query.
        model.loadTodayErrorQuests(userId, subject, carType)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加载未做的题
    public void loadUnfinishedQuestsFromDB(String userId, String subject, String carType, String cityName) {
        // userId is parsed here, so a non-numeric string throws on the caller's thread before any
        // query starts.
        model.loadUnfinishedQuestsFromDB(Long.parseLong(userId), subject, carType, cityName)
                .subscribeOn(Schedulers.io())                                                   //在IO线程执行
                .observeOn(AndroidSchedulers.mainThread())                                      //回到主线程处理请求结果
                .subscribe(new MaybeObserver<List<QuestBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<QuestBean> questBeans) {
                        uc.onQuestsLoaded.setValue(questBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uc.onError.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
