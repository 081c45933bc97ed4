/*
 * Plain mutable holder for one download. The download code fills it through the setters and reads
 * it back through the getters; none of the fields are checked.
 */
package com.prisavan.android.answer.ui.vo;

import com.prisavan.android.answer.entity.http.response.GetDdjdQuestVersionRsp;

import java.util.List;

/**
 * A question-bank package to download: its url, size in KB, whether it is the full package, and
 * the added picture packages that come with it.
 */
public class QuestionBank {
    private String url;
    private int fileSize;
    /**
     * Defaults to false, so a package counts as not full unless setFullPackage(true) is called.
     */
    private boolean fullPackage;
    /**
     * Null until set. The setter stores the list it is given without copying it, so changes made
     * through either reference are shared.
     */
    private List<GetDdjdQuestVersionRsp.AddedPhotoBean> addedPhotoBeanList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isFullPackage() {
        return fullPackage;
    }

    public void setFullPackage(boolean fullPackage) {
        this.fullPackage = fullPackage;
    }

    public List<GetDdjdQuestVersionRsp.AddedPhotoBean> getAddedPhotoBeanList() {
        return addedPhotoBeanList;
    }

    public void setAddedPhotoBeanList(List<GetDdjdQuestVersionRsp.AddedPhotoBean> addedPhotoBeanList) {
        this.addedPhotoBeanList = addedPhotoBeanList;
    }
}
