/*
 * Contract for reading an image's type and its orientation from either an InputStream or a
 * ByteBuffer; the orientation reads also take a DecoderConfig, and every method may throw
 * IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    int getOrientation(InputStream inputStream, DecoderConfig decoderConfig) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, DecoderConfig decoderConfig) throws IOException;

    ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;
}
