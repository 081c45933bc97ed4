/*
 * Write-only query body holding a date, page number and size, student, subject, school and a coach
 * confirmation flag, all as strings.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of student/getStudentInfo.do (training-hour records, one page). Fields left null are not
 * sent.
 */
public class StudentDetailReq {

    /**
     * date is a String, so its format is set by the caller; this class neither parses nor checks
     * it.
     */
    private String date;
    private String pageNo;
    private String pageSize;
    private String studentId;
    private String subject;
    private String schoolId;
    /**
     * coachSure is kept as text, so any flag value passes through unchanged.
     */
    private String coachSure;

    public void setDate(String date) {
        this.date = date;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setCoachSure(String coachSure) {
        this.coachSure = coachSure;
    }
}
