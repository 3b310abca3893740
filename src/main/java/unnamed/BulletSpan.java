/*
 * Draws a filled, colored bullet in a paragraph's leading margin and reserves room for it. The
 * paint's color and style are swapped for the bullet, then put back so that later text draws
 * unchanged. A hardware-accelerated canvas reuses a cached circle path; a software canvas draws
 * the circle directly.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {

    // The platform bullet's radius and its gap to the text, in pixels.
    public static final int BULLET_RADIUS = 3;
    public static final int GAP_WIDTH = 2;

    public final int mBulletColor;
    public Path mBulletPath = null;

    public BulletSpan(int color) {
        mBulletColor = color;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // The same width is reserved for every line, first or not: 2 * 3 + 2 = 8 pixels.
        return 2 * BULLET_RADIUS + GAP_WIDTH;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text,
                                  int start, int end, boolean first, Layout layout) {
        // Only the line where this span begins gets a bullet; wrapped lines keep the margin but
        // stay blank. The text must be Spanned for this cast to succeed.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            int oldColor = paint.getColor();
            paint.setColor(mBulletColor);
            paint.setStyle(Paint.Style.FILL);

            if (canvas.isHardwareAccelerated()) {
                // On hardware-accelerated canvases, a path built once at the origin is cached. It
                // is then translated into the margin, to the line's vertical middle.
                if (mBulletPath == null) {
                    mBulletPath = new Path();
                    mBulletPath.addCircle(0.0f, 0.0f, BULLET_RADIUS, Path.Direction.CW);
                }

                canvas.save();
                // dir is the paragraph direction, 1 or -1, so the center is set one radius in from
                // x. With x = 0 and dir = 1 the center is at 3; with top 10 and bottom 30 it sits
                // at 20.
                canvas.translate(x + dir * BULLET_RADIUS, (top + bottom) / 2.0f);
                canvas.drawPath(mBulletPath, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(x + dir * BULLET_RADIUS, (top + bottom) / 2.0f, BULLET_RADIUS, paint);
            }
            // Restoring both values matters, because the same Paint draws the text that follows.
            paint.setColor(oldColor);
            paint.setStyle(style);
        }
    }
}
