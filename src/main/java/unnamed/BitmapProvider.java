/*
 * Supplies a Bitmap to callers through a single getter.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
