/*
 * Wraps another drawable's constant state. Each drawable it creates is a VectorDrawableWrapper
 * around a VectorDrawable freshly built by the delegate. Theme and configuration queries go
 * straight to the delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorDrawableState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        BaseDrawable baseDrawable = new VectorDrawableWrapper();
        // The cast throws ClassCastException if the delegate builds anything other than a
        // VectorDrawable.
        baseDrawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable();
        return baseDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        BaseDrawable baseDrawable = new VectorDrawableWrapper();
        // Same as the no-argument variant, but passes the resources to the delegate.
        baseDrawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return baseDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        BaseDrawable baseDrawable = new VectorDrawableWrapper();
        // Passes both the resources and the theme through, so the wrapped vector is themed by the
        // delegate.
        baseDrawable.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return baseDrawable;
    }
}
