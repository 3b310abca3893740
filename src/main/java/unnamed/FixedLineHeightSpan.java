/*
 * Pads a span's lines up to a fixed pixel height by changing their font metrics in chooseHeight.
 * The metrics of the first line are saved in a static field shared by every instance, and later
 * lines start from that copy, so changes do not pile up from line to line. The copy is cleared
 * when the span's last line is measured.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

/**
 * A span that forces a fixed line height in pixels.
 */
public final class FixedLineHeightSpan implements LineHeightSpan {

    // metrics of the span's first line, reused for its following lines
    public static Paint.FontMetricsInt cachedMetrics;

    public final int height;

    public FixedLineHeightSpan(int height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(
            CharSequence text,
            int start,
            int end,
            int spanstartv, int v,
            Paint.FontMetricsInt fm
    ) {
        // Null means a new span is starting, so this line's metrics are saved. A saved copy means
        // this is a later line of the same span, so its metrics are reset from the copy.
        if (cachedMetrics == null) {
            cachedMetrics = new Paint.FontMetricsInt();
            cachedMetrics.top = fm.top;
            cachedMetrics.ascent = fm.ascent;
            cachedMetrics.descent = fm.descent;
            cachedMetrics.bottom = fm.bottom;
            cachedMetrics.leading = fm.leading;
        } else {
            fm.top = cachedMetrics.top;
            fm.ascent = cachedMetrics.ascent;
            fm.descent = cachedMetrics.descent;
            fm.bottom = cachedMetrics.bottom;
            fm.leading = cachedMetrics.leading;
        }

        // Example: height 60, ascent -40, descent 10, v equal to spanstartv. originHeight is 50,
        // need is 10, and ascent becomes -50. A line already 60 or taller is left as it is.
        int originHeight = fm.descent - fm.ascent;
        int need = height - (originHeight + v - spanstartv);
        if (need > 0) {
            fm.ascent -= need;
        }
        // The same padding is applied to top and bottom, so the outer bounds match the ascent
        // change.
        originHeight = fm.bottom - fm.top;
        need = height - (originHeight + v - spanstartv);
        if (need > 0) {
            fm.top -= need;
        }
        // Clearing the copy at the span's end lets the next span save its own first-line metrics.
        // This assumes text is Spanned.
        if (end == ((Spanned) text).getSpanEnd(this)) {
            cachedMetrics = null;
        }
    }
}
