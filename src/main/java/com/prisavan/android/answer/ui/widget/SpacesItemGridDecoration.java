/*
 * Item decoration that spaces grid cells horizontally and vertically with one value.
 */
package com.prisavan.android.answer.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid gap: half of space on each side of a cell, so neighbouring cells are space pixels apart,
 * plus space below each row.
 */
public class SpacesItemGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The halves use integer division: space 9 gives 4 on each side, so neighbours end up 8
        // apart. The outer columns also keep their half toward the RecyclerView edges.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
