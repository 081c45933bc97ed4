/*
 * Holds the parameters of one payment request as plain strings, with a getter and setter pair per
 * field and no check on any value. It is Serializable with default serialization, so it can travel
 * as a Bundle extra. Renaming or retyping any field changes the serialized form, so data written
 * by one build may not read back in another.
 */
package com.prisavan.android.answer.entity;

import java.io.Serializable;

/**
 * Payment parameters handed to PayManager and passed back in a Bundle.
 */
public class JSOut implements Serializable {

    /**
     * Left null until setTradeNO is called; no constructor fills any field.
     */
    private String tradeNO;
    private String productName;
    private String productDescription;
    /**
     * Kept as text. Nothing here parses it or checks that it is a number, so callers own its
     * format.
     */
    private String amount;
    private String notifyURL;
    /**
     * appid through partnerkey form one set of merchant values and the three aliPay fields form
     * another; nothing here requires either set to be filled.
     */
    private String appid;
    private String appsecret;
    private String partner;
    private String partnerkey;
    private String aliPayPrivateKey;
    private String aliPayPartner;
    private String aliPaySeller;
    private String itBPay;

    public String getTradeNO() {
        return tradeNO;
    }

    public void setTradeNO(String tradeNO) {
        this.tradeNO = tradeNO;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNotifyURL() {
        return notifyURL;
    }

    public void setNotifyURL(String notifyURL) {
        this.notifyURL = notifyURL;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppsecret() {
        return appsecret;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartnerkey() {
        return partnerkey;
    }

    public void setPartnerkey(String partnerkey) {
        this.partnerkey = partnerkey;
    }

    public String getAliPayPrivateKey() {
        return aliPayPrivateKey;
    }

    public void setAliPayPrivateKey(String aliPayPrivateKey) {
        this.aliPayPrivateKey = aliPayPrivateKey;
    }

    public String getAliPayPartner() {
        return aliPayPartner;
    }

    public void setAliPayPartner(String aliPayPartner) {
        this.aliPayPartner = aliPayPartner;
    }

    public String getAliPaySeller() {
        return aliPaySeller;
    }

    public void setAliPaySeller(String aliPaySeller) {
        this.aliPaySeller = aliPaySeller;
    }

    public String getItBPay() {
        return itBPay;
    }

    public void setItBPay(String itBPay) {
        this.itBPay = itBPay;
    }
}
