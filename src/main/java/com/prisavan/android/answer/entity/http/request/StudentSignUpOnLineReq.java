/*
 * Write-only online sign-up body. It holds the school and vehicle kind, the applicant's personal
 * details (name, sex, birthday, nationality, card type, number and address), a contact phone and
 * address, postcode, business type, driver source and a class id. Every field is a String with no
 * getter, so the object is read only by serializing its private fields, and nothing here checks
 * any format.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of student/studentSignUpOnline.do. classId is sent only when a class was picked.
 */
public class StudentSignUpOnLineReq {

    private String schoolId;
    private String vehicleKindId;
    private String name;
    private String sex;
    private String birthday;
    private String nationality;
    /**
     * cardType and cardNo are separate fields, and this class validates neither of them nor how
     * they fit together.
     */
    private String cardType;
    private String cardNo;
    private String phone;
    private String idcardAddress;
    private String address;
    private String busitype;
    private String driverSource;
    private String postcode;
    /**
     * classId stays null until setClassId is called.
     */
    private String classId;

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setVehicleKindId(String vehicleKindId) {
        this.vehicleKindId = vehicleKindId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdcardAddress(String idcardAddress) {
        this.idcardAddress = idcardAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusitype(String busitype) {
        this.busitype = busitype;
    }

    public void setDriverSource(String driverSource) {
        this.driverSource = driverSource;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
