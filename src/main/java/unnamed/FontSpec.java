/*
 * Holds a font either as a Typeface, with resId set to 0, or as a resource id, with typeface set
 * to null.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {
    public final int resId;
    public final Typeface typeface;

    public FontSpec(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }

    public FontSpec(int i) {
        this.typeface = null;
        this.resId = i;
    }
}
