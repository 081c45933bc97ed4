/*
 * Describes one purchasable item as String fields with plain accessors and a toString. The getters
 * return fields unchanged, so any unset field reads as null. Prices and day counts stay text, so
 * any arithmetic on them needs parsing by the caller. A public mutable boolean, checked, is read
 * and written directly rather than through accessors.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class VIPBeanRsp implements Serializable {

    private String describeText;
    private String detailPictureUrl;
    private String giftDays;
    private String name;
    private String pictureUrl;
    private String price;
    private String fullPrice; // 原价
    private String remark;
    private String subjectType;
    private String topPictureUrl;
    private String validDays;
    private String vipId;
    private String isBuy;
    /**
     * Public and not transient, so Java serialization writes it; it starts false and is left out
     * of toString.
     */
    public boolean checked; // 是否选中

    /**
     * The accessor pair is named yuanjia while the field is fullPrice, so there is no
     * getFullPrice. Tools that map properties by accessor name see yuanjia, while field-based
     * mapping sees fullPrice.
     */
    public String getYuanjia() {
        return fullPrice;
    }

    public void setYuanjia(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getDescribeText() {
        return describeText;
    }

    public void setDescribeText(String describeText) {
        this.describeText = describeText;
    }

    public String getDetailPictureUrl() {
        return detailPictureUrl;
    }

    public void setDetailPictureUrl(String detailPictureUrl) {
        this.detailPictureUrl = detailPictureUrl;
    }

    public String getGiftDays() {
        return giftDays;
    }

    public void setGiftDays(String giftDays) {
        this.giftDays = giftDays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getTopPictureUrl() {
        return topPictureUrl;
    }

    public void setTopPictureUrl(String topPictureUrl) {
        this.topPictureUrl = topPictureUrl;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    /**
     * isBuy is a String, not a boolean, and the class gives no meaning to its values, so callers
     * must compare the text themselves.
     */
    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * Leaves out fullPrice and checked, so two items that differ only in those fields print
     * identically.
     */
    @Override
    public String toString() {
        return "VIPBeanRsp{" +
                "describeText='" + describeText + '\'' +
                ", detailPictureUrl='" + detailPictureUrl + '\'' +
                ", giftDays='" + giftDays + '\'' +
                ", name='" + name + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", price='" + price + '\'' +
                ", remark='" + remark + '\'' +
                ", subjectType='" + subjectType + '\'' +
                ", topPictureUrl='" + topPictureUrl + '\'' +
                ", validDays='" + validDays + '\'' +
                ", vipId='" + vipId + '\'' +
                ", isBuy='" + isBuy + '\'' +
                '}';
    }
}
