/*
 * Serializable group of icons under one type name, with an order number. Serializing it carries
 * the whole iconList along, so every element must itself be Serializable, which IconListBean is.
 */
package com.prisavan.android.answer.entity.http.bean;

import java.io.Serializable;
import java.util.List;

public class IconTypeListBean implements Serializable {

    private String typeName;
    /**
     * orderNo is a boxed Integer, so it stays null until setOrderNo is called, and it has no
     * getter.
     */
    private Integer orderNo;
    private List<IconListBean> iconList;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public List<IconListBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<IconListBean> iconList) {
        this.iconList = iconList;
    }
}
