/*
 * Adds lazily cached system gesture, mandatory gesture and tappable element insets on top of
 * DisplayCutoutInsets. Each is read from the platform WindowInsets in platformInsets the first
 * time it is asked for, and the same Insets object is returned afterwards. Both constructors start
 * with empty caches, including the one that takes another instance. Copies therefore read again
 * from their own platform insets.
 */
package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.view.WindowInsets;

public class WindowInsetsImpl extends DisplayCutoutInsets {

   
    public Insets systemGestureInsetsCache;
    public Insets mandatoryGestureInsetsCache;
    public Insets tappableElementInsetsCache;

    public WindowInsetsImpl(final WindowInsetsCompat windowInsetsCompat, final WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatoryGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    public WindowInsetsImpl(final WindowInsetsCompat windowInsetsCompat, final WindowInsetsImpl windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
        this.systemGestureInsetsCache = null;
        this.mandatoryGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    @Override
    public void setStableInsets(final Insets insets2) {
    }

    @Override
    public Insets getSystemGestureInsets() {
        // Null means not yet read. Once set, the cache is not cleared anywhere in this class, so
        // later changes to platformInsets are not reflected.
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = Insets.of(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (this.mandatoryGestureInsetsCache == null) {
            this.mandatoryGestureInsetsCache = Insets.of(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsetsCache;
    }

    @Override
    public WindowInsetsCompat inset(final int n, final int n2, final int n3, final int n4) {
        // Wraps the platform's own inset result in a new compat object, passing no view.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(n, n2, n3, n4), null);
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = Insets.of(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }
}
