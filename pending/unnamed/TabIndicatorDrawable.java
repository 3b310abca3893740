/*
 * Draws a wrapped drawable stretched to its own bounds, on top of what the base decoration draws.
 * It also answers whether the first or last tab edge is visible, based on bits in edgeFlags. When
 * the callback is a DslTabLayout that is horizontal and right-to-left, the bits checked for the
 * first and last edge swap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.angcyo.tablayout.DslTabLayout;

public final class TabIndicatorDrawable extends BaseItemDecoration {
    public int leftInset;
    public int rightInset;
    public int topInset;
    public int bottomInset;
    public int cornerRadius;
    /**
     * Bit mask read by the two edge methods, using bits 1, 2 and 4.
     */
    public int edgeFlags;
    public int tintColor;

    /**
     * Position 0 checks bit 1, or bit 4 in a horizontal RTL tab layout; every other position
     * checks bit 2. Example: with edgeFlags 5, position 0 is visible in both directions.
     */
    public final boolean isEdgeVisible(int position) {
        DslTabLayout dslTabLayout;
        if (getCallback() instanceof DslTabLayout) {
            Callback callback = getCallback();
            callback.getClass();
            dslTabLayout = (DslTabLayout) callback;
        } else {
            dslTabLayout = null;
        }
        if (dslTabLayout == null || !dslTabLayout.isHorizontal() || !dslTabLayout.isLayoutRtl()) {
            return position == 0 ? (this.edgeFlags & 1) != 0 : (this.edgeFlags & 2) != 0;
        }
        return position == 0 ? (this.edgeFlags & 4) != 0 : (this.edgeFlags & 2) != 0;
    }

    /**
     * Returns false unless position is count - 1. In that case it checks bit 4, or bit 1 in a
     * horizontal RTL tab layout.
     */
    public final boolean isLastEdgeVisible(int position, int count) {
        DslTabLayout dslTabLayout;
        if (getCallback() instanceof DslTabLayout) {
            Callback callback = getCallback();
            callback.getClass();
            dslTabLayout = (DslTabLayout) callback;
        } else {
            dslTabLayout = null;
        }
        return dslTabLayout != null && dslTabLayout.isHorizontal() && dslTabLayout.isLayoutRtl() ? position == count - 1 && (this.edgeFlags & 1) != 0 : position == count + (-1) && (this.edgeFlags & 4) != 0;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        super.draw(canvas);
        Drawable drawable = this.drawable;
        if (drawable != null) {
            // Bounds are copied on every draw, so the drawable follows size changes.
            drawable.setBounds(getBounds());
            drawable.draw(canvas);
        }
    }
}
