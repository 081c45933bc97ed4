/*
 * Write-only registration body with phone, password, check code and promoter id, read only through
 * serialization.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of home/registerByPhoneAndPassword.do. password is already MD5-encoded by the caller.
 */
public class RegisterReq {

    private String telephoneCode;
    /**
     * The password is stored exactly as set; this class does no hashing of its own.
     */
    private String password;
    private String checkCode;
    private String promoterId;

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }
}
