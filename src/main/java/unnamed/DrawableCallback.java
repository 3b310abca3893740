/*
 * Abstract drawable callback: subclasses must implement onDrawableReady, while onDrawableAttached
 * is an optional hook that does nothing by default.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallback {
    public android.graphics.drawable.Animatable2.AnimationCallback delegate;

    public abstract void onDrawableReady(Drawable drawable);

    public void onDrawableAttached(Drawable drawable) {
    }
}
