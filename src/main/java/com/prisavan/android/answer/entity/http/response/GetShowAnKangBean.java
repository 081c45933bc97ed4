/*
 * Holds a show value as a String and two int status codes, vipStatus and orderStatus. Both ints
 * default to 0 when never set, and their accessors are named getVipstatus and getOrderstatus.
 */
package com.prisavan.android.answer.entity.http.response;

//安康码的展示
public class GetShowAnKangBean {

    private String show;
    private int vipStatus;
    private int orderStatus;

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public int getVipstatus() {
        return vipStatus;
    }

    public void setVipstatus(int vipstatus) {
        this.vipStatus = vipstatus;
    }

    public int getOrderstatus() {
        return orderStatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderStatus = orderstatus;
    }
}
