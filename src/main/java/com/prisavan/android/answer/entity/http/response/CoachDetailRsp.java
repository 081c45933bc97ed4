/*
 * Gathers a coach's profile: id, name, photo URL, description, teaching count and years, an
 * appraisal count and value, a list of AppraiseRecord entries and a list of GetLearnPackageListRsp
 * entries. Counts and the appraisal value are kept as Strings, so any arithmetic needs parsing
 * first. Unlike AppraiseRecord, this class does not implement Serializable, so Java serialization
 * of an instance fails. Each getter returns the stored reference, and every field starts null.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

public class CoachDetailRsp {
    private String appraiseCount;
    /**
     * Each entry is a full AppraiseRecord carrying its own nested AppraiseDetail list.
     */
    private List<AppraiseRecord> appraiseRecordList;
    private String appraiseValue;
    private List<GetLearnPackageListRsp> learnPackageList;
    private String coachId;
    private String coachName;
    private String coachPhotoUrl;
    private String description;
    /**
     * Like teachYear and appraiseCount, this is held as text, so a value such as "12" must go
     * through Integer.parseInt before numeric comparison.
     */
    private String teachCount;
    private String teachYear;

    public String getAppraiseCount() {
        return appraiseCount;
    }

    public void setAppraiseCount(String appraiseCount) {
        this.appraiseCount = appraiseCount;
    }

    public List<AppraiseRecord> getAppraiseRecordList() {
        return appraiseRecordList;
    }

    public void setAppraiseRecordList(List<AppraiseRecord> appraiseRecordList) {
        this.appraiseRecordList = appraiseRecordList;
    }

    public String getAppraiseValue() {
        return appraiseValue;
    }

    public void setAppraiseValue(String appraiseValue) {
        this.appraiseValue = appraiseValue;
    }

    public List<GetLearnPackageListRsp> getLearnPackageList() {
        return learnPackageList;
    }

    public void setLearnPackageList(List<GetLearnPackageListRsp> learnPackageList) {
        this.learnPackageList = learnPackageList;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getCoachPhotoUrl() {
        return coachPhotoUrl;
    }

    public void setCoachPhotoUrl(String coachPhotoUrl) {
        this.coachPhotoUrl = coachPhotoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeachCount() {
        return teachCount;
    }

    public void setTeachCount(String teachCount) {
        this.teachCount = teachCount;
    }

    public String getTeachYear() {
        return teachYear;
    }

    public void setTeachYear(String teachYear) {
        this.teachYear = teachYear;
    }
}
