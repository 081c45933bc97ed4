/*
 * Declares writes for question relation rows and one lookup taking String question ids with uid
 * and eid that returns Long values through a Maybe.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.QuestRelationBean;

import io.reactivex.Maybe;

import java.util.List;

public interface QuestRelationDao {

    void save(QuestRelationBean questRelationBean);

    void saveAll(List<QuestRelationBean> questRelationBeans);

    // 获取错题知识点
    Maybe<List<Long>> queryWrongQuestCatasByQuestId(String[] questIds, long uid, long eid);

    void deleteAll();
}
