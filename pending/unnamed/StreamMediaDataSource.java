/*
 * Adapts a seekable stream to MediaDataSource reads at absolute offsets. It tracks the stream's
 * current offset in position so that sequential reads skip seeking, and -1 in position marks the
 * offset as unknown after a failure.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableDataInputStream dataSource;

    public StreamMediaDataSource(SeekableDataInputStream seekableinputstream) {
        this.dataSource = seekableinputstream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource callers that the total size is unknown.
        return -1;
    }

    @Override
    public final int readAt(long targetPosition, byte[] buffer, int offset, int size) {
        SeekableDataInputStream source;
        InputStream stream;
        source = this.dataSource;
        stream = source.stream;
        if (size == 0) {
            return 0;
        }
        try {
            if (targetPosition < 0) {
                return -1;
            }
            long position = this.position;
            // Example: with position 100 and 50 bytes available, a target of 150 or beyond returns
            // -1, while 120 seeks. With position -1 the check is skipped and the source always
            // seeks.
            if (position != targetPosition) {
                // Seeking past the currently available data is reported as end of stream
                if (position >= 0 && targetPosition >= ((long) stream.available()) + position) {
                    return -1;
                }
                source.seekTo(targetPosition);
                this.position = targetPosition;
            }
            int readSize = source.read(buffer, offset, size > stream.available() ? stream.available() : size);
            if (readSize >= 0) {
                this.position += (long) readSize;
                return readSize;
            }
        } catch (IOException e) {
        }
        // An IOException or a negative read also lands here and sets position to -1.
        this.position = -1;
        return -1;
    }
}
