/*
 * Serializable question record holding the text, picture path, type and hints; position and locked
 * default to 0 and false.
 */
package com.prisavan.android.answer.entity.db;

import java.io.Serializable;

/*
 题目
*/
public class QuestBean implements Serializable {
    public long id;
    public String title;
    public String picturePath;
    public String questType;
    public String questFlag;
    public String questContent;
    public String remark;
    public String answerSkill;
    public String note;
    public String subject;
    public String vehicleType;
    public int position;
    public boolean locked;//true为该题目不能被选择
}
