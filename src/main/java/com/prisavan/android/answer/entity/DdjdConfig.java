/*
 * Carries a configuration payload of feature switches, order modes, platform keys, a contact
 * number and a nested bank summary, all stored as strings. Every value passes through the getter
 * and setter pairs with no checks or conversion, so callers must parse or compare the text
 * themselves. The class and its inner BankQDInfoBean are both Serializable, so a filled-in
 * instance can travel whole through Java serialization.
 */
package com.prisavan.android.answer.entity;

import java.io.Serializable;

public class DdjdConfig implements Serializable {

    /**
     * The is* switches are Strings, not booleans, and an unset one is null. Compare them by
     * calling equals on a known constant rather than on the field, which avoids a
     * NullPointerException.
     */
    private String isDiscount;
    private String appBankUrl;
    private String bankType;
    private String open3DSimulate; //3D
    private String isNewSimulator; //新版模拟考场
    private String isNewPlatForm;//新学车数据平台
    private String isWanRong;
    private String checkStatus;
    private String isGuojiao;
    private String isAibaoPolicy;
    private String isBuyPolicy;
    private String qqNumber;
    private String orderMode;
    /**
     * A separate key is kept for each client platform, and this class treats both keys as opaque
     * text.
     */
    private String keyAndroid;
    private String keyIos;
    private String trainOrderMode; //驾培订单模式
    private String vehicleType;//订单填写车辆

    /**
     * The nested bank summary stays null until setBankQDInfo is called.
     */
    private BankQDInfoBean bankQDInfo;

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getOpen3DSimulate() {
        return open3DSimulate;
    }

    public void setOpen3DSimulate(String open3DSimulate) {
        this.open3DSimulate = open3DSimulate;
    }

    public String getIsWanRong() {
        return isWanRong;
    }

    public void setIsWanRong(String isWanRong) {
        this.isWanRong = isWanRong;
    }

    public String getIsNewSimulator() {
        return isNewSimulator;
    }

    public void setIsNewSimulator(String isNewSimulator) {
        this.isNewSimulator = isNewSimulator;
    }

    /**
     * Returns the held object itself, so changes made through it show up in this config.
     */
    public BankQDInfoBean getBankQDInfo() {
        return bankQDInfo;
    }

    public void setBankQDInfo(BankQDInfoBean bankQDInfo) {
        this.bankQDInfo = bankQDInfo;
    }

    public String getIsNewPlatForm() {
        return isNewPlatForm;
    }

    public void setIsNewPlatForm(String isNewPlatForm) {
        this.isNewPlatForm = isNewPlatForm;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getAppBankUrl() {
        return appBankUrl;
    }

    public void setAppBankUrl(String appBankUrl) {
        this.appBankUrl = appBankUrl;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getKeyIos() {
        return keyIos;
    }

    public void setKeyIos(String keyIos) {
        this.keyIos = keyIos;
    }

    public String getKeyAndroid() {
        return keyAndroid;
    }

    public void setKeyAndroid(String keyAndroid) {
        this.keyAndroid = keyAndroid;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getIsGuojiao() {
        return isGuojiao;
    }

    public void setIsGuojiao(String isGuojiao) {
        this.isGuojiao = isGuojiao;
    }

    public String getIsAibaoPolicy() {
        return isAibaoPolicy;
    }

    public void setIsAibaoPolicy(String isAibaoPolicy) {
        this.isAibaoPolicy = isAibaoPolicy;
    }

    public String getIsBuyPolicy() {
        return isBuyPolicy;
    }

    public void setIsBuyPolicy(String isBuyPolicy) {
        this.isBuyPolicy = isBuyPolicy;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getTrainOrderMode() {
        return trainOrderMode;
    }

    public void setTrainOrderMode(String trainOrderMode) {
        this.trainOrderMode = trainOrderMode;
    }

    /**
     * This is an inner (non-static) class, so each instance needs an enclosing DdjdConfig and is
     * created as config.new BankQDInfoBean(). Serializing it also writes that enclosing config
     * through the hidden outer reference.
     */
    public class BankQDInfoBean implements Serializable{
        private String isPay;
        /**
         * Balances, amounts and counts are text here, so parse them before doing arithmetic and
         * expect null when they were never set.
         */
        private String subAcctAvailBal;
        /**
         * Card and account numbers stay as strings, which keeps any leading zeros intact.
         */
        private String bankCardNo;
        private String subAcctNo;
        private String bankName;
        private String subAcctAssureAmt;
        private String waitPayCount;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getIsPay() {
            return isPay;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public String getSubAcctAssureAmt() {
            return subAcctAssureAmt;
        }

        public void setSubAcctAssureAmt(String subAcctAssureAmt) {
            this.subAcctAssureAmt = subAcctAssureAmt;
        }

        public String getSubAcctAvailBal() {
            return subAcctAvailBal;
        }

        public void setSubAcctAvailBal(String subAcctAvailBal) {
            this.subAcctAvailBal = subAcctAvailBal;
        }

        public String getSubAcctNo() {
            return subAcctNo;
        }

        public void setSubAcctNo(String subAcctNo) {
            this.subAcctNo = subAcctNo;
        }

        public String getWaitPayCount() {
            return waitPayCount;
        }

        public void setWaitPayCount(String waitPayCount) {
            this.waitPayCount = waitPayCount;
        }
    }
}
