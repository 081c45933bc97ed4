/*
 * Serializable bean that carries one coach's details between screens. Every field is a String,
 * including coordinates and rates, so whoever shows or uses them has to parse them.
 */
package com.prisavan.android.answer.ui.vo;

import java.io.Serializable;

/**
 * Coach shown by CoachDetailActivity, passed in the Bundle under "coach_detail_info".
 */
public class CoachDetailInfoVo implements Serializable {
    /**
     * All fields start null and stay null until their setter is called.
     */
    private String coachId;
    private String coachName;
    private String coachPhotoUrl;
    private String description;
    /**
     * gpsX, gpsY, level and teachVehicleKind have setters but no getters, so their values are
     * stored and serialized but cannot be read back through this class.
     */
    private String gpsX;
    private String gpsY;
    private String level;
    /**
     * Rates are kept as the text given; nothing here formats or checks them.
     */
    private String passRate;
    private String satisfactionRate;
    /**
     * The school id and name are held separately from the coach fields; nothing ties them
     * together.
     */
    private String schoolId;
    private String schoolName;
    private String teachVehicleKind;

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

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getSatisfactionRate() {
        return satisfactionRate;
    }

    public void setSatisfactionRate(String satisfactionRate) {
        this.satisfactionRate = satisfactionRate;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setTeachVehicleKind(String teachVehicleKind) {
        this.teachVehicleKind = teachVehicleKind;
    }
}
