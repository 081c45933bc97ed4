/*
 * Handles sign-in data. Login, SMS code, answer and collect requests go to the HTTP source, saved
 * credentials go to the local source, and the user, answer history and favourites are written into
 * the local AppDatabase. It implements both source interfaces by delegation, so one shared
 * instance stands in for each. saveAnswerRecordList and saveCollectList turn records into local
 * rows, reuse the id of any matching row, and mark every saved row as uploaded.
 */
package com.prisavan.android.answer.data;

import android.text.TextUtils;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.db.dao.QuestHistoryDao;
import com.prisavan.android.answer.data.source.LoginHttpDataSource;
import com.prisavan.android.answer.data.source.LoginLocalDataSource;
import com.prisavan.android.answer.entity.db.QuestCollectBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.bean.AnswerRecord;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.AnswerListRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

public class LoginRepository extends BaseModel implements LoginHttpDataSource , LoginLocalDataSource {

    private static volatile LoginRepository INSTANCE;

    private final LoginHttpDataSource mHttpDataSource;

    private final LoginLocalDataSource mLocalDataSource;

    /**
     * Both sources are fixed by the first call; later calls return that instance unchanged.
     */
    public static LoginRepository getInstance(LoginHttpDataSource httpDataSource, LoginLocalDataSource localDataSource) {

        if (INSTANCE == null) {
            synchronized (LoginRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LoginRepository(LoginHttpDataSource httpDataSource, LoginLocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> login(LoginReq req) {
        return this.mHttpDataSource.login(req);
    }

    /**
     * Credential storage is left entirely to the local source; the repository adds no handling of
     * its own.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * Returns the DAO's Completable for the caller to subscribe to.
     */
    public Completable saveUser(UserInfo userInfo) {

        return AppDatabase.getInstance(Utils.getContext())
                .userDao()
                .insertUser(userInfo);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(GetSmsCodeReq req) {
        return this.mHttpDataSource.getSmsCode(req);
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> loginByPhoneAndCheckCode(LoginReq req) {
        return this.mHttpDataSource.loginByPhoneAndCheckCode(req);
    }

    @Override
    public Observable<BaseResponse<AnswerListRsp>> getAnswerList(String userId) {
        return mHttpDataSource.getAnswerList(userId);
    }

    @Override
    public Observable<BaseResponse<String>> getCollectList(String userId) {
        return mHttpDataSource.getCollectList(userId);
    }

    /**
     * Runs its DAO calls on the caller's thread: one lookup per record, then one bulk save at the
     * end, even when no record survives.
     */
    public void saveAnswerRecordList(List<AnswerRecord> answerRecordList) {

        QuestHistoryDao questHistoryDao = AppDatabase.getInstance(Utils.getContext()).questHistoryDao();
        List<QuestHistoryBean> questHistoryBeanList = new ArrayList<>();
        for (AnswerRecord answerRecord : answerRecordList) {

            // A record whose ids or flags fail to parse is skipped on its own, and the rest of the
            // list is still saved.
            try {
                QuestHistoryBean questHistoryBean = new QuestHistoryBean();
                questHistoryBean.userId = Long.parseLong(answerRecord.getUserId());
                questHistoryBean.questId = Long.parseLong(answerRecord.getQuestId());
                QuestHistoryBean[] questHistoryBeans = questHistoryDao.loadHistoryWithUserIdAndQuestId(questHistoryBean.userId, questHistoryBean.questId);
                // Copying the existing row's id and time makes the saved bean stand for that row.
                // The copied time stays unless the record's own answer time parses.
                if (questHistoryBeans.length > 0) {
                    questHistoryBean.id = questHistoryBeans[0].id;
                    questHistoryBean.time = questHistoryBeans[0].time;
                }
                String answerTime = answerRecord.getAnswerTime();
                if (!TextUtils.isEmpty(answerTime)) {
                    // Converts the compact yyyyMMddHHmmss form into yyyy-MM-dd HH:mm:ss. If
                    // parsing fails, the bean keeps its earlier time, either copied from the
                    // existing row or left unset.
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        Date date = simpleDateFormat.parse(answerTime);
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        answerTime = simpleDateFormat2.format(date);
                        questHistoryBean.time = answerTime;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Records saved here are flagged as already uploaded.
                questHistoryBean.uploaded = 1;
                questHistoryBean.result = Integer.parseInt(answerRecord.getIsRight());
                questHistoryBean.isWrongSet = Integer.parseInt(answerRecord.getIsWrongSet());
                // When the input holds the same user and question twice, only the first parsed
                // record is kept. This linear scan over the kept list makes the loop quadratic in
                // list size.
                boolean isSame = false;
                for (QuestHistoryBean saveQuestHistory : questHistoryBeanList) {
                    if (saveQuestHistory.userId == questHistoryBean.userId && saveQuestHistory.questId == questHistoryBean.questId) {
                        isSame = true;
                        break;
                    }
                }
                if (!isSame) {
                    questHistoryBeanList.add(questHistoryBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        questHistoryDao.saveQuestHistories(questHistoryBeanList);
    }

    /**
     * Requires a stored user, because the id comes from the first row of loadUser. An empty table
     * makes that lookup throw before anything is saved.
     */
    public void saveCollectList(String[] collectList, String subject) {
        List<QuestCollectBean> questCollectBeans = new ArrayList<>();
        long userId = Long.parseLong(AppDatabase.getInstance(Utils.getContext()).userDao().loadUser()[0].getUserId());
        for (String s : collectList) {
            QuestCollectBean questCollectBean = new QuestCollectBean();
            // Unlike in saveAnswerRecordList, a non-numeric id here is not caught and aborts the
            // whole call. Duplicate ids in the array are not merged.
            questCollectBean.questId = Long.parseLong(s);
            questCollectBean.userId = userId;
            long[] collectBean = AppDatabase.getInstance(Utils.getContext()).questCollectDao().queryCollectWithUserIdAndQuestId(questCollectBean.userId, questCollectBean.questId);
            // A matching row's id is reused so the save targets that row; otherwise the id keeps
            // its default.
            if (collectBean != null && collectBean.length > 0) {
                questCollectBean.id = collectBean[0];
            }
            // Every favourite saved here gets status 0, uploaded 1 and the given subject.
            questCollectBean.status = 0;
            questCollectBean.uploaded = 1;
            questCollectBean.subject = subject;
            questCollectBeans.add(questCollectBean);
        }
        AppDatabase.getInstance(Utils.getContext()).questCollectDao().saveCollectList(questCollectBeans);
    }
}
