/*
 * An animator listener that only keeps a ViewBounds reference and overrides none of the adapter's
 * callbacks.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsAnimListener(ViewBounds mViewBounds) {
        this.mViewBounds = mViewBounds;
    }
}
