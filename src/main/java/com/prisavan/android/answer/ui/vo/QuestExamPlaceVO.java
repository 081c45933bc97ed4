/*
 * Row shape with public fields: an exam place id, its name, and questCount.
 */
package com.prisavan.android.answer.ui.vo;

/**
 * An exam place with the number of questions on it (QuestExamPlaceDao).
 */
public class QuestExamPlaceVO {
    public long id;
    public String examPlace;
    public int questCount;
}
