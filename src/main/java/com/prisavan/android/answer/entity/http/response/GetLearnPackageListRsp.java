/*
 * Holds one entry of a learn package listing, combining package fields with fields about its
 * school (id, name, photo, phone, short name) and two rates. It is a plain mutable bean: fifteen
 * String fields whose setters store values unchanged and whose getters return them as stored, plus
 * a toString that lists all of them. It implements Serializable so a whole entry can go through
 * Java object serialization.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetLearnPackageListRsp implements Serializable {

    /**
     * Each field is null until set, and no getter substitutes a default.
     */
    private String description;
    /**
     * This entry carries the package id, while the vehicle kind appears only by name and has no id
     * field here.
     */
    private String learnPackageId;
    private String learnPackageName;
    private String learnSubjectType;
    private String openChat;
    /**
     * passRate and satisfactionRate are free text, and nothing here fixes a format such as a
     * percent sign or a fraction, so formatting or parsing them is up to the caller.
     */
    private String passRate;
    /**
     * The phone is stored as a String, so leading zeros, spaces and separators are kept exactly as
     * set.
     */
    private String phone;
    private String price;
    private String satisfactionRate;
    private String schoolId;
    private String schoolName;
    /**
     * schoolPhoto is an opaque String, and nothing here checks whether it is a URL, a path or
     * empty.
     */
    private String schoolPhoto;
    private String shortName;
    private String trainTimeDesc;
    private String vehicleKindName;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLearnPackageId() {
        return learnPackageId;
    }

    public void setLearnPackageId(String learnPackageId) {
        this.learnPackageId = learnPackageId;
    }

    public String getLearnPackageName() {
        return learnPackageName;
    }

    public void setLearnPackageName(String learnPackageName) {
        this.learnPackageName = learnPackageName;
    }

    public String getLearnSubjectType() {
        return learnSubjectType;
    }

    public void setLearnSubjectType(String learnSubjectType) {
        this.learnSubjectType = learnSubjectType;
    }

    public String getOpenChat() {
        return openChat;
    }

    public void setOpenChat(String openChat) {
        this.openChat = openChat;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSatisfactionRate() {
        return satisfactionRate;
    }

    public void setSatisfactionRate(String satisfactionRate) {
        this.satisfactionRate = satisfactionRate;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolPhoto() {
        return schoolPhoto;
    }

    public void setSchoolPhoto(String schoolPhoto) {
        this.schoolPhoto = schoolPhoto;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getTrainTimeDesc() {
        return trainTimeDesc;
    }

    public void setTrainTimeDesc(String trainTimeDesc) {
        this.trainTimeDesc = trainTimeDesc;
    }

    public String getVehicleKindName() {
        return vehicleKindName;
    }

    public void setVehicleKindName(String vehicleKindName) {
        this.vehicleKindName = vehicleKindName;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside quotes, so an entry with only schoolName set to A
        // prints schoolName='A' and every other field as 'null'.
        return "GetLearnPackageListRsp{" +
                "description='" + description + '\'' +
                ", learnPackageId='" + learnPackageId + '\'' +
                ", learnPackageName='" + learnPackageName + '\'' +
                ", learnSubjectType='" + learnSubjectType + '\'' +
                ", openChat='" + openChat + '\'' +
                ", passRate='" + passRate + '\'' +
                ", phone='" + phone + '\'' +
                ", price='" + price + '\'' +
                ", satisfactionRate='" + satisfactionRate + '\'' +
                ", schoolId='" + schoolId + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolPhoto='" + schoolPhoto + '\'' +
                ", shortName='" + shortName + '\'' +
                ", trainTimeDesc='" + trainTimeDesc + '\'' +
                ", vehicleKindName='" + vehicleKindName + '\'' +
                '}';
    }
}
