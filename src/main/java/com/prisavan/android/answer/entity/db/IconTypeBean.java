/*
 * Icon category scoped to an area; orderNo is boxed, so it may be absent.
 */
package com.prisavan.android.answer.entity.db;

public class IconTypeBean {
    public long id;
    public String name;
    public String areaId;
    public String areaType;
    public Integer orderNo;
}
