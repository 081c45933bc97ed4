/*
 * Video entry ordered by orderNo and tied to a subject and a city, with cityId kept as text.
 */
package com.prisavan.android.answer.entity.db;

public class VideoBean {
    public long id;
    public String title;
    public String name;
    public String photoUrl;
    public String itemId;
    public String launchType;
    public int orderNo;
    public String subjectType;
    public String cityId;
    public String cityName;
}
