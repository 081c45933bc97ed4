/*
 * Write-only password-reset body with the same phone, password and check code fields as
 * RegisterReq, but without a promoter id.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of home/updatePassword.do. password is already MD5-encoded by the caller.
 */
public class ResetPasswordReq {

    private String telephoneCode;
    /**
     * The password is stored as given; no encoding happens in this class.
     */
    private String password;
    private String checkCode;

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }
}
