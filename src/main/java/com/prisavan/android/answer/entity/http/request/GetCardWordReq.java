/*
 * Carries one file as a Base64 string in fileBase64Str, which is null until setFileBase64Str is
 * called.
 */
package com.prisavan.android.answer.entity.http.request;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 用于获取证件类型信息的
 * </pre>
 */
public class GetCardWordReq implements Serializable {
    private String fileBase64Str;

    public String getFileBase64Str() {
        return fileBase64Str;
    }

    public void setFileBase64Str(String fileBase64Str) {
        this.fileBase64Str = fileBase64Str;
    }
}
