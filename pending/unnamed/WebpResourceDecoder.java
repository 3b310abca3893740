/*
 * Glide resource decoder for WebP images that reads from a ByteBuffer when sourceType is 0 and
 * from an InputStream for any other value. canDecode accepts a source only when neither animation
 * nor static decoding is disabled in the options and the header parses as an extended or simple
 * WebP. decode hands the actual work to WebpDecoderDelegate. The delegate also supplies the pool
 * used to read stream headers.
 */
package unnamed;

import com.bumptech.glide.integration.webp.WebpHeaderParser$WebpImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class WebpResourceDecoder implements ResourceLoader {

    /**
     * The source type is fixed at construction, and both methods cast the source object to match
     * it. A source of the other type fails with a ClassCastException.
     */
    public final int sourceType;
    public final WebpDecoderDelegate delegate;

    public WebpResourceDecoder(WebpDecoderDelegate delegate, int sourceType) {
        this.sourceType = sourceType;
        this.delegate = delegate;
    }

    @Override
    public final boolean canDecode(Object source, ImageOptions2 options) throws IOException {
        int sourceType = this.sourceType;
        boolean result = false;
        switch (sourceType) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) source;

                boolean disableAnimation = options.getOption(WebpDecoderDelegate.DISABLE_ANIMATION).booleanValue();
                boolean disableStatic = options.getOption(WebpDecoderDelegate.DISABLE_STATIC).booleanValue();
                // If either disable option is set, canDecode returns false without reading the
                // buffer at all.
                if (!disableAnimation && !disableStatic) {
                    WebpHeaderParser$WebpImageType type;
                    // A null buffer is treated as not WebP, so the result is false.
                    if (byteBuffer == null) {
                        type = WebpHeaderParser$WebpImageType.NONE_WEBP;
                    } else {
                        ByteBufferReader byteBufferReader = new ByteBufferReader(byteBuffer, 1);
                        type = ImageHelper.readWebpType(byteBufferReader);
                    }
                    // Only the extended and simple WebP types are accepted. Every other parsed
                    // type, including NONE_WEBP, yields false.
                    result = ImageHelper.isExtendedOrSimple(type);
                }
                return result;
            }
            default: {
                InputStream is = (InputStream) source;

                boolean disableAnimation = options.getOption(WebpDecoderDelegate.DISABLE_ANIMATION).booleanValue();
                boolean disableStatic = options.getOption(WebpDecoderDelegate.DISABLE_STATIC).booleanValue();
                if (!disableAnimation && !disableStatic) {
                    // The stream header is read with the delegate's pool. Reading it may consume
                    // bytes from the stream, depending on how ImageHelper handles the stream.
                    WebpHeaderParser$WebpImageType type = ImageHelper.getWebpType(is, delegate.pool);
                    result = ImageHelper.isExtendedOrSimple(type);
                }
                return result;
            }
        }
    }

    @Override
    public final RecyclableObject decode(Object source, int width, int height, ImageOptions2 options)
            throws IOException {
        int sourceType = this.sourceType;
        WebpDecoderDelegate delegate = this.delegate;

        switch (sourceType) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) source;

                AtomicReference ref = ByteBufferIo.bufferCache;

                ByteBuffer byteBufferCopy = byteBuffer;
                // The buffer is wrapped in a ByteBufferHolder so the delegate can decode it
                // through the same decode entry point it uses for a holder.
                ByteBufferHolder holder = new ByteBufferHolder(byteBufferCopy);
                return delegate.decode(holder, width, height, options);
            }
            default: {
                InputStream is = (InputStream) source;
                return delegate.decode(is, width, height, options);
            }
        }
    }
}
