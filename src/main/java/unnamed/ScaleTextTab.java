package unnamed;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;

/**
 * A pager tab title that moves between its normal and selected text size (in sp) and colour as
 * the pager scrolls: fully selected at the selected page, fully normal once scrolled away.
 */
public class ScaleTextTab extends ColoredTextView {
    private static final ArgbEvaluator COLORS = new ArgbEvaluator();

    public float normalSize;
    public float selectedSize;

    public ScaleTextTab(Context context) {
        super(context, null);
    }

    public void setNormalSize(float size) {
        normalSize = size;
    }

    public void setSelectedSize(float size) {
        selectedSize = size;
    }

    // fraction 0 shows the normal style and 1 the selected one.
    private void showFraction(float fraction) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize + (selectedSize - normalSize) * fraction);
        setTextColor((Integer) COLORS.evaluate(fraction, normalColor, selectedColor));
    }

    @Override
    public void onProgress(int index, int count) {
        showFraction(1f);
    }

    @Override
    public void onSelect(int index, int count) {
        showFraction(0f);
    }

    @Override
    public void onScroll(int index, int count, float leavePercent, boolean leftToRight) {
        showFraction(1f - leavePercent);
    }

    @Override
    public void onFling(int index, int count, float enterPercent, boolean leftToRight) {
        showFraction(enterPercent);
    }

    public ScaleTextTab(Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
