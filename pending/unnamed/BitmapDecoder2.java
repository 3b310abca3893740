/*
 * Decodes a bitmap from either an in-memory byte array or a file path, picking the source by the
 * kind set at construction; the two shared instances cover kinds 0 and 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

public final class BitmapDecoder2 extends BaseBitmapDecoder {
    public static final BitmapDecoder2 BYTE_ARRAY_DECODER = new BitmapDecoder2(0);
    public static final BitmapDecoder2 FILE_DECODER = new BitmapDecoder2(1);
    public final int kind;

    public BitmapDecoder2(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Bitmap decode(Serializable data, BitmapFactory.Options options) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) data;
                return BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
            // Any kind other than 0, not only 1, treats the data as a file path string and hands
            // it to decodeFile.
            default:
                return BitmapFactory.decodeFile((String) data, options);
        }
    }
}
