/*
 * Read-only holder of a single city id string.
 */
package com.prisavan.android.answer.entity.http.response;

public class GetCityInfoRsp {

    private String id;

    public String getId() {
        return id;
    }
}
