/*
 * Holds the result of one answered question as strings: questId, isRight, isWrongSet and userId,
 * all set by the constructor. A fifth field, answerTime, is filled only through setAnswerTime.
 * Every field is a String, so Java serialization of an instance needs nothing further, and
 * toString joins all five for logging.
 */
package com.prisavan.android.answer.entity.http.bean;

import java.io.Serializable;

public class AnswerRecord implements Serializable {
    private String questId;
    private String isRight;

    private  String answerTime;

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    /**
     * answerTime is not a parameter, so it stays null here, and toString then prints
     * answerTime='null' until setAnswerTime is called.
     */
    public AnswerRecord(String questId, String isRight, String isWrongSet, String userId) {
        this.questId = questId;
        this.isRight = isRight;
        this.isWrongSet = isWrongSet;
        this.userId = userId;
    }

    private String isWrongSet;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuestId() {
        return questId;
    }

    public void setQuestId(String questId) {
        this.questId = questId;
    }

    public String getIsRight() {
        return isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public String getIsWrongSet() {
        return isWrongSet;
    }

    public void setIsWrongSet(String isWrongSet) {
        this.isWrongSet = isWrongSet;
    }

    /**
     * Null fields come out as the text null through string concatenation, so a record built with a
     * null questId prints questId='null'.
     */
    @Override
    public String toString() {
        return "AnswerRecord{" +
                "questId='" + questId + '\'' +
                ", isRight='" + isRight + '\'' +
                ", isWrongSet='" + isWrongSet + '\'' +
                ", userId='" + userId + '\'' +
                ", answerTime='" + answerTime + '\'' +
                '}';
    }
}
