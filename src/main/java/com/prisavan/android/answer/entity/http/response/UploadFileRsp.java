/*
 * Carries back the location of an uploaded file as a single string.
 */
package com.prisavan.android.answer.entity.http.response;

public class UploadFileRsp {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
