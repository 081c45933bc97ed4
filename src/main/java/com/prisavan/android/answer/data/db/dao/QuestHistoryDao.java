/*
 * Declares access to stored answer-history rows by user, subject, card and vehicle type. Some
 * methods return results directly as arrays, lists or counts, others through RxJava Observable,
 * Single or Completable, so callers must subscribe to the reactive ones to get their results or
 * completion.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.QuestHistoryBean;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface QuestHistoryDao {

    Observable<List<QuestHistoryBean>> loadHistoryWithUserId(long uid, String subjectType, String cardType);

    /**
     * Returns an array rather than a list for one user and question pair.
     */
    QuestHistoryBean[] loadHistoryWithUserIdAndQuestId(long uid, long qid);

    List<QuestHistoryBean> loadErrorHistories(long uid);

    Observable<List<QuestHistoryBean>> loadErrorBenshiHistoriesAsync(long uid, String subjectType, String cardType, String vehicleType);

    Observable<List<QuestHistoryBean>> loadErrorHistoriesAsync(long uid, String subjectType, String cardType, String vehicleType);

    Observable<List<QuestHistoryBean>> loadHistoryByUserId(long userId);

    int queryErrorCountWithClassifyId(long uid, long classifyId);

    int loadTodayErrorQuestCount(long userId, String subjectType, String vehicleType);

    Completable saveHistory(QuestHistoryBean questHistoryBean);

    Single<List<QuestHistoryBean>> loadUnUploadedHistory();

    void saveQuestHistories(List<QuestHistoryBean> list);

    void markAsUploaded(List<QuestHistoryBean> questHistoryBeans);

    Completable deleteVisitorHistory();

    void deleteAllErrorQuests(long uid, String subjectType);
}
