/*
 * Icon record with a name and a url, grouped by typeId under an icon type.
 */
package com.prisavan.android.answer.entity.db;

public class IconBean {
    public long id;
    public String iconName;
    public long typeId;
    public String url;
}
