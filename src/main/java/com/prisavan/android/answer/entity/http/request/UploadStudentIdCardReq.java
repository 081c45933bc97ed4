/*
 * Upload-record body made of a business status plus a list of StudentIdcardListBean, each pairing
 * a file type code with a file URL.
 */
package com.prisavan.android.answer.entity.http.request;

import java.util.List;

/**
 * Body of student/uploadStudentIdcard.do: the uploaded files' URLs by type ("1" head photo, "2" ID
 * card, "3" photo, "4" signature, "8" health form).
 */
public class UploadStudentIdCardReq {

    private String busiStatus;
    /**
     * The list is stored by reference, and duplicate file types are not filtered here.
     */
    private List<StudentIdcardListBean> studentIdcardList;

    public void setBusiStatus(String busiStatus) {
        this.busiStatus = busiStatus;
    }

    public void setStudentIdcardList(List<StudentIdcardListBean> studentIdcardList) {
        this.studentIdcardList = studentIdcardList;
    }

    /**
     * Each entry is write-only, so it is read only through serialization.
     */
    public static class StudentIdcardListBean {

        private String fileType;
        private String fileUrl;

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
