/*
 * Builds a StaticLayout whose line spacing multiplier, spacing extra and font padding come from a
 * TextView, while the paint, width and alignment come from the caller. Also reads that view's max
 * line count.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutUtil {
    public static StaticLayout createStaticLayout(CharSequence text, Layout.Alignment alignment, int width, TextView textView, TextPaint paint) {
        return new StaticLayout(text, paint, width, alignment, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
