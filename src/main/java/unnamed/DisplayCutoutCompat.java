/*
 * Value wrapper around a platform DisplayCutout. Equality, hash and text all defer to the wrapped
 * cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a
        // DisplayCutoutCompat.
        if (DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return this.displayCutout.equals(((DisplayCutoutCompat) obj).displayCutout);
    }

    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    public final String toString() {
        // Output looks like "DisplayCutoutCompat{" followed by the cutout's own text and "}".
        StringBuilder sb = new StringBuilder("DisplayCutoutCompat{");
        sb.append(this.displayCutout);
        sb.append("}");
        return sb.toString();
    }
}
