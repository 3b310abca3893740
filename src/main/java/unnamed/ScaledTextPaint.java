package unnamed;

import android.graphics.Paint;

/**
 * A copy of a wheel's text paint drawn at another text size: the countdown duration wheel draws its
 * unselected items with it, smaller than the selected one.
 */
public final class ScaledTextPaint extends Paint {

    public ScaledTextPaint(Paint source, float textSize) {
        super(source);
        setTextSize(textSize);
    }
}
