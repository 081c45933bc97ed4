/*
 * Moves answer history between the local database and the server. It loads rows not yet uploaded,
 * turns a list of them into one SaveAnswerReq for the HTTP source, and can then flag those rows as
 * uploaded. It also reads stored users synchronously. The repository keeps no record of what was
 * sent, so marking relies on the caller passing the same list to uploadHistories and then to
 * markHistoryUploaded.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.MainHttpDataSource;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.bean.AnswerRecord;
import com.prisavan.android.answer.entity.http.request.SaveAnswerReq;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

public class MainRepository extends BaseModel {

    private static volatile MainRepository INSTANCE;

    private final MainHttpDataSource mHttpDataSource;

    public static MainRepository getInstance(MainHttpDataSource httpDataSource) {

        if (INSTANCE == null) {
            synchronized (MainRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private MainRepository(MainHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }


    public Single<List<QuestHistoryBean>> loadUnUploadedHistoriesFromDB() {

        return AppDatabase.getInstance(Utils.getContext())
                .questHistoryDao()
                .loadUnUploadedHistory();
    }

    /**
     * Synchronous read that returns the DAO's user array directly.
     */
    public UserInfo[] loadUser() {
        return AppDatabase.getInstance(Utils.getContext())
                .userDao()
                .loadUser();
    }

    /**
     * Each bean becomes one AnswerRecord of strings in the order questId, result, isWrongSet,
     * userId. For example, questId 42, result 1 and isWrongSet 0 with userId "7" give ("42", "1",
     * "0", "7"). An empty list still sends a request with no records.
     */
    public Observable<BaseResponse> uploadHistories(List<QuestHistoryBean> questHistoryBeanList, String userId) {

        SaveAnswerReq dealQuestAnswerReq = new SaveAnswerReq();
        List<AnswerRecord> answerRecords = new ArrayList<>();
        for (QuestHistoryBean questHistoryBean : questHistoryBeanList) {

            AnswerRecord answerRecord = new AnswerRecord(String.valueOf(questHistoryBean.questId),
                    String.valueOf(questHistoryBean.result),
                    String.valueOf(questHistoryBean.isWrongSet), userId);

            answerRecords.add(answerRecord);
        }

        dealQuestAnswerReq.setQuestResult(answerRecords);
        return this.mHttpDataSource.saveAnswer(dealQuestAnswerReq);
    }

    /**
     * Sets uploaded to 1 on the in-memory beans first, so the rows passed to markAsUploaded
     * already carry the new flag.
     */
    public void markHistoryUploaded(List<QuestHistoryBean> questHistoryBeanList) {
        for (QuestHistoryBean questHistoryBean : questHistoryBeanList) {
            questHistoryBean.uploaded = 1;
        }
        AppDatabase.getInstance(Utils.getContext())
                .questHistoryDao()
                .markAsUploaded(questHistoryBeanList);
    }
}
