/*
 * Item decoration that adds the same bottom gap under every item of a vertical RecyclerView.
 */
package com.prisavan.android.answer.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list gap: space pixels below every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item gets the gap too, and the other sides stay 0. With space 10, each row is
        // followed by 10 pixels.
        outRect.bottom = space;
    }
}
