/*
 * Nested answer-submission body. The outer object names the paper type and subject and holds a
 * list of TestResult, each recording one paper's id, user, test time, score and a list of Answer.
 * Build it bottom-up: create Answer objects through the constructor, put them into a TestResult
 * with setAnswerList, then pass the TestResult list to setTestResult. The lists are stored by
 * reference, so later changes the caller makes to them still show in the request.
 */
package com.prisavan.android.answer.entity.http.request;

import java.util.List;

/**
 * Body of quest/paper/savePaperAnswer.do: one TestResult per handed-in paper.
 */
public class SavePaperAnswerReq {

    private String paperType;
    private String subject;
    private List<TestResult> testResult;

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<TestResult> getTestResult() {
        return testResult;
    }

    public void setTestResult(List<TestResult> testResult) {
        this.testResult = testResult;
    }

    public static class TestResult {

        private String paperId;
        private String userId;
        /**
         * testTime and resultPoint are Strings, so times and scores are text formatted by the
         * caller; of the TestResult fields, only resultPoint can be read back.
         */
        private String testTime;
        private String resultPoint;
        private List<Answer> answerList;

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setTestTime(String testTime) {
            this.testTime = testTime;
        }

        public String getResultPoint() {
            return resultPoint;
        }

        public void setResultPoint(String resultPoint) {
            this.resultPoint = resultPoint;
        }

        public void setAnswerList(List<Answer> answerList) {
            this.answerList = answerList;
        }
    }

    /**
     * Answer's four values are set only in its constructor and nothing reads them, so only
     * serialization exposes them.
     */
    public static class Answer {

        private String answerContent;
        /**
         * isRight is a String rather than a boolean, so its values are whatever text the caller
         * supplies.
         */
        private String isRight;
        private String questAnswer;
        private String questId;

        public Answer(String answerContent, String isRight, String questAnswer, String questId) {
            this.answerContent = answerContent;
            this.isRight = isRight;
            this.questAnswer = questAnswer;
            this.questId = questId;
        }
    }
}
