/*
 * Link record joining a question to cataId, with a createDate string.
 */
package com.prisavan.android.answer.entity.db;

public class QuestRelationBean {
    public long id;
    public long questId;
    public long cataId;
    public String createDate;
}
