/*
 * City record whose code is text while pcode is numeric.
 */
package com.prisavan.android.answer.entity.db;

public class QuestCityBean {
    public long id;
    public String name;
    public String code;
    public String rank;
    public long pcode;
}
