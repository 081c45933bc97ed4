/*
 * Per-school settings for a city, including switches that, according to the field comments,
 * control which photo, contract and health-form upload steps are shown. Every field is a String,
 * and the getters return them unchanged. A flag missing from the data therefore reads as null, not
 * as a default. Callers testing a flag should call equals on the expected literal, passing the
 * field as the argument, so that a null flag does not throw.
 */
package com.prisavan.android.answer.entity.http.response;

public class SchoolConfig {
    /**
     * cityId and schoolId are stored as Strings, not numbers. Compare them with equals rather than
     * converting them first.
     */
    private String cityId;//城市id
    private String isHaveContract;//是否上传完合同
    private String needCardPhoto;//是否显示正反面照片
    private String needContract;//是否显示合同上传
    /**
     * Unlike the other switches, this field has no description, and its allowed values are not
     * checked in this class.
     */
    private String needFundSupervision;
    private String needHeadPhoto;//是否显示证件照
    private String needHealthForm;//是否显示健康证
    private String schoolId;//学校id


    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getIsHaveContract() {
        return isHaveContract;
    }

    public void setIsHaveContract(String isHaveContract) {
        this.isHaveContract = isHaveContract;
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

    public String getNeedFundSupervision() {
        return needFundSupervision;
    }

    public void setNeedFundSupervision(String needFundSupervision) {
        this.needFundSupervision = needFundSupervision;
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

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
