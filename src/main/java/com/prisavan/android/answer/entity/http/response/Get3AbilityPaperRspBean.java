/*
 * Describes one exam paper: its id and name, the answering time, a question count, the question
 * ids held in one String, a subject type and an isSchoolTest value kept as text. Only the default
 * constructor exists, so the two ints start at 0 and the Strings at null. Each getter returns
 * exactly what its setter stored.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class Get3AbilityPaperRspBean implements Serializable {

    private int answerTime;
    private String isSchoolTest;
    private String name;
    private String paperId;
    /**
     * All question ids share this single String, and questionCount is stored separately rather
     * than computed from it.
     */
    private String questIds;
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
}
