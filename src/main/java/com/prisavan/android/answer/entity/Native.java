/*
 * Collects login, user, student, school, membership, location, device and page-version values into
 * one Serializable object. Most fields have setters but no getters, so those values leave the
 * object only through code that reads fields directly, such as Java serialization of the whole
 * bean. Every value except configData is a String, including flags and counts, so callers compare
 * text rather than booleans or numbers.
 */
package com.prisavan.android.answer.entity;

import java.io.Serializable;

/**
 * The app state shared with the H5 pages (cached by ACache as "NATIVE_DATA_BEAN").
 */
public class Native implements Serializable {

    /**
     * A text flag, read back through getIsLogin, that stays null until it is set.
     */
    private String isLogin;
    private String nickName;
    private String userId;
    private String userType;
    private String studentId;
    private String studentName;
    /**
     * studentToken and token are separate fields; setting one leaves the other unchanged.
     */
    private String studentToken;
    private String token;
    private String phoneNum;
    private String avatarUrl;
    private String photoUrl;
    private String balance;
    private String cardNo;
    private String idcard;
    private String sex;
    private String schoolId;
    private String schoolName;
    private String subjectType;
    private String learnStatus;
    private String vehicleKind;
    private String vehicleName;
    /**
     * The three vip fields are text with getters and setters; nothing here relates them to one
     * another.
     */
    private String vipAll;
    private String vipOne;
    private String vipFour;
    private String needSign;
    private String promoterId;
    private String isSyncStudent;
    private String cityName;
    private String cityCode;
    private String provinceCode;
    private String provinceName;
    /**
     * locationCityName is separate from cityName, so setting one does not update the other.
     */
    private String locationCityName;
    /**
     * gps holds the whole location as one string; nothing here splits or checks it.
     */
    private String gps;
    private String deviceNo;
    private String osVersion;
    /**
     * version, htmlVersion and html5BaseUrl have setters only, so they can be read only through
     * serialization or direct field access.
     */
    private String version;
    private String htmlVersion;
    private String html5BaseUrl;
    private String time;
    /**
     * Serializing this object also serializes configData, so DdjdConfig must be Serializable
     * whenever this field is not null, or writing the object fails.
     */
    private DdjdConfig configData;

    public String getIsLogin() {
        return isLogin;
    }

    /**
     * No value is checked, so any text, including null, replaces the previous flag.
     */
    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * Returns studentToken only; token has a setter but no getter here.
     */
    public String getStudentToken() {
        return studentToken;
    }

    public void setStudentToken(String studentToken) {
        this.studentToken = studentToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getLearnStatus() {
        return learnStatus;
    }

    public void setLearnStatus(String learnStatus) {
        this.learnStatus = learnStatus;
    }

    public void setVehicleKind(String vehicleKind) {
        this.vehicleKind = vehicleKind;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVipAll() {
        return vipAll;
    }

    public void setVipAll(String vipAll) {
        this.vipAll = vipAll;
    }

    public String getVipOne() {
        return vipOne;
    }

    public void setVipOne(String vipOne) {
        this.vipOne = vipOne;
    }

    public String getVipFour() {
        return vipFour;
    }

    public void setVipFour(String vipFour) {
        this.vipFour = vipFour;
    }

    public String getNeedSign() {
        return needSign;
    }

    public void setNeedSign(String needSign) {
        this.needSign = needSign;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public void setIsSyncStudent(String isSyncStudent) {
        this.isSyncStudent = isSyncStudent;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getLocationCityName() {
        return locationCityName;
    }

    public void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setHtmlVersion(String htmlVersion) {
        this.htmlVersion = htmlVersion;
    }

    public void setHtml5BaseUrl(String html5BaseUrl) {
        this.html5BaseUrl = html5BaseUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored DdjdConfig itself, not a copy, so changes made through it show up in this
     * object.
     */
    public DdjdConfig getConfigData() {
        return configData;
    }

    /**
     * Keeps the reference passed in, so later changes to that object are seen here.
     */
    public void setConfigData(DdjdConfig configData) {
        this.configData = configData;
    }
}
