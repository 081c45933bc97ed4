/*
 * Row shape with public fields: a chapter id, its title, and questCount.
 */
package com.prisavan.android.answer.ui.vo;

/**
 * A chapter with the number of questions in it (QuestClassifyDao).
 */
public class QuestClassifyVO {
    public long id;
    public String title;
    public int questCount;
}
