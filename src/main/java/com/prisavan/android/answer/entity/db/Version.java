/*
 * Holds a published data version for a vehicle type; the public fields are set together by the
 * only constructor.
 */
package com.prisavan.android.answer.entity.db;

public class Version {
    public long id;
    public String publishTime;
    public String vehicleType;

    public Version(long id,String publishTime, String vehicleType) {
        this.id = id;
        this.publishTime = publishTime;
        this.vehicleType = vehicleType;
    }

    @Override
    public String toString() {
        // For example, Version(3, null, "car") prints as Version{id=3, publishTime='null',
        // vehicleType='car'}.
        return "Version{" +
                "id=" + id +
                ", publishTime='" + publishTime + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                '}';
    }
}
