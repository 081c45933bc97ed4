/*
 * Plain bean with a promoter id and a promoter name. Both are unchecked Strings, so either may be
 * null until set.
 */
package com.prisavan.android.answer.ui.vo;

/**
 * Promoter found by the promoter lookup, to be bound on confirm.
 */
public class PromoterVo {
    /**
     * Both fields start null; nothing checks that id and name belong together.
     */
    private String promoterId;
    private String promoterName;

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }
}
