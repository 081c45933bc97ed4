/*
 * Learning-package search criteria: district, sort order, package name, school, vehicle kind and
 * paging, each with a getter and a setter. The strings default to null and the two paging ints to
 * 0.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Query values for baseinfo/getLearnPackageList.do.
 */
public class GetLearnPackageListReq {

    private String distructId;
    private String orderType;
    private String packageName;
    /**
     * The paging values are ints, so an unset page index reads as 0; whether the first page is
     * numbered 0 or 1 is decided by the caller, not by this class.
     */
    private int pageIndex;
    private int pageSize;
    private String schoolId;
    /**
     * vehicleKindId is an id, in contrast to the vehicleKindName text that GetCoachInfoReq uses.
     */
    private String vehicleKindId;

    public String getDistructId() {
        return distructId;
    }

    public void setDistructId(String distructId) {
        this.distructId = distructId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getVehicleKindId() {
        return vehicleKindId;
    }

    public void setVehicleKindId(String vehicleKindId) {
        this.vehicleKindId = vehicleKindId;
    }
}
