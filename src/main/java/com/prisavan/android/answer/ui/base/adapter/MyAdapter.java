/*
 * Minimal contract: an item count plus one view per position.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface MyAdapter {
    int getCount();

    View getView(int position, ViewGroup parent);
}
