/*
 * One user's answer record for a question, with int result, wrong-set and upload markers.
 */
package com.prisavan.android.answer.entity.db;

public class QuestHistoryBean {
    public long id;
    public long userId;
    public int result;
    public String time;//记录的是历史的弹题时间
    public long questId;
    //答错题目是否加入错题集
    public int isWrongSet;
    //上传状态
    public int uploaded;

    @Override
    public String toString() {
        // Prints only questId, for example questId=42.
        return "questId=" + questId;
    }
}
