/*
 * Holds a mutable bitmap together with a bounds rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapRegion {
    public Bitmap bitmap;
    public Rect bounds;
}
