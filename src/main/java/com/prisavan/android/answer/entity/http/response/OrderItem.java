/*
 * Describes one purchase order for display: order and record ids, product name, amount paid,
 * payment end time, expiry time, and the buyer's name and phone. It implements Serializable, so it
 * can be written out with Java serialization. Each getter returns "" for a null field, so list or
 * detail views can bind the values straight to text without null checks.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class OrderItem implements Serializable {

    private String expirationTime;
    private String orderId;
    private String payEnd;
    /**
     * The amount is a String, and nothing here parses or formats it. Parsing the "" returned for a
     * missing amount throws NumberFormatException.
     */
    private String payMoney;
    private String productName;
    private String recordId;
    private String telephone;
    private String userName;

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * Here the setter comes before the getter, but the behaviour matches the other fields: null
     * reads back as "".
     */
    public String getExpirationTime() {
        if (expirationTime == null) return "";
        return expirationTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        if (orderId == null) return "";
        return orderId;
    }

    public void setPayEnd(String payEnd) {
        this.payEnd = payEnd;
    }

    public String getPayEnd() {
        if (payEnd == null) return "";
        return payEnd;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayMoney() {
        if (payMoney == null) return "";
        return payMoney;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        if (productName == null) return "";
        return productName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordId() {
        if (recordId == null) return "";
        return recordId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        if (telephone == null) return "";
        return telephone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        if (userName == null) return "";
        return userName;
    }

}
