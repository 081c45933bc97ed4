/*
 * One answer option for the question testQuestId; the four show booleans default to false until
 * they are set.
 */
package com.prisavan.android.answer.entity.db;

public class QuestAnswerBean {
    public long id;
    public long testQuestId;
    public String answerContent;
    public String isRightAnswer;
    public String picturePath;
    public boolean showUserSelectedAnswer;
    public boolean showRightAnswer;
    public boolean showWrongAnswer;
    public boolean showUnselectedRightAnswer;
}
