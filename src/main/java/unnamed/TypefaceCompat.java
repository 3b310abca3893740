/*
 * Wraps Typeface.create(family, weight, italic), the overload that takes a numeric weight and an
 * italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceCompat {
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }
}
