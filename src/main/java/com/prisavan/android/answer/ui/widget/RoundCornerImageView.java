/*
 * Clips the image view's drawing to its bounds with 8dp rounded corners. On each draw, onDraw
 * rebuilds a rounded-rect path from the current width and height, clips the canvas to it, and lets
 * the normal image drawing run inside that clip.
 */
package com.prisavan.android.answer.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final float mRadius = ConvertUtils.dp2px(8);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Save and restore bracket the clip, so it affects only the superclass drawing and does
        // not stay on the canvas for whatever is drawn after this view.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
