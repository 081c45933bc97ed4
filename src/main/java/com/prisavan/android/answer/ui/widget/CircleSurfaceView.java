/*
 * Draws a pie-style progress disc: a full background disc, then a primary-colour wedge that runs
 * clockwise from twelve o'clock. The canvas is then clipped to a circle at 95% of the radius
 * before the surface's own content is drawn, so the wedge shows only in the outer band. setPercent
 * stores the value, and draw calls invalidate at the end, so the next frame repaints with the
 * latest value.
 */
package com.prisavan.android.answer.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.prisavan.android.answer.R;

public class CircleSurfaceView extends SurfaceView {
    private float m_progress = 0;

    public CircleSurfaceView(Context context) {
        super(context);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPercent(float percent) {
        // Values outside 0 to 100 are ignored and the previous progress is kept.
        if (percent >= 0 && percent <= 100) {
            m_progress = percent;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // getMeasuredWidth() / 2 is integer division before the value becomes a float: a width of
        // 201 gives 100.
        float columnCount = getMeasuredWidth() / 2;
        float rowCount = getMeasuredHeight() / 2;
        float radius = Math.min(columnCount, rowCount);
        RectF oval = new RectF(columnCount - radius, rowCount - radius, columnCount + radius, rowCount + radius);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getContext().getColor(R.color.enroll_progress_bar));
        canvas.drawArc(oval, 270, 360, true, paint);

        paint.setColor(getContext().getColor(R.color.colorPrimary));
        // 270 degrees is twelve o'clock on the canvas; at 25 percent the sweep is 90 degrees, a
        // quarter of the disc.
        canvas.drawArc(oval, 270, 3.6f * m_progress, true, paint);
   // 中心区域裁剪为圆形
        Path path = new Path();
        path.addCircle(columnCount, rowCount, radius * 0.95f, Path.Direction.CCW);
        canvas.clipPath(path);
        super.draw(canvas);
        invalidate();
    }
}
