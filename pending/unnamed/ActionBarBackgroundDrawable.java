/*
 * Draws an action bar container's background by reading that container's drawable fields and flags
 * on each draw and outline request, so it keeps no drawables of its own and always reflects what
 * the container currently holds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Paints the container's backgrounds. When xNHggmKGT is set, only HKQ is drawn. Otherwise QTNvgvQ
 * is drawn, then QGgGxNmNG on top if vQGGgNNm is set.
 */
public final class ActionBarBackgroundDrawable extends Drawable {
    /**
     * Read afresh on every call, so changes to the container's fields show up on the next draw
     * without touching this object.
     */
    public final ActionBarContainer GvNgvgH;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.GvNgvgH = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.GvNgvgH;
        if (actionBarContainer.xNHggmKGT) {
            Drawable drawable = actionBarContainer.HKQ;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.QTNvgvQ;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = actionBarContainer.QGgGxNmNG;
        // The overlay is drawn after the base so it lands on top.
        if (drawable3 != null && actionBarContainer.vQGGgNNm) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    /**
     * Follows the same choice as draw, except the overlay QGgGxNmNG never adds to the outline. If
     * the chosen drawable is null, the outline is left as passed in.
     */
    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.GvNgvgH;
        if (actionBarContainer.xNHggmKGT) {
            if (actionBarContainer.HKQ != null) {
                actionBarContainer.HKQ.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable = actionBarContainer.QTNvgvQ;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    /**
     * Alpha and color filter are ignored, so they never reach the container's drawables.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
