/*
 * Coach-search criteria with paging. Every field has a getter, but cityId, level, sex and
 * vehicleKindName have no setter, so through this class they stay null. key, satisfaction,
 * schoolId and the two paging values are the only ones callers can change.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Query values for baseinfo/getCoachInfo.do.
 */
public class GetCoachInfoReq {

    private String cityId;
    private String key;
    private String level;
    /**
     * pageIndex and pageSize are primitive ints that default to 0, so a request built without
     * setPageSize carries a page size of 0.
     */
    private int pageIndex;
    private int pageSize;
    private String satisfaction;
    private String schoolId;
    private String sex;
    private String vehicleKindName;

    public String getCityId() {
        return cityId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLevel() {
        return level;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSex() {
        return sex;
    }

    public String getVehicleKindName() {
        return vehicleKindName;
    }
}
