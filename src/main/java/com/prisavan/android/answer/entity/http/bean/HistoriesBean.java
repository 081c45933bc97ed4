/*
 * Records one question's outcome as a long id, the chosen option's position and whether that
 * choice was right; setters let each value change after construction.
 */
package com.prisavan.android.answer.entity.http.bean;

import java.io.Serializable;

public class HistoriesBean implements Serializable {


    private long questId;
    /**
     * 选择答案
     */
    private int selectPosition;
    /**
     * 是否正确
     */
    private boolean didRight;

    /**
     * This is the only constructor, so every instance must be given all three values up front.
     */
    public HistoriesBean(long questId, int selectPosition, boolean didRight) {
        this.questId = questId;
        this.selectPosition = selectPosition;
        this.didRight = didRight;
    }

    public long getQuestId() {
        return questId;
    }

    public void setQuestId(long questId) {
        this.questId = questId;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public boolean isDidRight() {
        return didRight;
    }

    public void setDidRight(boolean didRight) {
        this.didRight = didRight;
    }
}
