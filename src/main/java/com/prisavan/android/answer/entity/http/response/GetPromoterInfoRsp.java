/*
 * Read-only holder of just a promoter's name, without the phone that GetPromoterInfoRspBean
 * carries.
 */
package com.prisavan.android.answer.entity.http.response;

public class GetPromoterInfoRsp {

    private String promoterName;

    public String getPromoterName() {
        return promoterName;
    }
}
