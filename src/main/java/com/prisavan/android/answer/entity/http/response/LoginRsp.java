/*
 * Holds the data returned for a login: account and student ids, a token, city, district and school
 * details, bank and card fields, service contact fields, VIP values, a set of need flags and a
 * list of LoginVipChildRsp entries. It is a plain mutable bean whose setters store values
 * unchanged and whose getters return them as stored, except getVipInfoList, which substitutes an
 * empty list for null. toString lists every field, with the list last. It implements Serializable,
 * so whole-object serialization also depends on the elements held in vipInfoList being
 * serializable.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginRsp implements Serializable {

    /**
     * Status and code fields such as busiStatus, isBind, sex and cardtype are kept as raw Strings,
     * and no allowed values are checked here.
     */
    private String busiStatus;
    private String cardtype;
    /**
     * checkCode and telephoneCode are stored as given, and nothing here validates their length or
     * format.
     */
    private String checkCode;
    /**
     * The int fields (cityId, distructId, learnPackageId, oldUserId, schoolId, studentId and
     * userId) default to 0 when never set, so an unset id and a real 0 look the same. The String
     * fields default to null instead.
     */
    private int cityId;
    private String cityName;
    private String cmbCardType;
    private String deductType;
    private int distructId;
    private String distructName;
    private String headUrl;
    private String idcard;
    private String isBind;
    /**
     * learnPackageId is an int here, while GetLearnPackageListRsp keeps its learnPackageId as a
     * String, so moving the value between them needs a conversion such as Integer.parseInt or
     * String.valueOf.
     */
    private int learnPackageId;
    private String learnPackageName;
    /**
     * money is text, so any arithmetic on it needs parsing by the caller.
     */
    private String money;
    private int oldUserId;
    private String promoterId;
    private String schoolBankType;
    private int schoolId;
    private String schoolName;
    private String schoolNum;
    private String schoolUseBankName;
    private String selectVehicleType;
    private String servicePhone;
    private String serviceWechatId;
    private String serviceWechatUrl;
    private String sex;
    /**
     * studentId, userId and oldUserId are three independent ints, and nothing here relates one to
     * another.
     */
    private int studentId;
    private String studentName;
    private String telephoneCode;
    /**
     * The token is held as a String and returned unchanged by getToken, and nothing here checks or
     * refreshes it.
     */
    private String token;
    private int userId;
    private String vehicleName;
    /**
     * The three VIP values are separate Strings, and no link between them or to vipInfoList is
     * enforced here.
     */
    private String vipAll;
    private String vipFour;
    private String vipOne;
    private String promoterName;
    /**
     * The need flags (needCardPhoto, needHeadPhoto, needContract, needSign and needHealthForm) are
     * Strings, not booleans, so callers test their text. An unset flag is null, so a comparison
     * written as CONSTANT.equals(needSign) returns false for it instead of throwing.
     */
    private String needCardPhoto;
    private String needHeadPhoto;
    private String needContract;
    private String needSign;
    private String needHealthForm;
    /**
     * The field itself may hold null, and only the getter hides that.
     */
    private List<LoginVipChildRsp> vipInfoList;


    /**
     * When the field is null, the getter builds a new empty ArrayList and returns it without
     * storing it, so each such call gives a different list and elements added to it are not kept.
     * Once setVipInfoList stores a list, that same list is returned, and changes made through it
     * are visible to later calls.
     */
    public List<LoginVipChildRsp> getVipInfoList() {
        if (vipInfoList == null) {
            return new ArrayList<>();
        }
        return vipInfoList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up through
     * getVipInfoList, and passing null brings back the getter's empty-list fallback.
     */
    public void setVipInfoList(List<LoginVipChildRsp> vipInfoList) {
        this.vipInfoList = vipInfoList;
    }

    public String getBusiStatus() {
        return busiStatus;
    }

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCmbCardType() {
        return cmbCardType;
    }

    public void setCmbCardType(String cmbCardType) {
        this.cmbCardType = cmbCardType;
    }

    public String getDeductType() {
        return deductType;
    }

    public void setDeductType(String deductType) {
        this.deductType = deductType;
    }

    public int getDistructId() {
        return distructId;
    }

    public void setDistructId(int distructId) {
        this.distructId = distructId;
    }

    public String getDistructName() {
        return distructName;
    }

    public void setDistructName(String distructName) {
        this.distructName = distructName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public int getLearnPackageId() {
        return learnPackageId;
    }

    public void setLearnPackageId(int learnPackageId) {
        this.learnPackageId = learnPackageId;
    }

    public String getLearnPackageName() {
        return learnPackageName;
    }

    public void setLearnPackageName(String learnPackageName) {
        this.learnPackageName = learnPackageName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(int oldUserId) {
        this.oldUserId = oldUserId;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getSchoolBankType() {
        return schoolBankType;
    }

    public void setSchoolBankType(String schoolBankType) {
        this.schoolBankType = schoolBankType;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolNum() {
        return schoolNum;
    }

    public void setSchoolNum(String schoolNum) {
        this.schoolNum = schoolNum;
    }

    public String getSchoolUseBankName() {
        return schoolUseBankName;
    }

    public void setSchoolUseBankName(String schoolUseBankName) {
        this.schoolUseBankName = schoolUseBankName;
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

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getNeedCardPhoto() {
        return needCardPhoto;
    }

    public void setNeedCardPhoto(String needCardPhoto) {
        this.needCardPhoto = needCardPhoto;
    }

    public String getNeedHeadPhoto() {
        return needHeadPhoto;
    }

    public void setNeedHeadPhoto(String needHeadPhoto) {
        this.needHeadPhoto = needHeadPhoto;
    }

    public String getNeedSign() {
        return needSign;
    }

    public void setNeedSign(String needSign) {
        this.needSign = needSign;
    }

    public String getNeedContract() {
        return needContract;
    }

    public void setNeedContract(String needContract) {
        this.needContract = needContract;
    }

    public String getNeedHealthForm() {
        return needHealthForm;
    }

    public void setNeedHealthForm(String needHealthForm) {
        this.needHealthForm = needHealthForm;
    }

    @Override
    public String toString() {
        // Unlike getVipInfoList, this reads the field directly, so an unset list prints as
        // viplist='null' rather than viplist='[]'. The label is viplist rather than vipInfoList,
        // and the list text is wrapped in quotes like the String fields.
        return "LoginRsp{" +
                "busiStatus='" + busiStatus + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", cmbCardType='" + cmbCardType + '\'' +
                ", deductType='" + deductType + '\'' +
                ", distructId=" + distructId +
                ", distructName='" + distructName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", idcard='" + idcard + '\'' +
                ", isBind='" + isBind + '\'' +
                ", learnPackageId=" + learnPackageId +
                ", learnPackageName='" + learnPackageName + '\'' +
                ", money='" + money + '\'' +
                ", oldUserId=" + oldUserId +
                ", promoterId='" + promoterId + '\'' +
                ", schoolBankType='" + schoolBankType + '\'' +
                ", schoolId=" + schoolId +
                ", schoolName='" + schoolName + '\'' +
                ", schoolNum='" + schoolNum + '\'' +
                ", schoolUseBankName='" + schoolUseBankName + '\'' +
                ", selectVehicleType='" + selectVehicleType + '\'' +
                ", servicePhone='" + servicePhone + '\'' +
                ", serviceWechatId='" + serviceWechatId + '\'' +
                ", serviceWechatUrl='" + serviceWechatUrl + '\'' +
                ", sex='" + sex + '\'' +
                ", studentId=" + studentId +
                ", studentName='" + studentName + '\'' +
                ", telephoneCode='" + telephoneCode + '\'' +
                ", token='" + token + '\'' +
                ", userId=" + userId +
                ", vehicleName='" + vehicleName + '\'' +
                ", vipAll='" + vipAll + '\'' +
                ", vipFour='" + vipFour + '\'' +
                ", vipOne='" + vipOne + '\'' +
                ", promoterName='" + promoterName + '\'' +
                ", needCardPhoto='" + needCardPhoto + '\'' +
                ", needHeadPhoto='" + needHeadPhoto + '\'' +
                ", needContract='" + needContract + '\'' +
                ", needSign='" + needSign + '\'' +
                ", needHealthForm='" + needHealthForm + '\'' +
                ", viplist='" + vipInfoList + '\'' +
                '}';
    }
}
