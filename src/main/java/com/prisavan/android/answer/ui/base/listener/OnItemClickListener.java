/*
 * Callback interface that an adapter uses to report which row was tapped.
 */
package com.prisavan.android.answer.ui.base.listener;

/**
 * Row click of the icon shorthand adapters; position is the adapter position of the row.
 */
public interface OnItemClickListener {
    void onClickItem(int position);
}
