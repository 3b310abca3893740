/*
 * InsetDrawable that imposes no minimum size and no padding on the view using it, while still
 * insetting the drawn content.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetDrawableNoMinSize extends InsetDrawable {
    public InsetDrawableNoMinSize(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        // -1 is returned as the minimum, in place of the wrapped drawable's minimum.
        return -1;
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        // Returning false tells callers the drawable has no padding; rect is left untouched,
        // unlike the InsetDrawable behaviour.
        return false;
    }
}
