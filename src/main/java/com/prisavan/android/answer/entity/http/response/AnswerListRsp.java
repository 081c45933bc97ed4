/*
 * Response wrapper exposing a list of AnswerRecord; getAnswerRecordList returns null if the field
 * was never filled.
 */
package com.prisavan.android.answer.entity.http.response;

import com.prisavan.android.answer.entity.http.bean.AnswerRecord;
import java.util.List;

public class AnswerListRsp {

    private List<AnswerRecord> answerRecordList;

    public List<AnswerRecord> getAnswerRecordList() {
        return answerRecordList;
    }
}
