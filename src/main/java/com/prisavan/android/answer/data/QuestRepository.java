/*
 * Acts as the data gateway for the quiz features. Most methods read or write the local AppDatabase
 * through its DAOs, while the QuestHttpDataSource overrides forward network requests unchanged to
 * the source passed at creation. Several queries first resolve the stored user, using id 0 when
 * none exists, and map the car type through TransformFactory.transformVehicleType before querying.
 * Global.BENSHI_TIKU switches some lookups to alternative DAO queries. Per-date collection counts
 * are kept in SPUtils alongside the database rows. Methods that return plain values or void run
 * their database work on the calling thread.
 */
package com.prisavan.android.answer.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.QuestHttpDataSource;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.ExamHistoryBean;
import com.prisavan.android.answer.entity.db.IconBean;
import com.prisavan.android.answer.entity.db.IconTypeBean;
import com.prisavan.android.answer.entity.db.PaperBean;
import com.prisavan.android.answer.entity.db.QuestAnswerBean;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.entity.db.QuestCollectBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.db.VideoBean;
import com.prisavan.android.answer.entity.http.request.ClearQuestsReq;
import com.prisavan.android.answer.entity.http.request.SavePaperAnswerReq;
import com.prisavan.android.answer.entity.http.response.CheckUserBuyServiceRsp;
import com.prisavan.android.answer.entity.http.response.Get3AbilityExamRecordsRspBean;
import com.prisavan.android.answer.entity.http.response.Get3AbilityPaperRspBean;
import com.prisavan.android.answer.entity.http.response.GetExamRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.TransformFactory;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Combines local database access with the network source; obtain it only through getInstance,
 * since the constructor is private.
 */
public class QuestRepository extends BaseModel implements QuestHttpDataSource {

    private static final String TAG = QuestRepository.class.getSimpleName();

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile QuestRepository INSTANCE = null;

    /**
     * Fixed at construction; every overridden network method hands its request straight to this
     * source.
     */
    private final QuestHttpDataSource mHttpDataSource;

    private QuestRepository(QuestHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Creates the instance on the first call only; the argument of any later call is ignored until
     * destroyInstance clears the field. The second null check inside the lock stops two threads
     * that both passed the first check from building two instances.
     */
    public static QuestRepository getInstance(QuestHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (QuestRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new QuestRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clearing the field lets the next getInstance build a fresh repository, possibly with a
     * different data source, while holders of the old reference keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    // 获取未完成的答题的总数
    public Observable<Integer> loadUnfinishedQuestCount(String subjectType, String carType, String practiceType) {
        // Reads the stored user synchronously; an empty table gives userId 0, and a non-numeric
        // stored id makes Long.parseLong throw NumberFormatException. The same lookup recurs in
        // loadErrorHistories and loadCollections.
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        long userId = users.length > 0 ? Long.parseLong(users[0].getUserId()) : 0;

        // With BENSHI_TIKU set, the count is filtered by the city saved in SPUtils instead of by
        // practiceType; both branches pass the car type twice, once transformed and once raw.
        if (Global.BENSHI_TIKU) {
            String city = SPUtils.getInstance().getString("city");
            LogUtils.d("zhongmm--benshi-" + subjectType + "--" + carType + "--" + city);
            return AppDatabase.getInstance(Utils.getContext()).questDao().loadUnfinishedBenshiQuestsCount(
                    userId,
                    subjectType,
                    TransformFactory.transformVehicleType(carType),
                    carType,
                    city
            );
        }
        LogUtils.d("zhongmm--nobenshi");
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadUnfinishedQuestsCount(
                userId,
                subjectType,
                TransformFactory.transformVehicleType(carType),
                carType,
                practiceType
        );
    }

    // 获取错题列表
    public Observable<List<QuestHistoryBean>> loadErrorHistories(String subject) {
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        long userId = users.length > 0 ? Long.parseLong(users[0].getUserId()) : 0;

        // City and vehicle type come from the stored Native data rather than from arguments.
        // Missing data leaves the city empty, and an empty vehicle type falls back to "小车" before
        // it is transformed.
        Native nativeBean = AppDataUtils.getNativeData(Utils.getContext());
        String cityName = "";
        String vehicleType = "";
        if (nativeBean != null) {
            cityName = nativeBean.getCityName();
            DdjdConfig configData = nativeBean.getConfigData();
            if (configData != null) {
                vehicleType = configData.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        // Both branches take identical arguments and differ only in the DAO query chosen by
        // BENSHI_TIKU.
        if (Global.BENSHI_TIKU) {
            return AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadErrorBenshiHistoriesAsync(userId, subject, cityName, TransformFactory.transformVehicleType(vehicleType));
        }
        return AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadErrorHistoriesAsync(userId, subject, cityName, TransformFactory.transformVehicleType(vehicleType));
    }

    // 获取所有收藏列表
    public Observable<List<QuestCollectBean>> loadCollections(String subject, String carType, String cardType) {
        UserInfo[] users = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        long userId = users.length > 0 ? Long.parseLong(users[0].getUserId()) : 0;

        // Filters by the resolved user id; carType and cardType are passed as given, without
        // transformVehicleType.
        return AppDatabase.getInstance(Utils.getContext()).questCollectDao().loadQuestCollects(userId, subject, carType, cardType);
    }

    /**
     * Runs the same area-base query, with the same arguments, as queryBaseIdSubjectAndCardType. It
     * is distinct from the networked overload below, which takes a student id.
     */
    public Maybe<Long> queryStudentQuestInfo(String subjectType, String carType, String practiceType) {
        return AppDatabase.getInstance(Utils.getContext()).areaBaseRelationDao().queryBaseIdSubjectAndCardType(
                subjectType,
                TransformFactory.transformVehicleType(carType),
                practiceType
        );
    }

    /**
     * Network override: it returns the HTTP source's Observable unchanged, as do the other
     * overridden methods in this class.
     */
    @Override
    public Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(long studentId, String cardType) {
        return mHttpDataSource.queryStudentQuestInfo(studentId, cardType);
    }

    @Override
    public Observable<BaseResponse<Long>> uploadPaperAnswer(SavePaperAnswerReq req) {
        return mHttpDataSource.uploadPaperAnswer(req);
    }

    public Maybe<UserInfo> loadUserFromDB() {
        return AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
    }

    /**
     * Writes synchronously. uploadExamHistories later reads remainTime as the seconds left, and
     * convertPapers starts it at answerTime * 60.
     */
    public void saveRemainTime(long userId, long paperId, int remainTime, int paperStatus) {
        AppDatabase.getInstance(Utils.getContext()).paperDao().updateRemainTime(userId, paperId, remainTime, paperStatus);
    }

    public Observable<List<ExamHistoryBean>> loadAllPaperResultFromDB() {
        return AppDatabase.getInstance(Utils.getContext()).examHistoryDao().loadHistoriesWithUserId();
    }

    /**
     * Builds one SavePaperAnswerReq from a paper's exam history rows and uploads it. The list must
     * be non-empty, because userId and paperId are taken from its first element, and every row is
     * taken to belong to that paper. The paper is read synchronously; if no row exists, the
     * returned Observable only emits an error.
     */
    public Observable<BaseResponse<Long>> uploadExamHistories(List<ExamHistoryBean> list, Object config) {
        PaperBean paper = AppDatabase.getInstance(Utils.getContext()).paperDao().getPaper(list.get(0).userId, list.get(0).paperId);
        if (paper == null) {
            return Observable.error(new RuntimeException());
        }
        int total = paper.questionCount;
        SavePaperAnswerReq saveReq = new SavePaperAnswerReq();
        SavePaperAnswerReq.TestResult result = new SavePaperAnswerReq.TestResult();
        List<SavePaperAnswerReq.Answer> answers = new ArrayList<>();
        int rightCount = 0;
        int score = 0;
        // A single row with questId 0 counts as a paper submitted with no answers: the answer list
        // stays empty and the score works out to 0.
        if (list.size() == 1 && list.get(0).questId == 0) {

        } else {
            for (ExamHistoryBean history : list) {
                // isRight is sent as text, so a right answer goes out as "1"; only a value of
                // exactly 1 adds to rightCount.
                SavePaperAnswerReq.Answer answer = new SavePaperAnswerReq.Answer(history.answerContent, String.valueOf(history.isRight), history.questAnswer, String.valueOf(history.questId));
                if (history.isRight == 1) {
                    rightCount++;
                }
                answers.add(answer);
            }

        }
        // Integer percentage, truncated toward zero: 45 right of 50 gives 90, and 2 of 3 gives 66.
        // total is the paper's questionCount, not the list size, and must be non-zero or the
        // division throws ArithmeticException.
        score = 100 * rightCount / total;
        result.setPaperId(String.valueOf(list.get(0).paperId));
        result.setUserId(String.valueOf(list.get(0).userId));
        // answerTime is in minutes and remainTime in seconds, so the time used is converted back
        // to whole minutes: answerTime 45 with 1530 s left gives (2700 - 1530) / 60 = 19.
        result.setTestTime(String.valueOf((paper.answerTime * 60 - paper.remainTime) / 60));
        result.setResultPoint(String.valueOf(score));
        result.setAnswerList(answers);
        List<SavePaperAnswerReq.TestResult> testResultList = new ArrayList<>();
        testResultList.add(result);
        saveReq.setTestResult(testResultList);
        // config must be a SavePaperAnswerReq or null. Any other type throws ClassCastException,
        // and null leaves the paper type and subject unset.
        SavePaperAnswerReq req = (SavePaperAnswerReq) config;
        if (req != null) {
            saveReq.setPaperType(req.getPaperType());
            saveReq.setSubject(req.getSubject());
        }
        return uploadPaperAnswer(saveReq);
    }

    public void deletePaper(long userId, long paperId) {
        AppDatabase.getInstance(Utils.getContext()).paperDao().deletePaperWithUserIdAndPaperId(userId, paperId);
    }

    public void deleteExamHistories(List<ExamHistoryBean> list) {
        AppDatabase.getInstance(Utils.getContext()).examHistoryDao().deleteExamHistories(list);
    }

    /**
     * BENSHI_TIKU picks the alternative query; both branches pass the transformed and the raw car
     * type.
     */
    public Observable<List<QuestBean>> sequencePractice(String subjectType, String carType, String practiceType) {
        if (Global.BENSHI_TIKU) {
            return AppDatabase.getInstance(Utils.getContext()).questDao().sequenceBenshiPractice(
                    subjectType,
                    TransformFactory.transformVehicleType(carType),
                    carType,
                    practiceType
            );
        }
        return AppDatabase.getInstance(Utils.getContext()).questDao().sequencePractice(
                subjectType,
                TransformFactory.transformVehicleType(carType),
                carType,
                practiceType
        );
    }

    public Maybe<List<QuestBean>> loadQuestsWithQuestId(String[] ques) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadQuestsWithQuestIds(ques);
    }

    public Observable<List<ExamHistoryBean>> loadExamHistoryFromDB(long userId, long paperId) {
        return AppDatabase.getInstance(Utils.getContext()).examHistoryDao().loadHistories(userId, paperId);
    }

    public Maybe<List<QuestBean>> queryQuestsByExamPlaceId(long regionId, String subjectType, String carType, String practiceType) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().queryQuestsByExamPlaceId(
                regionId,
                subjectType,
                TransformFactory.transformVehicleType(carType),
                practiceType
        );
    }

    public Observable<List<QuestAnswerBean>> loadAnswers(long questId) {
        return AppDatabase.getInstance(Utils.getContext()).questAnswerDao().loadAnswersWithQuestId(questId);
    }

    public Observable<List<VideoBean>> loadVideos(long questId) {
        return AppDatabase.getInstance(Utils.getContext()).videoDao().loadVideosWithQuestId(questId);
    }

    /**
     * Synchronous insert; loadExamHistory below finds rows by user, paper and question.
     */
    public void saveExamHistory(ExamHistoryBean bean) {
        AppDatabase.getInstance(Utils.getContext()).examHistoryDao().saveHistory(bean);
    }


    /**
     * Runs synchronously and returns the ids of history rows matching user, paper and question; an
     * empty array means no such row exists.
     */
    public long[] loadExamHistory(long userId, long paperId, long questId) {
        return AppDatabase.getInstance(Utils.getContext()).examHistoryDao().loadHistoryIds(userId, paperId, questId);
    }

    public Completable saveQuestHistory(QuestHistoryBean historyBean) {
        return AppDatabase.getInstance(Utils.getContext()).questHistoryDao().saveHistory(historyBean);
    }

    public QuestHistoryBean[] loadHistoryWithUserIdAndQuestId(long userId, long questId) {
        return AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadHistoryWithUserIdAndQuestId(userId, questId);
    }

    public Observable<List<QuestCollectBean>> queryHasCollected(long userId, long questId) {
        return AppDatabase.getInstance(Utils.getContext()).questCollectDao().queryHasSelected(userId, questId);
    }

    // 查询用户答题记录
    public Observable<List<QuestHistoryBean>> loadHistoryWithUserId(long userId, String carType, String practiceType) {
        // The subject filter comes from Global.CURRENT_SUBJECT, not from an argument, and carType
        // is passed without transformation.
        String subjectType = Global.CURRENT_SUBJECT;
        return AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadHistoryWithUserId(userId, subjectType, carType);
    }

    @Override
    public Observable<BaseResponse<CheckUserBuyServiceRsp>> getUserBuyService(String driverType) {
        return mHttpDataSource.getUserBuyService(driverType);
    }

    /**
     * Only kpSecond goes through transformVehicleType; chapter, kpFirst and kpThird are passed as
     * given.
     */
    public Maybe<List<QuestBean>> loadQuestsWithClassifyWay(String chapter, String kpFirst, String kpSecond, String kpThird) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadQuestsWithClassifyWay(chapter,
                kpFirst, TransformFactory.transformVehicleType(kpSecond), kpThird);
    }

    public Maybe<List<QuestBean>> loadQuestsWithVideoId(long videoId, String subjectType, String carType, String practiceType) {
        // Calls the Gglx video query with the subject and the untransformed car type.
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadGglxQuestsWithVideoId(videoId, subjectType, carType);
    }

    public Maybe<List<QuestBean>> loadQuestsWithIconId(long iconId, String subjectType, String carType, String practiceType) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadQuestsWithIconId(iconId, subjectType, carType, practiceType);
    }

    public Observable<List<QuestBean>> loadQuestsIdsWithClassifyId(long userId, String subjectType, String chapterId) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadQuestsIdsWithClassifyId(userId, subjectType, chapterId);
    }

    public Observable<List<QuestBean>> loadQuestsBySubjectAndCarType(String subjectType, String carType, String practiceType) {
        // carType is transformed before the query, unlike in loadAllCollections and
        // loadTodayCollections.
        return AppDatabase.getInstance(Utils.getContext()).questDao().queryBySubjectAndCardType(subjectType, TransformFactory.transformVehicleType(carType), practiceType);
    }

    //收藏、错题加载列表页
    public Maybe<List<QuestBean>> loadCollectionsWithClassifyId(long userId, String subjectType, long classifyId) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadCollectionsWithClassifyId(userId, subjectType, classifyId);
    }

    public Maybe<List<QuestBean>> loadAllCollections(long userId, String subjectType, String carType, String practiceType) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadAllCollections(userId, subjectType, carType, practiceType);
    }

    /**
     * The day filter is the current date formatted as yyyy-MM-dd in the device's default locale.
     */
    public Maybe<List<QuestBean>> loadTodayCollections(long userId, String subjectType, String carType, String practiceType) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = format.format(new Date());
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadTodayCollections(userId, subjectType, today, carType, practiceType);
    }

    public Maybe<List<QuestBean>> loadErrorQuestsWithClassifyId(long userId, String subjectType, long classifyId) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadErrorQuestsWithClassifyId(userId, subjectType, classifyId);
    }

    public Maybe<List<QuestBean>> loadAllErrorQuests(long userId, String subjectType, String carType) {
        // The city comes from stored Native data and is empty when none exists; the car type is
        // transformed first.
        Native nativeData = AppDataUtils.getNativeData(Utils.getContext());
        String city = "";
        if (nativeData != null) {
            city = nativeData.getCityName();
        }
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadErrorQuests(userId, subjectType, city, TransformFactory.transformVehicleType(carType));
    }

    /**
     * Selects today's wrong answers in memory. All of the user's error histories are loaded
     * synchronously, each time string is parsed as yyyy-MM-dd HH:mm:ss and reformatted as
     * yyyyMMdd, and only rows whose result equals today's yyyyMMdd string add their questId. A
     * history whose time fails to parse is logged and skipped. A question with several error rows
     * today appears that many times in questIds.
     */
    public Maybe<List<QuestBean>> loadTodayErrorQuests(long userId, String subjectType, String practiceType) {
        List<QuestHistoryBean> list = AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadErrorHistories(userId);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String today = format1.format(new Date());
        List<Long> questIds = new ArrayList<>();
        for (QuestHistoryBean bean : list) {
            try {
                Date date = format.parse(bean.time);
                String historyToday = format1.format(date);
                if (TextUtils.equals(today, historyToday)) {
                    questIds.add(bean.questId);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadErrorQuestsWithQuestIds(subjectType, questIds, practiceType);
    }


    // 继续答题
    public Maybe<List<QuestBean>> loadUnfinishedQuestsFromDB(long userId, String subjectType, String carType, String practiceType) {
        return AppDatabase.getInstance(Utils.getContext()).questDao().loadUnfinishedQuests(userId, subjectType, TransformFactory.transformVehicleType(carType), carType, practiceType);
    }

    // 收藏题目
    public void saveQuestCollect(long userId, long questId, String subjectType) {
        long[] ids = AppDatabase.getInstance(Utils.getContext()).questCollectDao().queryCollectWithUserIdAndQuestId(userId, questId);
        QuestCollectBean bean = new QuestCollectBean();
        bean.userId = userId;
        bean.questId = questId;
        bean.status = 0;
        bean.uploaded = 0;
        bean.subject = subjectType;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String time = format.format(new Date());
        bean.collectDate = time;
        if (ids.length > 0) {
            bean.id = ids[0];
            AppDatabase.getInstance(Utils.getContext()).questCollectDao().updateQuestCollect(bean);
        } else {
            AppDatabase.getInstance(Utils.getContext()).questCollectDao().saveQuestCollect(bean);
            // 按日期累计收藏数
            String key = SPUtils.currentDate();
            // getDefaultInt supplies the starting value for a date that has no count yet; the
            // pre-increment then stores that value plus one.
            int count = SPUtils.getInstance().getDefaultInt(key);
            SPUtils.getInstance().put(key, ++count);
        }
    }

    /**
     * Deletes synchronously and decrements the count stored under the current date key, the same
     * key saveQuestCollect increments.
     */
    public void deleteQuestCollect(long userId, long questId) {
        AppDatabase.getInstance(Utils.getContext()).questCollectDao().deleteCollect(userId, questId);
        String key = SPUtils.currentDate();
        int count = SPUtils.getInstance().getDefaultInt(key);
        SPUtils.getInstance().put(key, --count);
    }

    public Observable<List<QuestClassifyBean>> loadQuestClassify(long[] questIds, String subjectType) {
        return AppDatabase.getInstance(Utils.getContext()).questClassifyDao().loadQuestClassify(questIds, subjectType);
    }

    public void deleteAllErrorQuests(long userId, String subjectType) {
        AppDatabase.getInstance(Utils.getContext()).questHistoryDao().deleteAllErrorQuests(userId, subjectType);
    }

    /**
     * Synchronous bulk delete for one user and subject; the per-date collection counts in SPUtils
     * are not touched here.
     */
    public void deleteAllCollections(long userId, String subjectType) {
        AppDatabase.getInstance(Utils.getContext()).questCollectDao().deleteAllCollects(userId, subjectType);
    }

    @Override
    public Observable<BaseResponse> clearQuests(ClearQuestsReq req) {
        return mHttpDataSource.clearQuests(req);
    }

    @Override
    public Observable<BaseResponse<List<GetExamRsp>>> getExams(String carType, String examType, String subjectType, String cardType) {
        return mHttpDataSource.getExams(carType, examType, subjectType, cardType);
    }

    /**
     * Maps server exam records to PaperBean objects for one user without saving them. remainTime
     * starts at the full answer time in seconds, e.g. answerTime 45 gives 2700. paperId must be
     * numeric or Long.parseLong throws NumberFormatException. An empty input returns an empty
     * list.
     */
    public List<PaperBean> convertPapers(List<GetExamRsp> list, long userId, int subject) {
        List<PaperBean> result = new ArrayList<>();
        for (GetExamRsp response : list) {
            PaperBean bean = new PaperBean();
            bean.answerTime = response.getAnswerTime();
            bean.isSchoolTest = response.getIsSchoolTest();
            bean.userId = userId;
            bean.name = response.getName();
            bean.paperId = Long.parseLong(response.getPaperId());
            bean.questIds = response.getQuestIds();
            bean.subjectType = response.getSubjectType();
            bean.questionCount = response.getQuestionCount();
            bean.remainTime = response.getAnswerTime() * 60;
            bean.subject = subject;
            result.add(bean);
        }
        return result;
    }

    /**
     * Same query and arguments as the three-argument queryStudentQuestInfo.
     */
    public Maybe<Long> queryBaseIdSubjectAndCardType(String subjectType, String carType, String practiceType) {
        return AppDatabase.getInstance(Utils.getContext()).areaBaseRelationDao().queryBaseIdSubjectAndCardType(
                subjectType,
                TransformFactory.transformVehicleType(carType),
                practiceType
        );
    }

    @Override
    public Observable<BaseResponse<Float>> queryStudentPassRate(long baseId, String practiceType) {
        return mHttpDataSource.queryStudentPassRate(baseId, practiceType);
    }

    public Maybe<List<QuestClassifyBean>> loadQuestClassify(String subjectType, String carType) {
        // Global.CURRENT_SUBJECT is passed as an extra filter alongside subjectType and the
        // transformed car type; the next two methods use it the same way.
        String needVehicleType = Global.CURRENT_SUBJECT;
        return AppDatabase.getInstance(Utils.getContext()).questClassifyDao().loadPracticeClassify(subjectType, needVehicleType, TransformFactory.transformVehicleType(carType));
    }

    public Observable<Integer> loadChapterCount(String subjectType, String carType) {
        String needVehicleType = Global.CURRENT_SUBJECT;
        return AppDatabase.getInstance(Utils.getContext()).questClassifyDao().loadChapterCount(subjectType, needVehicleType, TransformFactory.transformVehicleType(carType));
    }

    public Maybe<List<QuestClassifyBean>> loadQuestClassifyBeans(String kpFirst, String kpSecond) {
        String needVehicleType = Global.CURRENT_SUBJECT;
        return AppDatabase.getInstance(Utils.getContext()).questClassifyDao().getAllChapters(kpFirst, TransformFactory.transformVehicleType(kpSecond), needVehicleType);
    }

    public Maybe<List<IconTypeBean>> loadIconList(String subjectType) {
        return AppDatabase.getInstance(Utils.getContext()).iconTypeDao().queryIconType(subjectType);
    }

    /**
     * Copies the id of each icon type, in list order, into an array for a single icon query; an
     * empty list gives an empty array.
     */
    public Single<List<IconBean>> loadIcons(List<IconTypeBean> list) {
        long[] ids = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            IconTypeBean bean = list.get(i);
            ids[i] = bean.id;
        }
        return AppDatabase.getInstance(Utils.getContext()).iconDao().queryIcons(ids);
    }

    @Override
    public Observable<BaseResponse<List<Get3AbilityExamRecordsRspBean>>> get3AbilityExamRecords() {
        return mHttpDataSource.get3AbilityExamRecords();
    }

    @Override
    public Observable<BaseResponse<Get3AbilityPaperRspBean>> get3AbilityPaper(String paperId) {
        return mHttpDataSource.get3AbilityPaper(paperId);
    }
}
