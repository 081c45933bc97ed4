/*
 * Describes one published version: a version string, a publish time, release notes, a main url
 * with its fileSize, a jsonUrl with its jsonSize, and a list of AddedPhotoBean entries, each
 * pairing a url with its own fileSize. Every field has a plain getter and setter, and toString
 * prints the whole object, including each photo through AddedPhotoBean's toString. The outer class
 * and the nested class both implement Serializable.
 */
package com.prisavan.android.answer.entity.http.response;

import java.io.Serializable;
import java.util.List;

public class GetDdjdQuestVersionRsp implements Serializable {

    /**
     * Stored as an int, so a size can range up to 2147483647.
     */
    private int fileSize;
    private int jsonSize;
    private String jsonUrl;
    private String publishTime;
    private String releaseNotes;
    private String url;
    /**
     * Held as free text; this class neither compares nor orders versions.
     */
    private String version;

    /**
     * AddedPhotoBean implements Serializable, so this response can be Java-serialized whether
     * addedPhoto holds entries, is empty or is null.
     */
    private List<AddedPhotoBean> addedPhoto;

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getJsonSize() {
        return jsonSize;
    }

    public void setJsonSize(int jsonSize) {
        this.jsonSize = jsonSize;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<AddedPhotoBean> getAddedPhoto() {
        return addedPhoto;
    }

    public void setAddedPhoto(List<AddedPhotoBean> addedPhoto) {
        this.addedPhoto = addedPhoto;
    }

    @Override
    public String toString() {
        // A null addedPhoto prints as addedPhoto=null, and an empty list prints as addedPhoto=[].
        return "GetDdjdQuestVersionRsp{" +
                "fileSize=" + fileSize +
                ", jsonSize=" + jsonSize +
                ", jsonUrl='" + jsonUrl + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", releaseNotes='" + releaseNotes + '\'' +
                ", url='" + url + '\'' +
                ", version='" + version + '\'' +
                ", addedPhoto=" + addedPhoto +
                '}';
    }

    /**
     * Because this class is static nested, its instances hold no reference to an outer
     * GetDdjdQuestVersionRsp and can be created and serialized on their own.
     */
    public static class AddedPhotoBean implements Serializable {

        private int fileSize;
        private String url;

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // For example, a fileSize of 2048 with url u prints AddedPhotoBean{fileSize=2048,
            // url='u'}.
            return "AddedPhotoBean{" +
                    "fileSize=" + fileSize +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
