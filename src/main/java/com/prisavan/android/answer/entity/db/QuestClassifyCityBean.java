/*
 * Link record joining a question classification to a city by id.
 */
package com.prisavan.android.answer.entity.db;

public class QuestClassifyCityBean {
    public long id;
    public long classifyId;
    public long cityId;
}
