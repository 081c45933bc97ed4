/*
 * Holds one string, studentSignPhoto, behind a plain getter and setter; it is null until set.
 */
package com.prisavan.android.answer.entity.http.request;

import java.io.Serializable;

public class ValidStudentContractReq implements Serializable {
    private String studentSignPhoto;

    public String getStudentSignPhoto() {
        return studentSignPhoto;
    }

    public void setStudentSignPhoto(String studentSignPhoto) {
        this.studentSignPhoto = studentSignPhoto;
    }
}
