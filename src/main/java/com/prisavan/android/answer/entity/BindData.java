/*
 * Holds one promoter id string, qsxcPromoterId, with a getter, a setter and a toString.
 */
package com.prisavan.android.answer.entity;

public class BindData {

    private String qsxcPromoterId;


    public String getQsxcPromoterId() {
        return qsxcPromoterId;
    }

    public void setQsxcPromoterId(String qsxcPromoterId) {
        this.qsxcPromoterId = qsxcPromoterId;
    }

    @Override
    public String toString() {
        // A null id prints as BindData{qsxcPromoterId='null'}.
        return "BindData{" +
                "qsxcPromoterId='" + qsxcPromoterId + '\'' +
                '}';
    }
}
