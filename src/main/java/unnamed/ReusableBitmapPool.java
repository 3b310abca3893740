/*
 * Pool that takes back bitmaps, hands out ones of a given size and config, and trims or clears
 * memory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ReusableBitmapPool {
    Bitmap get(int i, int i2, Bitmap.Config config);
    void trimMemory(int i);
    void put(Bitmap bitmap);
    void clearMemory();
    Bitmap getDirty(int i, int i2, Bitmap.Config config);
}
