/*
 * A user's collected question, dated by text, with int status and upload markers.
 */
package com.prisavan.android.answer.entity.db;

public class QuestCollectBean {
    public long id;
    public long questId;
    public String subject;
    public long userId;
    public String collectDate;
    //状态
    public int status;
    //上传状态
    public int uploaded;
}
