/*
 * Span that draws its text unchanged but vertically centred between the line's top and bottom, as
 * wide as the measured text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class CenteredTextSpan extends ReplacementSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        // Example: top 0, bottom 100, baseline 80, ascent -40 and descent 10 give a shift of 65 -
        // 50 = 15, so the text is drawn at 65 with its middle at 50.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // shift the baseline so the text is centred between top and bottom
        canvas.drawText(charSequence.subSequence(i, i2).toString(), f,
                i4 - ((fontMetricsInt.descent + i4 + i4 + fontMetricsInt.ascent) / 2 - (i5 + i3) / 2), paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        int iMeasureText = (int) paint.measureText(charSequence.subSequence(i, i2).toString());
        return iMeasureText;
    }
}
