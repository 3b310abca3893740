/*
 * Closeable byte source whose read fills a Buffer2 sink given a byte count, with an okio Timeout
 * attached.
 */
package unnamed;

import okio.Timeout;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();
}
