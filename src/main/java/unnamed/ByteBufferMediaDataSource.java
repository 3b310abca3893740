/*
 * Exposes a ByteBuffer as a media data source whose size is the buffer's limit, while close
 * releases nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= this.buffer.limit()) {
            return -1;
        }

        ((Buffer) this.buffer).position((int) position);
        // Reads stop at the limit, so position 90, limit 100 and size 20 copy 10 bytes and return
        // 10; each read also moves the buffer's own position.
        final int newSize = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, newSize);
        return newSize;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }
}
