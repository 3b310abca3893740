/*
 * Wraps one of three payloads (a byte array, a File or a Bitmap) and tags it with a kind fixed by
 * the chosen constructor. getDataSize, getDataClass and get each switch on that kind to cast the
 * shared data field. The byte array and File constructors reject null, but the Bitmap constructor
 * stores its argument without a check.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Holds a byte array, a File or a Bitmap and reports its size and class.
 */
public final class ImageDataFetcher implements ImageRequest2 {

    public final int kind;
    public final Object data;

    public ImageDataFetcher(final byte[] byteArray) {
        this.kind = 0;

        AdsManagerBase.checkNotNull(byteArray, "Argument must not be null");
        this.data = byteArray;
    }

    public ImageDataFetcher(final File file) {
        this.kind = 1;

        AdsManagerBase.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

    public ImageDataFetcher(final Bitmap bitmap) {
        this.kind = 2;
        this.data = bitmap;
    }

    @Override
    public final int getDataSize() {
        switch(this.kind) {
            case 0:
                return ((byte[]) this.data).length;

            case 1:
                // A File always reports size 1, whatever its length on disk.
                return 1;

            default:
                return CharTables.getBitmapByteSize((Bitmap) this.data);
        }
    }

    @Override
    public final Class getDataClass() {
        switch(this.kind) {
            case 0:
                return byte[].class;

            case 1:
                // Returns the runtime class of the stored object, which for a File subclass
                // differs from File.class.
                return ((File) this.data).getClass();

            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                return (byte[]) this.data;

            case 1:
                return (File)this.data;

            default:
                return (Bitmap)this.data;
        }
    }

    @Override
    public final void recycle() {
        // No kind releases anything, so recycle has no effect on the held data.
        switch(this.kind) {
            default:
            case 0:
                break;

            case 1:
                break;

            case 2:
                break;
        }
    }

}
