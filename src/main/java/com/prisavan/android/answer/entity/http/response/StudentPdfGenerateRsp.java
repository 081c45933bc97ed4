/*
 * Holds the image paths as one list, null unless filled, in whatever order they were given.
 */
package com.prisavan.android.answer.entity.http.response;

import java.util.List;

/**
 * Images of the generated registration form.
 */
public class StudentPdfGenerateRsp {

    private List<String> imgPath;

    public List<String> getImgPath() {
        return imgPath;
    }
}
