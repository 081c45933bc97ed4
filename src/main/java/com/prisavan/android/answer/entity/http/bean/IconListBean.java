/*
 * Serializable record of one icon: its id, type id, image URL and answer count. typeId and
 * answerCount can be set but not read back through this class, so they matter only to whatever
 * serializes the object.
 */
package com.prisavan.android.answer.entity.http.bean;

import java.io.Serializable;

/**
 * Travels inside IconTypeListBean, which is passed as a Serializable extra.
 */
public class IconListBean implements Serializable {

    private String iconId;
    private String typeId;
    private String url;
    private int answerCount;

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }
}
