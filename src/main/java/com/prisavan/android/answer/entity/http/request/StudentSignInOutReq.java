/*
 * Write-only sign-in and sign-out body. It holds the location as latitude and longitude strings
 * plus an address name, along with the school, student and subject, a sign type, a photo string
 * and a test-record id.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of student/studentSignInOut.do. signType "1" signs in, "2" signs out; photo is Base64.
 */
public class StudentSignInOutReq {

    /**
     * The coordinates are strings, so their precision is whatever the caller's formatting kept.
     */
    private String latitude;
    private String longitude;
    private String schoolId;
    private String studentId;
    private String subject;
    private String signType;
    private String addressName;
    /**
     * photo is a single String, so any image must be encoded to text before setPhoto is called.
     */
    private String photo;
    /**
     * Nothing in this class ties testRecordId to signType; each is set on its own.
     */
    private String testRecordId;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTestRecordId(String testRecordId) {
        this.testRecordId = testRecordId;
    }
}
