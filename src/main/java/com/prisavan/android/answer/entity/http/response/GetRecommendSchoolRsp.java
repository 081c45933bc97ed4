/*
 * Wraps a list of school entries of type GetHomeAllInfoRsp.SchoolListBean, and returns that list
 * exactly as stored, so it is null if never set.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

public class GetRecommendSchoolRsp {
    private List<GetHomeAllInfoRsp.SchoolListBean> records;

    public List<GetHomeAllInfoRsp.SchoolListBean> getRecords() {
        return records;
    }

    public void setRecords(List<GetHomeAllInfoRsp.SchoolListBean> records) {
        this.records = records;
    }
}
