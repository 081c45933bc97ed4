/*
 * Serializable holder of one photo URL, which can be read but not set.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;

public class BeiTiObjectListResponse implements Serializable {

    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }
}
