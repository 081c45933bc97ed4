/*
 * Link joining examPlaceId to a question whose questId is kept as a string.
 */
package com.prisavan.android.answer.entity.db;

public class QuestExamPlaceRelationBean {
    public long id;
    public long examPlaceId;
    public String questId;
}
