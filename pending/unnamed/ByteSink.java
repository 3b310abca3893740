/*
 * Declares a closeable, flushable sink that takes byte counts from a Buffer2 and exposes an okio
 * Timeout.
 */
package unnamed;

import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void write2(Buffer2 source, long byteCount);

    Timeout timeout();

    @Override
    void close();

    @Override
    void flush();
}
