/*
 * Holds one grade record: a score, a test time string and a passed flag.
 */
package com.prisavan.android.answer.entity.http.response;

public class GradeRecord {

    private int resultPoint;
    private String testTime;
    private boolean passed;

    /**
     * The no-argument constructor leaves resultPoint at 0, testTime as null and passed as false.
     */
    public GradeRecord() {
    }

    /**
     * passed is stored as given and is never derived from resultPoint, so a record with any score
     * can carry either flag value.
     */
    public GradeRecord(int resultPoint, String testTime, boolean passed) {
        this.resultPoint = resultPoint;
        this.testTime = testTime;
        this.passed = passed;
    }

    public int getResultPoint() {
        return resultPoint;
    }

    public void setResultPoint(int resultPoint) {
        this.resultPoint = resultPoint;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }
}
