/*
 * Holds the single telphoneCode string, which stays null until setTelphoneCode is called.
 */
package com.prisavan.android.answer.entity.http.request;

import java.io.Serializable;

public class GetSmsCodeReq implements Serializable {
    private String telphoneCode;

    public String getTelphoneCode() {
        return telphoneCode;
    }

    public void setTelphoneCode(String telphoneCode) {
        this.telphoneCode = telphoneCode;
    }
}
