/*
 * A data input stream that can jump to any byte offset, marking the start of its input at
 * construction and rewinding to that mark when a seek goes backwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends BaseDataInputStream {

    public SeekableDataInputStream(final byte[] buff) {
        super(buff);
        // A read limit of Integer.MAX_VALUE keeps the mark valid however far the stream is read,
        // so reset returns to offset 0.
        input.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInputStream(final InputStream in) {
        super(in);
        // Streams without mark/reset support are rejected: a warning is logged and construction
        // throws.
        if (in.markSupported()) {
            input.mark(Integer.MAX_VALUE);
        } else {
            Logger2.warn("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    public final void seekTo(final long offset) throws IOException {
        long offsetToSkip = offset;
        // Seeking backwards rewinds to the mark and skips from the start
        if (position > offsetToSkip) {
            position = 0;
            input.reset();
        } else {
            offsetToSkip -= position;
        }

        // Forward: from position 100, seekTo(150) skips 50 bytes. Backward: seekTo(40) resets to 0
        // and skips 40.
        skipBytes((int) offsetToSkip);
    }
}
