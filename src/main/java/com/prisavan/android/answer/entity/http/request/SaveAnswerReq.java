/*
 * Wraps a list of AnswerRecord entries under questResult; toString prints the list, which in turn
 * calls each AnswerRecord's own toString.
 */
package com.prisavan.android.answer.entity.http.request;

import com.prisavan.android.answer.entity.http.bean.AnswerRecord;

import java.io.Serializable;
import java.util.List;

public class SaveAnswerReq implements Serializable {
    /**
     * For Java serialization the list instance itself must also be serializable, as an ArrayList
     * is.
     */
    private List<AnswerRecord> questResult;

    public List<AnswerRecord> getQuestResult() {
        return questResult;
    }

    public void setQuestResult(List<AnswerRecord> questResult) {
        this.questResult = questResult;
    }

    @Override
    public String toString() {
        return "SaveAnswerReq{" +
                "questResult=" + questResult +
                '}';
    }
}
