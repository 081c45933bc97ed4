/*
 * Wraps a long timestamp and a list of QueryVipMarketingRspBean entries. Getters return the stored
 * values, so the list is null until set and timeStamps reads 0.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

public class QueryVipMarketingRootRspBean implements Serializable {

    private long timeStamps;
    private List<QueryVipMarketingRspBean> vipMarketingList;

    public long getTimeStamps() {
        return timeStamps;
    }

    public void setTimeStamps(long timeStamps) {
        this.timeStamps = timeStamps;
    }

    public List<QueryVipMarketingRspBean> getVipMarketingList() {
        return vipMarketingList;
    }

    public void setVipMarketingList(List<QueryVipMarketingRspBean> vipMarketingList) {
        this.vipMarketingList = vipMarketingList;
    }
}
