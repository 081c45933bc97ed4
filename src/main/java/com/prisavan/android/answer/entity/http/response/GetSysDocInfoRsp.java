/*
 * Describes one system document by name, file location and publish time, all as unparsed text with
 * getters only.
 */
package com.prisavan.android.answer.entity.http.response;

public class GetSysDocInfoRsp {

    private String docName;
    private String fileUrl;
    private String publishTime;

    public String getDocName() {
        return docName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
