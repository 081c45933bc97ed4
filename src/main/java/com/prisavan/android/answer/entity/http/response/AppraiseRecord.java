/*
 * Holds one appraisal: a list of AppraiseDetail item scores, a record id, a time, coach and
 * student names, free text, a photo URL, a satisfaction level, a user id and a school name. There
 * are two constructors: an empty one, and one taking every field except schoolName, which only
 * setSchoolName fills. toString prints every field except schoolName and shows the details through
 * each AppraiseDetail's toString. AppraiseRecord and AppraiseDetail both implement Serializable,
 * so a record with its details can be serialized as long as the list implementation is
 * serializable too.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

public class AppraiseRecord implements Serializable {
    /**
     * The getter returns this same list reference, so any change a caller makes to it shows up in
     * the record.
     */
    private List<AppraiseDetail> appraiseDetailList;
    private String appraiseRecordId;
    private String appraiseTime;
    private String coachName;
    private String content;
    private String photoUrl;
    private String satisfiedLevel;
    private String studentName;
    private String userId;

    /**
     * Declared apart from the other fields and left out of the nine-argument constructor, so it
     * stays null unless setSchoolName is called.
     */
    private String schoolName;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public AppraiseRecord() {
    }

    /**
     * The nine parameters follow the field order, and appraiseDetailList is stored as given rather
     * than copied.
     */
    public AppraiseRecord(List<AppraiseDetail> appraiseDetailList, String appraiseRecordId, String appraiseTime, String coachName, String content, String photoUrl, String satisfiedLevel, String studentName, String userId) {
        this.appraiseDetailList = appraiseDetailList;
        this.appraiseRecordId = appraiseRecordId;
        this.appraiseTime = appraiseTime;
        this.coachName = coachName;
        this.content = content;
        this.photoUrl = photoUrl;
        this.satisfiedLevel = satisfiedLevel;
        this.studentName = studentName;
        this.userId = userId;
    }

    public List<AppraiseDetail> getAppraiseDetailList() {
        return appraiseDetailList;
    }

    public void setAppraiseDetailList(List<AppraiseDetail> appraiseDetailList) {
        this.appraiseDetailList = appraiseDetailList;
    }

    public String getAppraiseRecordId() {
        return appraiseRecordId;
    }

    public void setAppraiseRecordId(String appraiseRecordId) {
        this.appraiseRecordId = appraiseRecordId;
    }

    public String getAppraiseTime() {
        return appraiseTime;
    }

    public void setAppraiseTime(String appraiseTime) {
        this.appraiseTime = appraiseTime;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getSatisfiedLevel() {
        return satisfiedLevel;
    }

    public void setSatisfiedLevel(String satisfiedLevel) {
        this.satisfiedLevel = satisfiedLevel;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The detail list prints through List.toString as [AppraiseDetail{...}, ...], and a null list
     * prints as null.
     */
    @Override
    public String toString() {
        return "AppraiseRecord{" +
                "appraiseDetailList=" + appraiseDetailList +
                ", appraiseRecordId='" + appraiseRecordId + '\'' +
                ", appraiseTime='" + appraiseTime + '\'' +
                ", coachName='" + coachName + '\'' +
                ", content='" + content + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", satisfiedLevel='" + satisfiedLevel + '\'' +
                ", studentName='" + studentName + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
