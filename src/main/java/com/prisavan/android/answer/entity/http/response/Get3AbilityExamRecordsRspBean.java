/*
 * Holds one exam record with a date string, a numeric grade, a result string, a record id and a
 * time value. The grade, id and time are primitive longs, so they read 0 rather than null when
 * never set. Only the default constructor exists, so every value comes in through a setter.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class Get3AbilityExamRecordsRspBean implements Serializable {
    private String examDate;
    private long grade;
    private String result;
    private long testRecordId;
    /**
     * This class does not fix the unit of this number; callers decide how to read it.
     */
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

    public long getTestRecordId() {
        return testRecordId;
    }

    public void setTestRecordId(long testRecordId) {
        this.testRecordId = testRecordId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
