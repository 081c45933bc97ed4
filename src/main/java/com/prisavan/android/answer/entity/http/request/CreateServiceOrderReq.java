/*
 * Write-only order-creation body whose setters fill the payment type, amount, VIP id, promoter id,
 * new-user price flag and vehicle type; the object is read only through its serialized fields.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of vip/createServiceOrder.do. payType "1" is Alipay, "2" WeChat. A promoterId left null is
 * not sent.
 */
public class CreateServiceOrderReq {

    private String payType;
    /**
     * amount is a primitive double, so it defaults to 0.0 when never set, unlike the string
     * fields, which default to null.
     */
    private double amount;
    private String vipId;
    private String promoterId;
    /**
     * isNewUserPrice is a String flag rather than a boolean, so its allowed values are whatever
     * the caller passes.
     */
    private String isNewUserPrice;
    private String vehicleType;

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public void setIsNewUserPrice(String isNewUserPrice) {
        this.isNewUserPrice = isNewUserPrice;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
