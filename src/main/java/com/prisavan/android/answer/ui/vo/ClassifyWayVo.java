/*
 * Plain holder pairing a classify way name with its question count; the setters check nothing, so
 * the name can be null and the count any int.
 */
package com.prisavan.android.answer.ui.vo;

/**
 * A classify way and the number of questions under it (PracticeViewModel -> PracticeActivity).
 */
public class ClassifyWayVo {
    private String classifyWay;
    private int count;

    public String getClassifyWay() {
        return classifyWay;
    }

    public void setClassifyWay(String classifyWay) {
        this.classifyWay = classifyWay;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
