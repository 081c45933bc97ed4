/*
 * Bean holding the raw text of a scanned code next to the promoter id and name taken from it. All
 * three are plain Strings and stay null until set.
 */
package com.prisavan.android.answer.ui.vo;

/**
 * Promoter read from a scanned code: the scanned content and the promoter it names.
 */
public class ScanPromoterVo {
    /**
     * Kept apart from the promoter fields; nothing here checks that the id and name match this
     * content.
     */
    private String content;
    private String promoterId;
    private String promoterName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
