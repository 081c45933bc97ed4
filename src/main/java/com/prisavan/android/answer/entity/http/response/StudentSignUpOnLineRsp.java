/*
 * Holds four String flags and an int school id with plain accessors, plus a toString for readable
 * output. The getters return the fields unchanged, so any flag that was never set reads as null.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class StudentSignUpOnLineRsp implements Serializable {
    private String needCardPhoto; // 是否上传卡片照片
    private String needHeadPhoto; // 是否上传大头照
    private String needContract;  // 是否签署合同
    private String needHealthForm; // 是否上传体检表单
    /**
     * As an int it defaults to 0 when never set, so a real id of 0 cannot be told apart from a
     * missing one.
     */
    private int schoolId;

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

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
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

    /**
     * needHealthForm is printed after schoolId and without quotes, unlike the other string fields.
     * Null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "StudentSignUpOnLineRsp{" +
                "needCardPhoto='" + needCardPhoto + '\'' +
                ", needHeadPhoto='" + needHeadPhoto + '\'' +
                ", needContract='" + needContract + '\'' +
                ", schoolId=" + schoolId +
                ", needHealthForm=" + needHealthForm +
                '}';
    }
}
