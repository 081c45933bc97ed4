/*
 * Draws a ring as two arcs with one reused Paint: a full grey track, then a green arc whose sweep
 * comes from mProgress. setProgress stores the value and asks for a redraw.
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

/**
 * Ring whose arc shows a fraction from 0 to 1, drawn clockwise from 12 o'clock over a grey track.
 */
public class GetStuIsPayStatusProgreeView extends View {
    private final int mBorderWidth = ConvertUtils.dp2px(6);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Starts at 1, so a new view shows a full ring.
     */
    private float mProgress = 1f;

    public GetStuIsPayStatusProgreeView(Context context) {
        this(context, null);
    }

    public GetStuIsPayStatusProgreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the smaller side so the ring stays round, anchored at the top-left corner.
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke width so the round-capped stroke is not clipped at the edges.
        float half = mBorderWidth / 2f;
        mOval.set(half, half, size - half, size - half);
        mPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#00CB66"));
        // -90 degrees is 12 o'clock. Progress is clamped to 0..1, so 0.25 sweeps 90 degrees and
        // 1.5 draws a full ring.
        canvas.drawArc(mOval, -90, Math.max(0f, Math.min(1f, mProgress)) * 360, false, mPaint);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        // postInvalidate allows this to be called from any thread.
        postInvalidate();
    }
}
