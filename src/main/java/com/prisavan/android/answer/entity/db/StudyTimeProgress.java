/*
 * Mutable holder for one study-progress rule row, with a getter and setter for every field and no
 * check on any value. The int uid is a key separate from the String id, and every amount except
 * subThreeNeedSubTwoTime is kept as text.
 */
package com.prisavan.android.answer.entity.db;

/**
 * One study-progress rule row of table study_progress (see StudyTimeProgressDao_Impl).
 */
public class StudyTimeProgress {
    /**
     * A primitive int, so a new object holds 0 until setUid is called.
     */
    private int uid;
    private String id;
    private String type;
    private String subjectType;
    /**
     * The time and distance values are strings; nothing here parses them or compares a part with
     * its total.
     */
    private String timeSize;
    private String totalTimeSize;
    private String distance;
    private String totalDistance;
    /**
     * Integer rather than int, so it may be null, and unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer subThreeNeedSubTwoTime;
    /**
     * valid, syncFlag and isApproval are text flags, so callers test them by string comparison.
     */
    private String valid;
    private String syncFlag;
    private String isApproval;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getTimeSize() {
        return timeSize;
    }

    public void setTimeSize(String timeSize) {
        this.timeSize = timeSize;
    }

    public String getTotalTimeSize() {
        return totalTimeSize;
    }

    public void setTotalTimeSize(String totalTimeSize) {
        this.totalTimeSize = totalTimeSize;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public Integer getSubThreeNeedSubTwoTime() {
        return subThreeNeedSubTwoTime;
    }

    public void setSubThreeNeedSubTwoTime(Integer subThreeNeedSubTwoTime) {
        this.subThreeNeedSubTwoTime = subThreeNeedSubTwoTime;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(String isApproval) {
        this.isApproval = isApproval;
    }
}
