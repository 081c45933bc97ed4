/*
 * Describes one exam paper to answer: paper id and name, answer time, question count, a subject
 * type, an isSchoolTest value, and the question ids and a question-type order, each packed in a
 * single String. It matches Get3AbilityPaperRspBean field for field, adds questTypeOrder, and has
 * a toString that prints all eight fields. Only the default constructor exists, so the two ints
 * start at 0 and the six Strings at null.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetExamRsp implements Serializable {

    private int answerTime;
    private String isSchoolTest;
    private String name;
    private String paperId;
    private String questIds;
    /**
     * Kept as a separate String beside questIds; nothing in this class links the two.
     */
    private String questTypeOrder;
    private int questionCount;
    private String subjectType;
    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public String getIsSchoolTest() {
        return isSchoolTest;
    }

    public void setIsSchoolTest(String isSchoolTest) {
        this.isSchoolTest = isSchoolTest;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getQuestIds() {
        return questIds;
    }

    public void setQuestIds(String questIds) {
        this.questIds = questIds;
    }

    public String getQuestTypeOrder() {
        return questTypeOrder;
    }

    public void setQuestTypeOrder(String questTypeOrder) {
        this.questTypeOrder = questTypeOrder;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    @Override
    public String toString() {
        // Ints print bare and Strings quoted, so a fresh instance shows answerTime=0 and
        // name='null'.
        return "GetExamRsp{" +
                "answerTime=" + answerTime +
                ", isSchoolTest='" + isSchoolTest + '\'' +
                ", name='" + name + '\'' +
                ", paperId='" + paperId + '\'' +
                ", questIds='" + questIds + '\'' +
                ", questTypeOrder='" + questTypeOrder + '\'' +
                ", questionCount=" + questionCount +
                ", subjectType='" + subjectType + '\'' +
                '}';
    }
}
