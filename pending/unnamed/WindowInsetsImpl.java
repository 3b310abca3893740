package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.WindowInsets;

/**
 * Gesture and tappable insets are read from the platform once per instance, on first request.
 */
public class WindowInsetsImpl extends DisplayCutoutInsets {

   
    public Insets2 systemGestureInsetsCache;
    public Insets2 mandatoryGestureInsetsCache;
    public Insets2 tappableElementInsetsCache;

    public WindowInsetsImpl(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatoryGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    /**
     * Caches are not copied, so this instance recomputes them from its own platform insets.
     */
    public WindowInsetsImpl(final WindowInsetsCompat windowInsetsCompat, final WindowInsetsImpl windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
        this.systemGestureInsetsCache = null;
        this.mandatoryGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    /**
     * Stable insets passed here are ignored.
     */
    @Override
    public void setStableInsets(final Insets2 insets2) {
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = Insets2.of(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        if (this.mandatoryGestureInsetsCache == null) {
            this.mandatoryGestureInsetsCache = Insets2.of(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsetsCache;
    }

    @Override
    public WindowInsetsCompat inset(final int n, final int n2, final int n3, final int n4) {
        // The result is a new wrapper with empty caches.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(n, n2, n3, n4), null);
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = Insets2.of(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }
}
