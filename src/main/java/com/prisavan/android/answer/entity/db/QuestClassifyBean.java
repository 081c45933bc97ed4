/*
 * Question category; its only constructor takes just a title, so every other field starts at its
 * default.
 */
package com.prisavan.android.answer.entity.db;

public class QuestClassifyBean {

    public long id;
    public String title;
    public String subjectType;
    public String vehicleType;
    public int questCount;
    public String iconUrl;//图标地址
    public String wrongRate;//整体错误率
    public String areaType;
    public String areaId;
    /**
     * Because this is a string, a text sort places "10" before "2", so compare the values
     * numerically if they hold numbers.
     */
    public String sequenceNo;//顺序号，用于排序
    public String classifyWay; //分类方式
    public boolean isUpToStandrad;

    public QuestClassifyBean(String title) {
        this.title = title;
    }
}
