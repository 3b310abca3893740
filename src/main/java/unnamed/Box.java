/*
 * A sized item that can write itself to a byte channel.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface Box {
    long getSize();
    void writeTo(WritableByteChannel writableByteChannel) throws IOException;
}
