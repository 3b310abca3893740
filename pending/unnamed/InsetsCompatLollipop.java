/*
 * Caches stable insets on top of a wrapped platform WindowInsets. The first getStableInsets call
 * builds Insets from the four stable values, and later calls return the cache, including any value
 * given to setStableInsets.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public class InsetsCompatLollipop extends WindowInsetsCompatBase {
    public Insets stableInsets = null;

    /**
     * Copies the other instance's cached stable insets; if that cache is null, they are rebuilt
     * lazily on first read.
     */
    public InsetsCompatLollipop(WindowInsetsHolder windowInsetsHolder, InsetsCompatLollipop insetsCompatLollipop) {
        super(windowInsetsHolder, insetsCompatLollipop);
        this.stableInsets = insetsCompatLollipop.stableInsets;
    }

    /**
     * Returns a new holder around the consumed platform insets, leaving this object and its cache
     * untouched.
     */
    @Override
    public WindowInsetsHolder consumeSystemWindowInsets() {
        return WindowInsetsHolder.wrap(windowInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public void setStableInsets(Insets insets2) {
        this.stableInsets = insets2;
    }

    @Override
    public final Insets getStableInsets() {
        if (stableInsets == null) {
            WindowInsets windowInsets = this.windowInsets;
            stableInsets = Insets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public WindowInsetsHolder consumeStableInsets() {
        return WindowInsetsHolder.wrap(windowInsets.consumeStableInsets(), null);
    }

    @Override
    public boolean isConsumed() {
        return windowInsets.isConsumed();
    }

    public InsetsCompatLollipop(WindowInsetsHolder windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
    }
}
