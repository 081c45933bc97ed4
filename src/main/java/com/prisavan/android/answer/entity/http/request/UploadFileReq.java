/*
 * Carries one file encoded as a Base64 string; fileBase64Str is null until setFileBase64Str is
 * called.
 */
package com.prisavan.android.answer.entity.http.request;

import java.io.Serializable;

public class UploadFileReq implements Serializable {
    private String fileBase64Str;

    public String getFileBase64Str() {
        return fileBase64Str;
    }

    public void setFileBase64Str(String fileBase64Str) {
        this.fileBase64Str = fileBase64Str;
    }
}
