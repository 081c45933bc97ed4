/*
 * Mutable holder for the logged-in user's profile, school, membership, service-contact and sign-up
 * state, with plain getters and setters and no checks. Every field is a String except signTime, a
 * java.util.Date, so callers compare and parse the flags and amounts themselves. cityCode,
 * isSyncStudent, provinceCode and provinceName have getters but no setters, so code that builds an
 * object through setters leaves them null. Only code that writes fields directly can fill them.
 */
package com.prisavan.android.answer.entity.db;

import java.util.Date;

/**
 * The logged-in user: one row of table user (see UserDao_Impl for the column of each field).
 */
public class UserInfo {
    /**
     * account and psd are kept as the given text; nothing here checks or transforms either.
     */
    private String account;
    private String avatarUrl;
    /**
     * balance and remainPoints are strings, so arithmetic on them needs parsing by the caller.
     */
    private String balance;
    private String cardNo;
    /**
     * Has a getter but no setter, unlike cityId and cityName.
     */
    private String cityCode;
    /**
     * cityId and cityCode are separate fields, and nothing ties them together.
     */
    private String cityId;
    private String cityName;
    private String idcard;
    private String isSyncStudent;
    /**
     * isVip is a single text flag, kept apart from vipAll, vipOne and vipFour below; setting one
     * does not change the others.
     */
    private String isVip;
    private String learnStatus;
    /**
     * The four need* fields are independent text flags with getters and setters; nothing here
     * derives one from another.
     */
    private String needCardPhoto;
    private String needContract;
    private String needHeadPhoto;
    private String needHealthForm;
    private String needSign;
    private String nickName;
    private String photoUrl;
    /**
     * promoterCode, promoterId and promoterName are stored separately and never checked against
     * each other.
     */
    private String promoterCode;
    private String promoterId;
    private String promoterName;
    private String provinceCode;
    private String provinceName;
    private String psd;
    private String remainPoints;
    private String schoolId;
    private String schoolName;
    private String schoolTel;
    /**
     * selectVehicleType is independent of vehicleKind and vehicleName.
     */
    private String selectVehicleType;
    private String servicePhone;
    private String serviceWechatId;
    private String serviceWechatUrl;
    /**
     * sex is free text; no set of allowed values is enforced.
     */
    private String sex;
    private String signSubject;
    /**
     * The only non-String field. A java.util.Date is mutable, and the getter and setter pass the
     * same object in and out without copying.
     */
    private Date signTime;
    private String studentId;
    private String studentName;
    private String subjectType;
    private String token;
    /**
     * Stored and returned unchanged; its format is whatever the code that sets it supplies.
     */
    private String trainFlow2;
    private String userId;
    private String userType;
    /**
     * userValidTime is text, not a Date like signTime, so comparing it with a time needs parsing
     * by the caller.
     */
    private String userValidTime;
    private String vehicleKind;
    private String vehicleName;
    /**
     * vipAll, vipFour and vipOne are separate text flags. Fields and accessors are in alphabetical
     * order, not grouped by meaning.
     */
    private String vipAll;
    private String vipFour;
    private String vipOne;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Returns null unless the field was filled without a setter, since this class has none for it.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * Like cityCode, this field is readable here but has no setter.
     */
    public String getIsSyncStudent() {
        return isSyncStudent;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getLearnStatus() {
        return learnStatus;
    }

    public void setLearnStatus(String learnStatus) {
        this.learnStatus = learnStatus;
    }

    public String getNeedCardPhoto() {
        return needCardPhoto;
    }

    public void setNeedCardPhoto(String needCardPhoto) {
        this.needCardPhoto = needCardPhoto;
    }

    public String getNeedContract() {
        return needContract;
    }

    public void setNeedContract(String needContract) {
        this.needContract = needContract;
    }

    public String getNeedHeadPhoto() {
        return needHeadPhoto;
    }

    public void setNeedHeadPhoto(String needHeadPhoto) {
        this.needHeadPhoto = needHeadPhoto;
    }

    public String getNeedHealthForm() {
        return needHealthForm;
    }

    public void setNeedHealthForm(String needHealthForm) {
        this.needHealthForm = needHealthForm;
    }

    public String getNeedSign() {
        return needSign;
    }

    public void setNeedSign(String needSign) {
        this.needSign = needSign;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPromoterCode() {
        return promoterCode;
    }

    public void setPromoterCode(String promoterCode) {
        this.promoterCode = promoterCode;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    /**
     * provinceCode and provinceName are also getter-only.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Returns the text exactly as setPsd stored it.
     */
    public String getPsd() {
        return psd;
    }

    public void setPsd(String psd) {
        this.psd = psd;
    }

    public String getRemainPoints() {
        return remainPoints;
    }

    public void setRemainPoints(String remainPoints) {
        this.remainPoints = remainPoints;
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

    public String getSchoolTel() {
        return schoolTel;
    }

    public void setSchoolTel(String schoolTel) {
        this.schoolTel = schoolTel;
    }

    public String getSelectVehicleType() {
        return selectVehicleType;
    }

    public void setSelectVehicleType(String selectVehicleType) {
        this.selectVehicleType = selectVehicleType;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getServiceWechatId() {
        return serviceWechatId;
    }

    public void setServiceWechatId(String serviceWechatId) {
        this.serviceWechatId = serviceWechatId;
    }

    public String getServiceWechatUrl() {
        return serviceWechatUrl;
    }

    public void setServiceWechatUrl(String serviceWechatUrl) {
        this.serviceWechatUrl = serviceWechatUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignSubject() {
        return signSubject;
    }

    public void setSignSubject(String signSubject) {
        this.signSubject = signSubject;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object's
     * signTime.
     */
    public Date getSignTime() {
        return signTime;
    }

    /**
     * Keeps the caller's Date, so later changes the caller makes to it show up here; null clears
     * the value.
     */
    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * Returns whatever setToken last stored, or null before any call.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTrainFlow2() {
        return trainFlow2;
    }

    public void setTrainFlow2(String trainFlow2) {
        this.trainFlow2 = trainFlow2;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserValidTime() {
        return userValidTime;
    }

    public void setUserValidTime(String userValidTime) {
        this.userValidTime = userValidTime;
    }

    public String getVehicleKind() {
        return vehicleKind;
    }

    public void setVehicleKind(String vehicleKind) {
        this.vehicleKind = vehicleKind;
    }

    public String getVehicleName() {
        return vehicleName;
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

    public String getVipFour() {
        return vipFour;
    }

    public void setVipFour(String vipFour) {
        this.vipFour = vipFour;
    }

    public String getVipOne() {
        return vipOne;
    }

    public void setVipOne(String vipOne) {
        this.vipOne = vipOne;
    }
}
