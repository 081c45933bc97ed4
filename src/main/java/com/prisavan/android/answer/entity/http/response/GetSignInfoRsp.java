/*
 * Holds a single isSignin value as a String rather than a boolean, so callers compare its text,
 * and it is null until set.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class GetSignInfoRsp implements Serializable {
    private String isSignin;

    public String getIsSignin() {
        return isSignin;
    }

    public void setIsSignin(String isSignin) {
        this.isSignin = isSignin;
    }
}
