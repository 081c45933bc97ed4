/*
 * Read-only holder of a promoter's name and phone; with no setters or constructor, the fields can
 * only be filled reflectively, for example by a JSON deserializer.
 */
package com.prisavan.android.answer.entity.http.bean;

public class GetPromoterInfoRspBean {

    private String promoterName;
    private String phone;

    public String getPromoterName() {
        return promoterName;
    }

    public String getPhone() {
        return phone;
    }
}
