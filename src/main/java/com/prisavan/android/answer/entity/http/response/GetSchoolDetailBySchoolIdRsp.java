/*
 * Holds one school's detail as read-only values: identity, photo, rates, phones, location,
 * description, appraisal summary and its appraisal records. Every field is a String, even the
 * rates, coordinates and counts, so callers parse them before doing arithmetic.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * Passed between screens as a Serializable extra, so its records are Serializable too.
 */
public class GetSchoolDetailBySchoolIdRsp implements Serializable {

    private String schoolId;
    private String schoolName;
    private String photoUrl;
    private String passRate;
    private String fixedPhone;
    private String contactPhone;
    private String satisfactionRate;
    private String address;
    /**
     * Latitude and longitude arrive as text; a caller building a map point must parse both and
     * handle null.
     */
    private String latitude;
    private String longitude;
    private String describe;
    private String appraiseValue;
    private String appraiseCount;
    /**
     * Null unless set when the object is filled; the getter hands out this same list, so a
     * caller's edits change it.
     */
    private List<AppraiseRecord> appraiseRecordList;

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPassRate() {
        return passRate;
    }

    public String getFixedPhone() {
        return fixedPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getSatisfactionRate() {
        return satisfactionRate;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAppraiseValue() {
        return appraiseValue;
    }

    public String getAppraiseCount() {
        return appraiseCount;
    }

    public List<AppraiseRecord> getAppraiseRecordList() {
        return appraiseRecordList;
    }
}
