/*
 * Write-only body holding a single vehicle type string, read only through serialization.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of home/saveUserConfig.do: the chosen vehicle type by its Chinese name.
 */
public class SaveUserConfigReq {

    private String vehicleType;

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
