/*
 * Item decoration for horizontal lists that puts a gap only between neighbouring items.
 */
package com.prisavan.android.answer.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list gap: space pixels to the right of every item but the last.
 */
public class SpacesItemHorizontalDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemHorizontalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 3 items, positions 0 and 1 get the right gap and position 2 gets none. Without an
        // adapter nothing is added. A view with no adapter position (-1) also gets the gap.
        if (adapter != null && parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
