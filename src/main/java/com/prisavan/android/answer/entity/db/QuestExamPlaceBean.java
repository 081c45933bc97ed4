/*
 * Exam place record: a numeric id and its name as text.
 */
package com.prisavan.android.answer.entity.db;

public class QuestExamPlaceBean {
    public long id;
    public String examPlace;
}
