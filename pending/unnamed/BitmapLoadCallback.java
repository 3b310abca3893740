/*
 * Callback that reports either a failed load or a loaded bitmap together with its pool.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onLoadFailed();

    void onLoadSucceeded(BitmapPool bitmapPool, Bitmap bitmap);
}
