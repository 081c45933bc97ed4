/*
 * Pairs a vehicle kind's id with its name; it has setters, so code can build one itself, and it is
 * Serializable so it can be put in an Intent or Bundle.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetVehicleKindInfoRsp implements Serializable {

    private String vehicleId;
    private String vehicleName;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
}
