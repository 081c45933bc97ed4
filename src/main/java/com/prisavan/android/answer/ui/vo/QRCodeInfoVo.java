/*
 * Shape of the parsed QR JSON. There are no setters and no constructor, so the private fields are
 * only filled by reflection-based deserialisation.
 */
package com.prisavan.android.answer.ui.vo;

/**
 * JSON content of a sign-up QR code: {"qsxcAction":"signUp","params":{"schoolCode":..,"vehicleType":..}}.
 */
public class QRCodeInfoVo {
    private String qsxcAction;
    /**
     * Null when the JSON has no params object; check it before calling getSchoolCode or
     * getVehicleType.
     */
    private Params params;

    public String getQsxcAction() {
        return qsxcAction;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {
        private String schoolCode;
        private String vehicleType;

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getVehicleType() {
            return vehicleType;
        }
    }
}
