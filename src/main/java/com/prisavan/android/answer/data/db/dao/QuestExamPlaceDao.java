/*
 * Declares storage for exam place rows: single and batch inserts, a full delete, a read of every
 * row, and a per-place question count filtered by subject, card type and city.
 */
package com.prisavan.android.answer.data.db.dao;

import com.prisavan.android.answer.entity.db.QuestExamPlaceBean;
import com.prisavan.android.answer.ui.vo.QuestExamPlaceVO;

import io.reactivex.Maybe;

import java.util.List;

public interface QuestExamPlaceDao {
    void save(QuestExamPlaceBean questExamPlaceBean);

    void saveAll(List<QuestExamPlaceBean> questExamPlaceBeans);

    void deleteAll();

    Maybe<List<QuestExamPlaceBean>> queryAll();

    Maybe<List<QuestExamPlaceVO>> queryExamPlaceNameAndCount(String subjectType, String cardType, String city);
}
