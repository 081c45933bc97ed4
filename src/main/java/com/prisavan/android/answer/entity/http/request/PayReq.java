/*
 * Write-only paging body holding a page number, a page size and a user id.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of vip/getStudentPayRecordInfo.do (the user's orders, one page).
 */
public class PayReq {

    /**
     * pageNum and pageSize are Strings, so callers pass numbers as text, for example "1" and "20".
     */
    private String pageNum;
    private String pageSize;
    private String userId;

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
