/*
 * Holds two rectangles in view coordinates: mBounds, the allowed area, and mCrop, the frame.
 * setBounds resets both. On ACTION_DOWN the touch handling picks a corner or the interior. Each
 * later ACTION_MOVE passes the change since the previous event to drag, which resizes or moves
 * mCrop with clamps, and then invalidate redraws. getCropRect hands out a copy.
 */
package com.prisavan.android.answer.ui.idcard.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Crop frame drawn over the picture: outside it is dimmed. Dragging near a corner resizes the
 * frame, dragging inside it moves the frame; it always stays within the picture's bounds.
 */
public class CropOverlayView extends View {

    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance from a corner within which a press picks that corner, converted from dp to pixels.
     */
    private final float mTouchRadius = ConvertUtils.dp2px(24);
    /**
     * Smallest width and height a resize may leave. A move never changes the size.
     */
    private final float mMinSize = ConvertUtils.dp2px(48);
    private final RectF mBounds = new RectF();
    private final RectF mCrop = new RectF();
    /** Corner being dragged: 0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom; 4 move; -1 none. */
    private int mDragging = -1;
    private float mLastX;
    private float mLastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDimPaint.setColor(Color.parseColor("#99000000"));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(ConvertUtils.dp2px(2));
    }

    /**
     * The area the frame may cover, in this view's coordinates; the frame is reset to all of it.
     */
    public void setBounds(RectF bounds) {
        mBounds.set(bounds);
        mCrop.set(bounds);
        invalidate();
    }

    public RectF getCropRect() {
        // Returns a copy because CropImageView offsets and maps the rectangle it gets, and that
        // must not move the frame itself.
        return new RectF(mCrop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setBounds has given a non-empty frame.
        if (mCrop.isEmpty()) {
            return;
        }
        // Four bands above, below, left and right of the frame dim everything outside it without
        // overlapping; the border is drawn last.
        canvas.drawRect(0, 0, getWidth(), mCrop.top, mDimPaint);
        canvas.drawRect(0, mCrop.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, mCrop.top, mCrop.left, mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop.right, mCrop.top, getWidth(), mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners take priority over the interior, so a press near a corner inside the
                // frame resizes rather than moves.
                mDragging = findCorner(x, y);
                if (mDragging < 0 && mCrop.contains(x, y)) {
                    mDragging = 4;
                }
                mLastX = x;
                mLastY = y;
                // Returning false for a press outside the frame and its corners lets the touch
                // pass on, and no MOVE events follow.
                return mDragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragging >= 0) {
                    drag(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            default:
                // Up, cancel and any other action end the drag.
                mDragging = -1;
                return true;
        }
    }

    private int findCorner(float x, float y) {
        float[][] corners = {{mCrop.left, mCrop.top}, {mCrop.right, mCrop.top}, {mCrop.right, mCrop.bottom}, {mCrop.left, mCrop.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are checked in order 0 to 3, and the first one in reach wins.
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= mTouchRadius) {
                return i;
            }
        }
        return -1;
    }

    private void drag(float dx, float dy) {
        if (mDragging == 4) {
            // Moving keeps the size; the shift is limited so the frame stays inside the bounds.
            dx = Math.max(mBounds.left - mCrop.left, Math.min(mBounds.right - mCrop.right, dx));
            dy = Math.max(mBounds.top - mCrop.top, Math.min(mBounds.bottom - mCrop.bottom, dy));
            mCrop.offset(dx, dy);
            return;
        }
        if (mDragging == 0 || mDragging == 3) {
            // Corners 0 and 3 move the left edge, keeping it at least mMinSize left of the right
            // edge and not beyond the bounds. For example, with bounds.left 0, right 300, min 100
            // and left 50, dragging by -80 gives max(0, min(200, -30)) = 0.
            mCrop.left = Math.max(mBounds.left, Math.min(mCrop.right - mMinSize, mCrop.left + dx));
        } else {
            // Corners 1 and 2 move the right edge, with the mirrored clamps.
            mCrop.right = Math.min(mBounds.right, Math.max(mCrop.left + mMinSize, mCrop.right + dx));
        }
        // Corners 0 and 1 move the top edge; 2 and 3 move the bottom edge, with the same clamps.
        if (mDragging == 0 || mDragging == 1) {
            mCrop.top = Math.max(mBounds.top, Math.min(mCrop.bottom - mMinSize, mCrop.top + dy));
        } else {
            mCrop.bottom = Math.min(mBounds.bottom, Math.max(mCrop.top + mMinSize, mCrop.bottom + dy));
        }
    }
}
