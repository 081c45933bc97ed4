/*
 * Draws a 300-degree gauge that starts at 120 degrees and leaves a 60-degree gap at the bottom. A
 * 10 dp green track is drawn first, then a 6 dp white stroke along the same path covers the
 * completed part, leaving 2 dp of green on each side. setProgress takes a fraction of the full
 * sweep: 0.5 covers 150 degrees. The value is not clamped.
 */
package com.prisavan.android.answer.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CustomArcProgressView extends View {
    private int mBorderWidth = ConvertUtils.dp2px(10);
    private Paint mOutterPaint;
    private Paint mInnerPaint;
    private float mProgress;
    private int diff = ConvertUtils.dp2px(4);
    /**
     * Depends on the field order, because mBorderWidth and diff must already be set: 10 dp minus 4
     * dp gives 6 dp.
     */
    private int innerBorderWidth = mBorderWidth - diff;

    public CustomArcProgressView(Context context) {
        this(context, null);
    }

    public CustomArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOutterPaint = new Paint();
        mOutterPaint.setAntiAlias(true);
        mOutterPaint.setColor(Color.parseColor("#00CB66"));
        mOutterPaint.setStyle(Paint.Style.STROKE);
        mOutterPaint.setStrokeCap(Paint.Cap.ROUND);
        mOutterPaint.setStrokeWidth(mBorderWidth);

        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(Color.parseColor("#ffffff"));
        mInnerPaint.setStyle(Paint.Style.STROKE);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
        mInnerPaint.setStrokeWidth(innerBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset of half a stroke keeps the stroke inside the view. The width is used for both
        // axes, so the arc's height equals the view's width.
        RectF oval = new RectF(mBorderWidth / 2, mBorderWidth / 2, (getWidth() - mBorderWidth / 2), (getWidth() - mBorderWidth / 2));
        canvas.drawArc(oval, 120, 300, false, mOutterPaint);
        RectF oval2 = new RectF(mBorderWidth / 2, mBorderWidth / 2, (getWidth() - mBorderWidth / 2), (getWidth() - mBorderWidth / 2));
        canvas.drawArc(oval2, 120, mProgress * 300, false, mInnerPaint);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // postInvalidate can be called from any thread to schedule the redraw.
        postInvalidate();
    }
}
