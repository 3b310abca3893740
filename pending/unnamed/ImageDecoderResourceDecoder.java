/*
 * Adapts ImageSourceDecoder to two kinds of input, picked by sourceType. Type 0 expects a
 * ByteBuffer. Any other value expects an InputStream, which is first read fully into a buffer.
 * Both paths go through ImageDecoder.createSource and one shared decoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderResourceDecoder implements ResourceLoader {
    public final int sourceType;
    public final ImageSourceDecoder decoder;

    public ImageDecoderResourceDecoder(int sourceType) {
        this.sourceType = sourceType;
        switch (this.sourceType) {
            case 0:
            default:
                this.decoder = new ImageSourceDecoder();
                return;
            case 1:
                this.decoder = new ImageSourceDecoder();
                return;
        }
    }

    @Override
    public final boolean canHandle(Object obj, ImageOptions2 options) {
        // This always accepts. The cast only makes a wrong input type throw ClassCastException
        // here rather than later.
        switch (sourceType) {
            case 0: {
                ByteBuffer source = ((ByteBuffer) obj);
                return true;
            }
            default: {
                InputStream source = ((InputStream) obj);
                return true;
            }
        }
    }

    @Override
    public final ImageRequest2 decode(Object obj, int i, int i2, ImageOptions2 options) throws IOException {
        switch (sourceType) {
            case 0:
                ByteBuffer source = ((ByteBuffer) obj);
                return decoder.decode(ImageDecoder.createSource(source), i, i2, options);
            default:
                InputStream source2 = ((InputStream) obj);
                // The whole stream is held in memory before decoding starts.
                return decoder.decode(ImageDecoder.createSource(ByteBufferIo.readAllToBuffer(source2)), i, i2, options);
        }
    }
}
