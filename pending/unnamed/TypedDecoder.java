/*
 * Handles one of three data kinds, chosen by type: 0 means File, 1 means Bitmap, and anything else
 * means Drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class TypedDecoder implements ResourceLoader {
    public final int type;

    public TypedDecoder(final int type) {
        this.type = type;
    }

    @Override
    public final boolean handles(Object data, ImageOptions2 options) {
        // Every branch accepts the data, but the cast throws ClassCastException when the data does
        // not match type.
        switch (this.type) {
            case 0:
                File file = (File) data;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) data;
                return true;
            default:
                Drawable drawable = (Drawable) data;
                return true;
        }
    }

    @Override
    public final ImageRequest2 decode(Object data, int width, int height, ImageOptions2 options) {
        switch (this.type) {
            case 0:
                File file = (File) data;
                // Files and bitmaps are both wrapped in ImageDataFetcher.
                return new ImageDataFetcher(file);
            case 1:
                Bitmap bitmap = (Bitmap) data;
                return new ImageDataFetcher(bitmap);
            default:
                Drawable drawable = (Drawable) data;
                // A null drawable yields null instead of a resource.
                if (drawable != null) {
                    return new DrawableResource(drawable, 1);
                }
                return null;
        }
    }
}
