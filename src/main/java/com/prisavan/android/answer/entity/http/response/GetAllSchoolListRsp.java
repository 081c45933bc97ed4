/*
 * One school entry in a school list, holding the id, name, postcode, address, distance, GPS
 * coordinates, pass and satisfaction rates, photo URL and coach count, all as read-only strings.
 */
package com.prisavan.android.answer.entity.http.response;

public class GetAllSchoolListRsp {

    private String schoolId;
    private String schoolName;
    private String postCode;
    private String address;
    /**
     * distance and the rates are strings, so sorting or comparing them needs parsing first; in
     * text order "10" comes before "9".
     */
    private String distance;
    private String gpsX;
    private String gpsY;
    private String passRate;
    private String photoUrl;
    private String satisfactionRate;
    /**
     * coachNumber is a count kept as text, so it must be parsed before any arithmetic.
     */
    private String coachNumber;

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getGpsX() {
        return gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public String getPassRate() {
        return passRate;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSatisfactionRate() {
        return satisfactionRate;
    }

    public String getCoachNumber() {
        return coachNumber;
    }
}
