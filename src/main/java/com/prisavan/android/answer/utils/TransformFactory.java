/*
 * Maps the Chinese vehicle-type names to their numeric codes, so a name and a code for the same
 * type compare equal after conversion.
 */
package com.prisavan.android.answer.utils;

public final class TransformFactory {

    private TransformFactory() {
    }

    /**
     * Vehicle-type name to the code the question bank and the server use: 小车 "1", 客车 "2",
     * 货车 "3", 摩托车 "4". Anything else (already a code, or empty) is returned unchanged.
     */
    public static String transformVehicleType(String vehicleType) {
        if (vehicleType == null) {
            return null;
        }
        // A switch on a String uses equals, so only exact matches convert: "小车 " with a trailing
        // space is returned unchanged.
        switch (vehicleType) {
            case "小车":
                return "1";
            case "客车":
                return "2";
            case "货车":
                return "3";
            case "摩托车":
                return "4";
            default:
                return vehicleType;
        }
    }
}
