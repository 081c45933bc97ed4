/*
 * Pay-status query body in which type can only be written, while payBatchNo can be both set and
 * read back.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of the pay-status polls: payBatchNo is the order's outTradeNo.
 */
public class GetStudentIsPayStatusReq {

    private String type;
    private String payBatchNo;

    public void setType(String type) {
        this.type = type;
    }

    public String getPayBatchNo() {
        return payBatchNo;
    }

    public void setPayBatchNo(String payBatchNo) {
        this.payBatchNo = payBatchNo;
    }
}
