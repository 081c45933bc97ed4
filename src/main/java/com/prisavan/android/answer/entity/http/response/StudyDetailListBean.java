/*
 * Groups a list of StudentDetail records with progress totals, which are held as Strings with
 * plain setters. Most getters turn null into an empty string, but checkStatus and the list are
 * returned as stored and may be null. StudentDetail is also Serializable, so the list contents
 * serialize with this object as long as the List implementation itself is serializable.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

public class StudyDetailListBean implements Serializable {
    private String checkStatus;
    private String subjectType;
    private String doneMileage;// 已完成的里程数
    private String doneTime;// 已完成的学习时间
    private List<StudentDetail> list;
    private String needMileage;// 需要完成的里程数
    private String needTime;// 需要完成的学习时间


    /**
     * Returns null when unset, unlike the neighboring getters, which substitute "".
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getDoneMileage() {
        if (doneMileage == null) {
            return "";
        } else {
            return doneMileage;
        }
    }

    public String getSubjectType() {
        if (subjectType == null) {
            return "";
        } else {
            return subjectType;
        }
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setDoneMileage(String doneMileage) {
        this.doneMileage = doneMileage;
    }

    public String getDoneTime() {
        if (doneTime == null) {
            return "";
        } else {
            return doneTime;
        }
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public String getNeedMileage() {
        if (needMileage == null) {
            return "";
        } else {
            return needMileage;
        }
    }

    public void setNeedMileage(String needMileage) {
        this.needMileage = needMileage;
    }

    public String getNeedTime() {
        if (needTime == null) {
            return "";
        } else {
            return needTime;
        }
    }

    public void setNeedTime(String needTime) {
        this.needTime = needTime;
    }

    /**
     * Returns the same list reference that setList stored, with no copy, so changes made through
     * it affect this object. It is null until setList is called.
     */
    public List<StudentDetail> getList() {
        return list;
    }

    public void setList(List<StudentDetail> list) {
        this.list = list;
    }
}
