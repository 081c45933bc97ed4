/*
 * Holds one student's answering statistics: a VIP flag, pass and correct rates, a total answer
 * count, an average grade, and four lists of nested beans. The lists hold per-question-type error
 * counts, per-exam-place question counts, past exam records and weekly answer counts. The outer
 * class and all four nested classes implement Serializable, so the whole object can be serialized.
 * Getters return the stored values as they are, so Strings and lists may be null.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

public class QueryStudentQuestInfoRspBean implements Serializable {

    private String ifVip;
    /**
     * passRate and correctRate are text, while totalAnswerCount and averageGrade are ints. A
     * caller doing arithmetic across them must parse the rates itself.
     */
    private String passRate;
    private int totalAnswerCount;
    private int averageGrade;
    private String correctRate;
    /**
     * Each list is null until its setter runs. Its getter returns the same list object this bean
     * holds, so a caller that modifies the returned list changes this bean's contents.
     */
    private List<ExamErrorQuestInfoListBean> examErrorQuestInfoList;
    private List<ExamPlaceInfoListBean> examPlaceInfoList;
    private List<HistoryExamRecordListBean> historyExamRecordList;
    private List<WeekAnswerInfoListBean> weekAnswerInfoList;

    public int getTotalAnswerCount() {
        return totalAnswerCount;
    }

    public void setTotalAnswerCount(int totalAnswerCount) {
        this.totalAnswerCount = totalAnswerCount;
    }

    public int getAverageGrade() {
        return averageGrade;
    }

    public void setAverageGrade(int averageGrade) {
        this.averageGrade = averageGrade;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public List<ExamErrorQuestInfoListBean> getExamErrorQuestInfoList() {
        return examErrorQuestInfoList;
    }

    public void setExamErrorQuestInfoList(List<ExamErrorQuestInfoListBean> examErrorQuestInfoList) {
        this.examErrorQuestInfoList = examErrorQuestInfoList;
    }

    public List<ExamPlaceInfoListBean> getExamPlaceInfoList() {
        return examPlaceInfoList;
    }

    public void setExamPlaceInfoList(List<ExamPlaceInfoListBean> examPlaceInfoList) {
        this.examPlaceInfoList = examPlaceInfoList;
    }

    public List<HistoryExamRecordListBean> getHistoryExamRecordList() {
        return historyExamRecordList;
    }

    public void setHistoryExamRecordList(List<HistoryExamRecordListBean> historyExamRecordList) {
        this.historyExamRecordList = historyExamRecordList;
    }

    public String getIfVip() {
        return ifVip;
    }

    public void setIfVip(String ifVip) {
        this.ifVip = ifVip;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public List<WeekAnswerInfoListBean> getWeekAnswerInfoList() {
        return weekAnswerInfoList;
    }

    public void setWeekAnswerInfoList(List<WeekAnswerInfoListBean> weekAnswerInfoList) {
        this.weekAnswerInfoList = weekAnswerInfoList;
    }

    @Override
    public String toString() {
        // Each list is appended through its own toString. For standard List implementations that
        // prints each element using the nested beans' toString overrides below. A null list or
        // String field prints as "null", because string concatenation converts null that way.
        return "QueryStudentQuestInfoRspBean{" +
                "examErrorQuestInfoList=" + examErrorQuestInfoList +
                ", examPlaceInfoList=" + examPlaceInfoList +
                ", historyExamRecordList=" + historyExamRecordList +
                ", ifVip='" + ifVip + '\'' +
                ", passRate='" + passRate + '\'' +
                ", weekAnswerInfoList=" + weekAnswerInfoList +
                ", totalAnswerCount=" + totalAnswerCount +
                ", averageGrade=" + averageGrade +
                ", correctRate='" + correctRate + '\'' +
                '}';
    }

    /**
     * Statistics for one question type: error, pass and total question counts plus a rate. All are
     * long except questType.
     */
    public static class ExamErrorQuestInfoListBean implements Serializable {

        private long errorNum;
        private long passNum;
        private long questNum;
        private String questType;
        /**
         * Stored exactly as received. Nothing here computes it from errorNum, passNum or questNum,
         * so it need not agree with them.
         */
        private long rate;

        public long getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(long errorNum) {
            this.errorNum = errorNum;
        }

        public long getPassNum() {
            return passNum;
        }

        public void setPassNum(long passNum) {
            this.passNum = passNum;
        }

        public long getQuestNum() {
            return questNum;
        }

        public void setQuestNum(long questNum) {
            this.questNum = questNum;
        }

        public String getQuestType() {
            return questType;
        }

        public void setQuestType(String questType) {
            this.questType = questType;
        }

        public long getRate() {
            return rate;
        }

        public void setRate(long rate) {
            this.rate = rate;
        }

        @Override
        public String toString() {
            return "ExamErrorQuestInfoListBean{" +
                    "errorNum=" + errorNum +
                    ", passNum=" + passNum +
                    ", questNum=" + questNum +
                    ", questType='" + questType + '\'' +
                    ", rate=" + rate +
                    '}';
        }
    }

    /**
     * One exam place by name, with a count of its questions. It is Serializable so that the outer
     * bean's list of these can be serialized.
     */
    public static class ExamPlaceInfoListBean implements Serializable {

        private String examPlaceName;
        private long questCount;

        public String getExamPlaceName() {
            return examPlaceName;
        }

        public void setExamPlaceName(String examPlaceName) {
            this.examPlaceName = examPlaceName;
        }

        public long getQuestCount() {
            return questCount;
        }

        public void setQuestCount(long questCount) {
            this.questCount = questCount;
        }

        @Override
        public String toString() {
            return "ExamPlaceInfoListBean{" +
                    "examPlaceName='" + examPlaceName + '\'' +
                    ", questCount=" + questCount +
                    '}';
        }
    }

    public static class HistoryExamRecordListBean implements Serializable {

        /**
         * examDate is text while time is a long, and this class does not relate or convert the
         * two.
         */
        private String examDate;
        private long grade;
        /**
         * result is kept as a String, and this class neither checks nor interprets its values.
         */
        private String result;
        private long time;

        public String getExamDate() {
            return examDate;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public long getGrade() {
            return grade;
        }

        public void setGrade(long grade) {
            this.grade = grade;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "HistoryExamRecordListBean{" +
                    "examDate='" + examDate + '\'' +
                    ", grade=" + grade +
                    ", result='" + result + '\'' +
                    ", time=" + time +
                    '}';
        }
    }

    /**
     * One point of the weekly answer series: a date string and a question count. The order of
     * points is whatever order the list was filled in.
     */
    public static class WeekAnswerInfoListBean implements Serializable {

        private long questCount;
        private String questDate;

        public long getQuestCount() {
            return questCount;
        }

        public void setQuestCount(long questCount) {
            this.questCount = questCount;
        }

        public String getQuestDate() {
            return questDate;
        }

        public void setQuestDate(String questDate) {
            this.questDate = questDate;
        }

        @Override
        public String toString() {
            return "WeekAnswerInfoListBean{" +
                    "questCount=" + questCount +
                    ", questDate='" + questDate + '\'' +
                    '}';
        }
    }
}
