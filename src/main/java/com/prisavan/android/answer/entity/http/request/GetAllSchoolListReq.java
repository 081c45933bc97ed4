/*
 * Holder of school-search criteria: district, GPS coordinates, level, sort key and direction, and
 * name. Only level and schoolName have setters; the others can be read through getters but stay
 * null unless set reflectively.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Query values for baseinfo/getAllSchoolList.do. Fields never set stay null and are left out of
 * the query string.
 */
public class GetAllSchoolListReq {

    private String distructId;
    /**
     * gpsX and gpsY are strings, so coordinates keep whatever text format they were given in; no
     * parsing happens here.
     */
    private String gpsX;
    private String gpsY;
    private String level;
    private String orderKey;
    private String orderType;
    private String schoolName;

    public String getDistructId() {
        return distructId;
    }

    public String getGpsX() {
        return gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
