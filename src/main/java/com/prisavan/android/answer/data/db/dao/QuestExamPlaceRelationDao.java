/*
 * Declares writes for links between questions and exam places: single insert, batch insert and
 * removal of every link.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.QuestExamPlaceRelationBean;

import java.util.List;

public interface QuestExamPlaceRelationDao {
    void save(QuestExamPlaceRelationBean questExamPlaceBean);

    void saveAll(List<QuestExamPlaceRelationBean> questExamPlaceBeans);

    void deleteAll();
}
