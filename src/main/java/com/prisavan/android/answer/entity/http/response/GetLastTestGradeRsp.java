/*
 * Holds three ints, paperId, resultPoint and testSize, each 0 until set; toString prints them in
 * that order.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetLastTestGradeRsp implements Serializable {

    /**
     * Here paperId is an int, while GetExamRsp and Get3AbilityPaperRspBean keep paperId as a
     * String, so values passed between them need converting.
     */
    private int paperId;
    private int resultPoint;
    private int testSize;

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public int getResultPoint() {
        return resultPoint;
    }

    public void setResultPoint(int resultPoint) {
        this.resultPoint = resultPoint;
    }

    public int getTestSize() {
        return testSize;
    }

    public void setTestSize(int testSize) {
        this.testSize = testSize;
    }

    @Override
    public String toString() {
        return "GetLastTestGradeRsp{" +
                "paperId=" + paperId +
                ", resultPoint=" + resultPoint +
                ", testSize=" + testSize +
                '}';
    }
}
