/*
 * A plain holder of the order fields: public mutable fields with no checks, and every value,
 * totalPay included, is a string.
 */
package com.prisavan.android.answer.wxapi;

/**
 * WeChat order: app id, merchant id (partner), partner id of the pay request (partnerkey), trade
 * number, description, total and the notify url.
 */
public class OrderInfo {
    public String appid;
    public String partner;
    public String partnerkey;
    public String outTradeNo;
    public String productDescription;
    public String totalPay;
    public String notifyUrl;

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, each quoted; a null field prints as 'null'.
        return "OrderInfo{" +
                "appid='" + appid + '\'' +
                ", partner='" + partner + '\'' +
                ", partnerkey='" + partnerkey + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", totalPay='" + totalPay + '\'' +
                ", notifyUrl='" + notifyUrl + '\'' +
                '}';
    }
}
