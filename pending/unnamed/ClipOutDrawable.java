/*
 * Draws the inherited content with one rectangle cut out of it, and keeps that rectangle in the
 * ArrowDrawableState field. setRect changes the rectangle and invalidates only when a side
 * changes. drawContent reads the rectangle at each draw, and mutate gives this drawable a new
 * state built from the current one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutDrawable extends SheetOffsetListener {
    public static final int ZERO = 0;
    public ArrowDrawableState state;

    public ClipOutDrawable(BorderDrawableState borderDrawableState) {
        super(borderDrawableState);
        this.state = (ArrowDrawableState) borderDrawableState;
    }

    // Draws everything except the area covered by the state's bounds.
    @Override
    public final void drawContent(Canvas canvas) {
        // Empty bounds cut nothing, so drawing goes straight through.
        if (this.state.bounds.isEmpty()) {
            super.drawContent(canvas);
            return;
        }
        // The restore drops the clip, so later drawing on this canvas is not cut.
        canvas.save();
        canvas.clipOutRect(this.state.bounds);
        super.drawContent(canvas);
        canvas.restore();
    }

    public final void setRect(float left, float top, float right, float bottom) {
        RectF rectF = this.state.bounds;
        if (left == rectF.left && top == rectF.top && right == rectF.right && bottom == rectF.bottom) {
            return;
        }
        rectF.set(left, top, right, bottom);
        this.invalidateSelf();
    }

    @Override
    public final Drawable mutate() {
        this.state = new ArrowDrawableState(this.state);
        return this;
    }
}
