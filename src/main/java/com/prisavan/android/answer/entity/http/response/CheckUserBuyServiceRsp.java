/*
 * Holds two strings, serviceCodes and serviceIds, each returned exactly as stored; with only the
 * default constructor, both start null.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class CheckUserBuyServiceRsp implements Serializable {
    private String serviceCodes;

    /**
     * 服务id
     */
    private String serviceIds;

    public String getServiceCodes() {
        return serviceCodes;
    }

    public void setServiceCodes(String serviceCodes) {
        this.serviceCodes = serviceCodes;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }
}
