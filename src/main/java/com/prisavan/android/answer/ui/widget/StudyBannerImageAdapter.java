/*
 * Abstract BannerImageAdapter for the study page banner; it only passes its item list to the
 * library base.
 */
package com.prisavan.android.answer.ui.widget;

import com.youth.banner.adapter.BannerImageAdapter;

import java.util.List;

/**
 * Image banner of the study page; the caller binds each picture in onBindView.
 */
public abstract class StudyBannerImageAdapter<T> extends BannerImageAdapter<T> {

    public StudyBannerImageAdapter(List<T> datas) {
        super(datas);
    }
}
