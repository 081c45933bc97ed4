/*
 * An ImageSpan that draws its drawable centred vertically on the line's text, instead of sitting
 * on the baseline.
 */
package com.prisavan.android.answer.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * describe   自定义ImageSpan，添加了居中对齐的功能
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Averages baseline plus descent and baseline plus ascent to find the middle of the text,
        // then moves up by half the drawable's height. Example: y 100, ascent -30, descent 8 gives
        // a text middle of 89; a 20-pixel-tall drawable gives 79, so the drawable spans 79 to 99.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
