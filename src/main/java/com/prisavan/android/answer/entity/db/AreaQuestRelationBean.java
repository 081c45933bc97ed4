/*
 * Link record joining questId to baseId, stamped with a createDate string.
 */
package com.prisavan.android.answer.entity.db;

public class AreaQuestRelationBean {
    public long id;
    public Long questId;
    public Long baseId;
    public String createDate;
}
