/*
 * ReplacementSpan that draws its text range as a tag. A rounded rectangle in bgColor spans the
 * font's ascent to descent, and the text is drawn over it in textColor. getSize reserves the width
 * and draw paints inside it. The paint's colour is restored afterwards so the text that follows
 * keeps its own colour.
 */
package com.lannevan.intelligent.worker.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的文字标签，例如红底白字
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The tag is its text plus a padding of half a text height on each side, and the same
        // again as a gap after it.
        return (int) (paint.measureText(text, start, end) + paint.getTextSize() * 1.5f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float padding = paint.getTextSize() / 2;
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics metrics = paint.getFontMetrics();

        paint.setColor(this.bgColor);
        paint.setAntiAlias(true);
        // The box is the text width plus half a text size on each side; for example, a 30 px text
        // size and 60 px of text give a 90 px box inside the 105 px that getSize reserves.
        RectF rectF = new RectF(x, y + metrics.ascent, x + textWidth + padding * 2, y + metrics.descent);
        // Using a quarter of the box height as the corner radius makes the rounding scale with the
        // font.
        float radius = rectF.height() / 4;
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
