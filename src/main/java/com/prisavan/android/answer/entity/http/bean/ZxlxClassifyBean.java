/*
 * Display record whose title and icon are fixed by the constructor, while setSubTitle lets the
 * subtitle change after creation.
 */
package com.prisavan.android.answer.entity.http.bean;

/**
 * One tile of the special-practice grid: title, subtitle and icon drawable.
 */
public class ZxlxClassifyBean {

    private String mainTitle;
    private String subTitle;
    /**
     * icon is an int, so it holds an identifier rather than image data; the class attaches no
     * meaning to any particular value.
     */
    private int icon;

    public ZxlxClassifyBean(String mainTitle, String subTitle, int icon) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.icon = icon;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getIcon() {
        return icon;
    }
}
