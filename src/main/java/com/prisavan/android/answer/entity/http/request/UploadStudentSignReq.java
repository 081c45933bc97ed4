/*
 * Carries one Base64-encoded file string; toString prints it whole, so a long encoded file gives
 * an equally long text.
 */
package com.prisavan.android.answer.entity.http.request;

import java.io.Serializable;

public class UploadStudentSignReq implements Serializable {
    private String fileBase64Str;

    public String getFileBase64Str() {
        return fileBase64Str;
    }

    public void setFileBase64Str(String fileBase64Str) {
        this.fileBase64Str = fileBase64Str;
    }

    @Override
    public String toString() {
        return "UploadStudentSignReq{" +
                "fileBase64Str='" + fileBase64Str + '\'' +
                '}';
    }
}
