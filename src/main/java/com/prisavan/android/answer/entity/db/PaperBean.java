/*
 * Exam paper state for a user: questIds holds the question list as one string, with the counts and
 * timing kept beside it.
 */
package com.prisavan.android.answer.entity.db;

public class PaperBean {
    public long id;
    public String name;
    public long paperId;
    public int subject;
    public String subjectType;
    public long userId;
    public String questIds;
    public int questionCount;
    public int numberOfAnswered;
    public int remainTime;
    public String isSchoolTest;
    public int answerTime;
}
