/*
 * One answer in an exam paper by a user; isRight is an int and the answers are stored as text.
 */
package com.prisavan.android.answer.entity.db;

public class ExamHistoryBean {
    public long id;
    public long userId;
    public long paperId;
    public long questId;
    public int isRight;
    public long onlyFlag;
    public String questAnswer;
    public String answerContent;
    public String subject;
}
