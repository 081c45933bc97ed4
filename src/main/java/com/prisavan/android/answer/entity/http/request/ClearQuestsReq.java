/*
 * Write-only request body with four string fields; there are no getters, so it is read only by
 * serializing the private fields.
 */
package com.prisavan.android.answer.entity.http.request;

/**
 * Body of quest/clearQuests.do: type "2" clears the wrong-question book, "1" the favourites.
 */
public class ClearQuestsReq {

    /**
     * clearType, subjectType and type are free strings that this class checks in no way, so
     * callers must pass values the server accepts.
     */
    private String clearType;
    private String subjectType;
    private String type;
    private String userId;

    public void setClearType(String clearType) {
        this.clearType = clearType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
