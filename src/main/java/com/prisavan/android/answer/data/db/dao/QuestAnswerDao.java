/*
 * Declares the operations for saving, clearing and loading QuestAnswerBean rows, with loading by
 * question id returned as an RxJava Observable.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.QuestAnswerBean;

import io.reactivex.Observable;

import java.util.List;

public interface QuestAnswerDao {
    Observable<List<QuestAnswerBean>> loadAnswersWithQuestId(long questId);

    void deleteAll();

    void saveAll(List<QuestAnswerBean> answerBeans);

    void save(QuestAnswerBean answerBean);

}
