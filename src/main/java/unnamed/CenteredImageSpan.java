/*
 * Image span that draws its drawable vertically centred on the text line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable resources) {
        super(resources);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The centre is the baseline plus (ascent + descent) / 2. For example, baseline 100,
        // ascent -40, descent 10 and drawable bottom 30 give 170 / 2 - 15 = 70, so the image spans
        // 70 to 100 around 85.
        canvas.translate(f, (fontMetricsInt.descent + i4 + i4 + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
