/*
 * Holds one appraisal item as three strings with getters only. Values can be set only by code that
 * writes the fields directly, such as reflection; otherwise each field stays null.
 */
package com.prisavan.android.answer.entity.http.bean;

/**
 * evalType "1" is a yes/no item (scored 0 or 5), "2" a star rating. appraiseItemName is the name
 * the row shows.
 */
public class GetAllAppraiseItemBean {

    private String appraiseItemId;
    private String appraiseItemName;
    private String evalType;

    public String getAppraiseItemId() {
        return appraiseItemId;
    }

    public String getAppraiseItemName() {
        return appraiseItemName;
    }

    public String getEvalType() {
        return evalType;
    }
}
