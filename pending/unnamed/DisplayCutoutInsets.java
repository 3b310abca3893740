/*
 * Lets compat callers reach display cutout data held in platform window insets. Consuming the
 * cutout builds new compat insets from the platform result, and reading it turns a platform cutout
 * into a compat cutout. Equality compares both the platform and the compat insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsCompatLollipop {
    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat, DisplayCutoutInsets displayCutoutUp) {
        super(windowInsetsCompat, displayCutoutUp);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Passes null as the view, so the new compat insets come from the platform insets alone.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // A display without a cutout yields null, not an empty compat cutout.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutUp = (DisplayCutoutInsets) obj;
        if (!Objects.equals(this.platformInsets, displayCutoutUp.platformInsets) || !Objects.equals(this.compatInsets, displayCutoutUp.compatInsets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets, which equal objects share, so the hash stays consistent
        // with equals.
        return this.platformInsets.hashCode();
    }
}
