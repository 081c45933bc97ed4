/*
 * Holds the detail fields of one learn package as a plain mutable bean. Each field is a String set
 * and read through its paired setter and getter, with no checks, defaults or conversions, and
 * toString renders all eleven fields for logging. It implements Serializable so a whole instance
 * can go through Java object serialization, and every field it holds is a String, which is
 * serializable itself.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetLearnPackageDetailRsp implements Serializable {

    /**
     * Each field starts as null and stays null until its setter is called, so any getter here can
     * return null.
     */
    private String contractExtend;
    private String description;
    private String learnPackageName;
    private String learnSubjectType;
    private String openChat;
    /**
     * The price and the three cost fields are kept as text, so a caller doing arithmetic must
     * parse them and handle null or non-numeric values itself.
     */
    private String price;
    private String signUpCost;
    private String subjectThreeCost;
    private String subjectTwoCost;
    /**
     * The vehicle kind's id and display name are stored separately, and nothing here checks that
     * they match.
     */
    private String vehicleKindId;
    private String vehicleKindName;

    public String getContractExtend() {
        return contractExtend;
    }

    public void setContractExtend(String contractExtend) {
        this.contractExtend = contractExtend;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSignUpCost() {
        return signUpCost;
    }

    public void setSignUpCost(String signUpCost) {
        this.signUpCost = signUpCost;
    }

    public String getSubjectThreeCost() {
        return subjectThreeCost;
    }

    public void setSubjectThreeCost(String subjectThreeCost) {
        this.subjectThreeCost = subjectThreeCost;
    }

    public String getSubjectTwoCost() {
        return subjectTwoCost;
    }

    public void setSubjectTwoCost(String subjectTwoCost) {
        this.subjectTwoCost = subjectTwoCost;
    }

    public String getVehicleKindId() {
        return vehicleKindId;
    }

    public void setVehicleKindId(String vehicleKindId) {
        this.vehicleKindId = vehicleKindId;
    }

    public String getVehicleKindName() {
        return vehicleKindName;
    }

    public void setVehicleKindName(String vehicleKindName) {
        this.vehicleKindName = vehicleKindName;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside the quotes, so an
        // unset price prints as price='null' and cannot be told apart from a field holding the
        // literal string "null".
        return "GetLearnPackageDetailRsp{" +
                "contractExtend='" + contractExtend + '\'' +
                ", description='" + description + '\'' +
                ", learnPackageName='" + learnPackageName + '\'' +
                ", learnSubjectType='" + learnSubjectType + '\'' +
                ", openChat='" + openChat + '\'' +
                ", price='" + price + '\'' +
                ", signUpCost='" + signUpCost + '\'' +
                ", subjectThreeCost='" + subjectThreeCost + '\'' +
                ", subjectTwoCost='" + subjectTwoCost + '\'' +
                ", vehicleKindId='" + vehicleKindId + '\'' +
                ", vehicleKindName='" + vehicleKindName + '\'' +
                '}';
    }
}
