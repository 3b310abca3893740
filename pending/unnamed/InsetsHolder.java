/*
 * Base insets implementation that stores a WindowInsetsCompat and answers every query with fixed
 * defaults: no insets, not consumed, not visible, every type visible, no display cutout. Its
 * setters and view hooks do nothing, and withInsets ignores its arguments and returns the shared
 * EMPTY value. EMPTY is built once in the static block from a builder chosen by platform level.
 * Equality and hashing use the same five getter results, so a subclass that overrides a getter
 * changes both together.
 */
package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsHolder {
    public static final WindowInsetsCompat EMPTY;
    public final WindowInsetsCompat delegate;

    static {
        WindowInsetsCompat windowInsetsCompat;
        // Three builders by level: 30 and above, exactly 29, then anything lower.
        if (Build.VERSION.SDK_INT >= 30) {
            windowInsetsCompat = new Api30Impl().toWindowInsets();
        } else {
            windowInsetsCompat = (Build.VERSION.SDK_INT >= 29 ? new Api29Impl() : new Api20Impl()).toWindowInsets();
        }
        // EMPTY is reached by walking the holder accessors of the built value, so it depends on
        // how that builder's holder answers them.
        EMPTY = windowInsetsCompat.holder.getDelegateRef().holder.getDelegateCopy().holder.getDelegate();
    }

    public InsetsHolder(WindowInsetsCompat windowInsetsCompat) {
        this.delegate = windowInsetsCompat;
    }

    public WindowInsetsCompat getDelegate() {
        return this.delegate;
    }

    public WindowInsetsCompat getDelegateRef() {
        return this.delegate;
    }

    /**
     * Despite the name, this returns the stored reference itself; no copy is made in this class.
     */
    public WindowInsetsCompat getDelegateCopy() {
        return this.delegate;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * Independent of isVisible: every type reports visible here even though isVisible reports
     * false.
     */
    public boolean isTypeVisible(int i) {
        return true;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getInsets(int i) {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility() {
        return Insets.NONE;
    }

    public Insets getMaxImeInsets(int i) {
        // Example: i = 8 or 9 has bit 8 set, so a warning is logged and null returned; i = 7 gives
        // Insets.NONE, so callers must handle null.
        if ((i & 8) != 0) {
            Logger2.warn("Unable to query the maximum insets for IME");
            return null;
        }
        return Insets.NONE;
    }

    public Insets getSafeInsets() {
        // Safe, stable and tappable insets all route through getInsetsIgnoringVisibility, so
        // overriding that one method changes all three.
        return getInsetsIgnoringVisibility();
    }

    public Insets getStableInsets() {
        return getInsetsIgnoringVisibility();
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return getInsetsIgnoringVisibility();
    }

    public void onRootInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public void consumeWindowInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public void setInsetsIgnoringVisibility(Insets insets2) {
    }

    public void setOverriddenInsets(Insets[] insets2Arr) {
    }

    public void setInsets(Insets insets2) {
    }

    public void applyToView(View view) {
    }

    public WindowInsetsCompat withInsets(int i, int i2, int i3, int i4) {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        // The delegate field is not part of the hash.
        return Objects.hash(new Object[]{Boolean.valueOf(isConsumed()), Boolean.valueOf(isVisible()), getInsetsIgnoringVisibility(), getSystemInsets(), getDisplayCutout()});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsetsHolder) {
            InsetsHolder insetsHolder = (InsetsHolder) obj;
            // Compares the same five values that hashCode uses, keeping the two consistent; the
            // delegate is not compared, so two base instances with different delegates are equal.
            return isConsumed() == insetsHolder.isConsumed() && isVisible() == insetsHolder.isVisible() && Objects.equals(getInsetsIgnoringVisibility(), insetsHolder.getInsetsIgnoringVisibility()) && Objects.equals(getSystemInsets(), insetsHolder.getSystemInsets()) && Objects.equals(getDisplayCutout(), insetsHolder.getDisplayCutout());
        }
        return false;
    }
}
