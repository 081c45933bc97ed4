/*
 * Wraps a single list of IconTypeListBean; the getter returns the stored list reference itself,
 * and it is null until setIconTypeList runs.
 */
package com.prisavan.android.answer.entity.http.bean;

import java.util.List;

public class IconShorthandBean {

    private List<IconTypeListBean> iconTypeList;

    public List<IconTypeListBean> getIconTypeList() {
        return iconTypeList;
    }

    public void setIconTypeList(List<IconTypeListBean> iconTypeList) {
        this.iconTypeList = iconTypeList;
    }
}
