/*
 * Holds a sign status: signInTime and subject as Strings, and todayTimeSize, timeSize2 and
 * timeSize3 typed as Object. Any value type can be stored in those three, so a caller must check
 * the runtime type before using one as a number or as text.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetStudentSignStatusRsp implements Serializable {

    private Object todayTimeSize;
    private String signInTime;
    private Object timeSize3;
    private Object timeSize2;
    private String subject;

    public Object getTodayTimeSize() {
        return todayTimeSize;
    }

    public void setTodayTimeSize(Object todayTimeSize) {
        this.todayTimeSize = todayTimeSize;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public Object getTimeSize3() {
        return timeSize3;
    }

    public void setTimeSize3(Object timeSize3) {
        this.timeSize3 = timeSize3;
    }

    public Object getTimeSize2() {
        return timeSize2;
    }

    public void setTimeSize2(Object timeSize2) {
        this.timeSize2 = timeSize2;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        // The Object fields are concatenated without quotes, so each prints through its own
        // toString, or as null when unset, for example timeSize2=null.
        return "GetStudentSignStatusRsp{" +
                "todayTimeSize=" + todayTimeSize +
                ", signInTime='" + signInTime + '\'' +
                ", timeSize3=" + timeSize3 +
                ", timeSize2=" + timeSize2 +
                ", subject='" + subject + '\'' +
                '}';
    }
}
