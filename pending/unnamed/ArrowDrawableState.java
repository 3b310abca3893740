/*
 * Constant state that pairs a shape appearance with a RectF. newDrawable wraps this state in a
 * ClipOutDrawable.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ArrowDrawableState extends BorderDrawableState {
    public final RectF bounds;

    @Override
    public final Drawable newDrawable() {
        ClipOutDrawable drawable = new ClipOutDrawable(this);
        // The state is assigned and the drawable invalidated right after construction, so its
        // first draw uses this state.
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public ArrowDrawableState(ShapeAppearanceBuilder shapeAppearanceBuilder, RectF rect) {
        super(shapeAppearanceBuilder);
        this.bounds = rect;
    }

    public ArrowDrawableState(ArrowDrawableState other) {
        super(other);
        // Only the reference is copied, so both states share one RectF and a change through either
        // shows in both.
        this.bounds = other.bounds;
    }
}
