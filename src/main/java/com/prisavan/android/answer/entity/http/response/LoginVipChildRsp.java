/*
 * Holds a logged-in user's licence type and three VIP flags as a Serializable bean. The three VIP
 * getters return "0" in place of a missing or empty value, so callers never get null from them.
 * getVehicleType returns the stored value as it is, null included.
 */
package com.prisavan.android.answer.entity.http.response;

import android.text.TextUtils;

import java.io.Serializable;

public class LoginVipChildRsp implements Serializable {

    private String vehicleType;//驾照类型：c1/c2
    private String vipAll;//全部vip：0/1/2
    private String vipFour;//四个科目vip：0/1/2
    private String vipOne;//当前科目vip：0/1/2

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVipAll() {
        // For example, a response with no vipAll, or with vipAll set to "", reads as "0", while
        // "2" comes back unchanged. getVipFour and getVipOne use the same fallback.
        if (vipAll != null && !TextUtils.isEmpty(vipAll)) return vipAll;
        return "0";
    }

    public void setVipAll(String vipAll) {
        this.vipAll = vipAll;
    }

    public String getVipFour() {
        if (vipFour != null && !TextUtils.isEmpty(vipFour)) return vipFour;
        return "0";
    }

    public void setVipFour(String vipFour) {
        this.vipFour = vipFour;
    }

    public String getVipOne() {

        if (vipOne != null && !TextUtils.isEmpty(vipOne)) return vipOne;
        return "0";
    }

    public void setVipOne(String vipOne) {
        this.vipOne = vipOne;
    }
}
