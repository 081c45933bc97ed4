/*
 * Holds one resource id per banner image, and getData builds the banner's fixed list from it.
 */
package com.prisavan.android.answer.ui.vo;

import com.prisavan.android.answer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One image of the study-tab banner; imageRes is a drawable/mipmap id loaded by Glide.
 */
public class ImageBean {
    public int imageRes;

    public ImageBean(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * The banner's images.
     */
    public static List<ImageBean> getData() {
        // A new list is built on each call, so callers may change it freely; it always holds
        // exactly one image.
        List<ImageBean> list = new ArrayList<>();
        list.add(new ImageBean(R.mipmap.subject_banner));
        return list;
    }
}
