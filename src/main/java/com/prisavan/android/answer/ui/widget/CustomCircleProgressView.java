/*
 * Draws a circular progress ring: a full pale circle, then a red arc that runs clockwise from
 * twelve o'clock for the given fraction of 360 degrees. One Paint is shared by both strokes, and
 * its colour is switched before each draw. setProgress takes a fraction: 0.25 draws a quarter
 * ring. The value is not clamped, and postInvalidate schedules the redraw from any thread.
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

public class CustomCircleProgressView extends View {
    private int mBorderWidth = ConvertUtils.dp2px(5);
    private Paint mOutterPaint;
    private float mProgress;

    public CustomCircleProgressView(Context context) {
        this(context, null);
    }

    public CustomCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOutterPaint = new Paint();
        mOutterPaint.setAntiAlias(true);
        mOutterPaint.setColor(Color.parseColor("#FBE4DE"));
        mOutterPaint.setStyle(Paint.Style.STROKE);
        mOutterPaint.setStrokeCap(Paint.Cap.ROUND);
        mOutterPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mOutterPaint.setColor(Color.parseColor("#FBE4DE"));
        // The radius is shrunk by half the stroke so the ring stays inside the view. The width is
        // used for both centre coordinates, so the view's width sets the ring's size.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2 - mBorderWidth / 2, mOutterPaint);
        mOutterPaint.setColor(Color.parseColor("#D83A3A"));
        RectF oval = new RectF(mBorderWidth / 2, mBorderWidth / 2, (getWidth() - mBorderWidth / 2), (getWidth() - mBorderWidth / 2));
        // -90 degrees is twelve o'clock, so progress starts at the top and grows clockwise.
        canvas.drawArc(oval, -90, mProgress * 360, false, mOutterPaint);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        postInvalidate();
    }
}
