// Stand-in for Baidu location SDK's LocationClientOption: the request settings. The stand-in device has one fixed
// position, so mode, interval, coordinate type, GPS and direction change nothing; only the address flag matters.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    boolean isNeedAddress;

    public void setLocationMode(LocationMode mode) {
    }

    public void setScanSpan(int span) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    /** Without it a fix carries no province, city, city code or address. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }
}
