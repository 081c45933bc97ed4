package com.prisavan.android.answer.entity.http.bean;

/**
 * evalType "1" is a yes/no item (scored 0 or 5), "2" a star rating.
 */
public class GetAllAppraiseItemBean {

    private String appraiseItemId;
    private String evalType;

    public String getAppraiseItemId() {
        return appraiseItemId;
    }

    public String getEvalType() {
        return evalType;
    }
}
