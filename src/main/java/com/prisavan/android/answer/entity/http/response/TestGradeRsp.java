/*
 * Holds exam statistics: three int counters and a list of GradeRecord entries. An instance is
 * built either with the no-argument constructor followed by setters or with the all-fields
 * constructor. Unlike the other response classes alongside it, it does not implement Serializable.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

public class TestGradeRsp {
    private int testCount;                      // 考试次数
    private int passedCount;                    // 总共通过次数
    private int continuityPassedCount;          // 连续通过次数
    private List<GradeRecord> gradeRecordList;  // 成绩记录

    public TestGradeRsp() {
    }

    /**
     * Assigns the arguments as given with no checks, so for example passedCount 5 with testCount 3
     * is accepted. The list reference is kept, not copied.
     */
    public TestGradeRsp(int testCount, int passedCount, int continuityPassedCount, List<GradeRecord> gradeRecordList) {
        this.testCount = testCount;
        this.passedCount = passedCount;
        this.continuityPassedCount = continuityPassedCount;
        this.gradeRecordList = gradeRecordList;
    }

    /**
     * The counters default to 0 when the object comes from the no-argument constructor and is
     * never set.
     */
    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public int getPassedCount() {
        return passedCount;
    }

    public void setPassedCount(int passedCount) {
        this.passedCount = passedCount;
    }

    public int getContinuityPassedCount() {
        return continuityPassedCount;
    }

    public void setContinuityPassedCount(int continuityPassedCount) {
        this.continuityPassedCount = continuityPassedCount;
    }

    public List<GradeRecord> getGradeRecordList() {
        return gradeRecordList;
    }

    public void setGradeRecordList(List<GradeRecord> gradeRecordList) {
        this.gradeRecordList = gradeRecordList;
    }
}
