package unnamed;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps of a size and config, and takes back those no longer used.
 */
public interface BitmapSource {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
