/*
 * Link record joining a question to an icon by their ids.
 */
package com.prisavan.android.answer.entity.db;

public class QuestIconRelationBean {
    public long id;
    public long questId;
    public long iconId;
}
