/*
 * getSize reports the text width plus padding on both sides, and draw uses that same width for the
 * rectangle, so the badge fills exactly the space it reports. draw switches the paint's colour for
 * the background and then the text, and restores it afterwards.
 */
package com.quavolix.cn.base.view.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text as a badge: a rounded rectangle in the background colour with the text in the
 * text colour, padded 4dp on each side (the thread owner's "楼主" mark).
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    public final int bgColor;
    public final int textColor;
    public final int radius;
    public final int padding;

    public RoundBackgroundColorSpan(Context context, int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        // 4dp converted to pixels, for example 8px at density 2.0. radius is used as given, in
        // pixels.
        this.padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Example: text measuring 30.4px with 8px padding gives 30 + 16 = 46.
        return Math.round(paint.measureText(text, start, end)) + 2 * padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The rectangle runs from ascent to descent around the baseline y, not from line top to
        // bottom, so its height follows the font.
        RectF rect = new RectF(x, y + metrics.ascent, x + getSize(paint, text, start, end, null), y + metrics.descent);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // Restored so that later text drawn with this shared paint keeps its colour.
        paint.setColor(oldColor);
    }
}
