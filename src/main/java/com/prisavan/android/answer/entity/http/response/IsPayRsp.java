/*
 * Holds one pay flag as text, read through its only getter.
 */
package com.prisavan.android.answer.entity.http.response;

/**
 * isPay "1" means the order is paid.
 */
public class IsPayRsp {

    private String isPay;

    public String getIsPay() {
        return isPay;
    }
}
