/*
 * Declares writes for links between icons and questions: single insert, batch insert and removal
 * of every link.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.QuestIconRelationBean;

import java.util.List;

public interface QuestIconRelationDao {

    void save(QuestIconRelationBean questIconRelationBean);

    void saveAll(List<QuestIconRelationBean> questIconRelationBeans);

    void deleteAll();
}
