/*
 * Describes one rated item: its id and name, the id of the appraisal record it belongs to, and an
 * int value. The empty constructor lets fields be filled one at a time, while the four-argument
 * one sets them all at once. AppraiseRecord keeps a list of these.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class AppraiseDetail implements Serializable {
    private String appraiseItemId;
    private String appraiseItemName;
    private String appraiseRecordId;
    /**
     * Being a primitive int, this defaults to 0 when the empty constructor is used, never null.
     */
    private int value;

    public AppraiseDetail() {
    }

    public AppraiseDetail(String appraiseItemId, String appraiseItemName, String appraiseRecordId, int value) {
        this.appraiseItemId = appraiseItemId;
        this.appraiseItemName = appraiseItemName;
        this.appraiseRecordId = appraiseRecordId;
        this.value = value;
    }

    public String getAppraiseItemId() {
        return appraiseItemId;
    }

    public void setAppraiseItemId(String appraiseItemId) {
        this.appraiseItemId = appraiseItemId;
    }

    public String getAppraiseItemName() {
        return appraiseItemName;
    }

    public void setAppraiseItemName(String appraiseItemName) {
        this.appraiseItemName = appraiseItemName;
    }

    public String getAppraiseRecordId() {
        return appraiseRecordId;
    }

    public void setAppraiseRecordId(String appraiseRecordId) {
        this.appraiseRecordId = appraiseRecordId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * value prints bare while the ids and name are quoted, so a value of 5 appears as value=5
     * beside appraiseItemName='...'.
     */
    @Override
    public String toString() {
        return "AppraiseDetail{" +
                "appraiseItemId='" + appraiseItemId + '\'' +
                ", appraiseItemName='" + appraiseItemName + '\'' +
                ", appraiseRecordId='" + appraiseRecordId + '\'' +
                ", value=" + value +
                '}';
    }
}
