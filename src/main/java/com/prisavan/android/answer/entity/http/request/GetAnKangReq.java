/*
 * Write-only request body covering student id, user id, amount, pay type, pay batch number and
 * type. No getters exist, so the values leave the object only by serializing its private fields.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of the theory-course calls (sign model, account, login, payment, order status). Each call
 * sets only the fields it needs; the rest stay null and are not sent.
 */
public class GetAnKangReq {

    private String studentId;
    private String userId;
    /**
     * amount is a String here, unlike the double in CreateServiceOrderReq, so any number
     * formatting is the caller's job.
     */
    private String amount;
    private String payType;
    private String payBatchNo;
    private String type;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayBatchNo(String payBatchNo) {
        this.payBatchNo = payBatchNo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
