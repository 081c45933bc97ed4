/*
 * Gathers four String values for a login request: a check code, a telephone code, a password and a
 * promoter id. Only the default constructor exists, so callers fill it field by field and any
 * field left unset stays null. toString joins checkCode, telephoneCode and password in that order.
 */
package com.prisavan.android.answer.entity.http.request;

import java.io.Serializable;

public class LoginReq implements Serializable {
    /**
     * 验证码
     */
    private String checkCode;

    /**
     *
     * 手机号
     */
    private String telephoneCode;

    /**
     * 密码
     */
    private String password;


    /**
     * 推广员id
     */
    private String promoterId;


    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    /**
     * Unset fields show as quoted null text, so a fresh instance prints checkCode='null'.
     */
    @Override
    public String toString() {
        return "LoginReq{" +
                "checkCode='" + checkCode + '\'' +
                ", telephoneCode='" + telephoneCode + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
