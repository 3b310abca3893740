/*
 * Span that replaces its text with a pill: the text is drawn over a rounded rectangle in the given
 * background color, padded by 30 pixels on each side.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class TagSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final float radius;

    public TagSpan(Context context, int bg) {
        this.backgroundColor = bg;
        // The corner radius is 20dp converted to pixels, for example 40 px at density 2.0, while
        // the 30-pixel side padding is not scaled.
        this.radius = 20.0f * context.getResources().getDisplayMetrics().density;
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textWidth = paint.measureText(text, start, end);
        // The width is the text plus 60 px; text measuring 100.7 px gives (int) 160.7 = 160.
        int width = 30 * 2;
        int totalWidth = (int) (textWidth + width);
        // Copying the paint's own metrics keeps the line height equal to that of the plain text.
        if (fm != null) {
            Paint.FontMetricsInt originalFont = paint.getFontMetricsInt();
            fm.ascent = originalFont.ascent;
            fm.descent = originalFont.descent;
            fm.top = originalFont.top;
            fm.bottom = originalFont.bottom;
            return totalWidth;
        }
        return totalWidth;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int originalColor = paint.getColor();
        int width = 30 * 2;
        float textWidth = paint.measureText(text, start, end);
        // Uses the same width formula as getSize but without rounding, so the rect can be up to a
        // pixel wider than reported; it spans the full line from top to bottom.
        RectF rect = new RectF(x, top, x + textWidth + width, bottom);
        paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(rect, this.radius, this.radius, paint);
        paint.setColor(Color.parseColor("#3A3441"));
        // The text color is fixed, and the text is drawn 30 px in from the left edge on baseline
        // y; the paint's color is then restored so later drawing keeps its own color.
        canvas.drawText(text, start, end, x + 30, y, paint);
        paint.setColor(originalColor);
    }
}
