/*
 * Read-only result of a school lookup, holding the school id, name and postcode plus a vehicle id
 * and vehicle type.
 */
package com.prisavan.android.answer.entity.http.response;

public class GetSchoolByCodeRsp {

    private String schoolId;
    private String schoolName;
    private String postCode;
    /**
     * vehicleId and vehicleType come together, so one response gives both the id and the type
     * text.
     */
    private String vehicleId;
    private String vehicleType;

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }
}
