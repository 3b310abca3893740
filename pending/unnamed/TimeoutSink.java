/*
 * One class serves two sink kinds, chosen by kind. Kind 0 wraps another TimeoutSink and brackets
 * each write, flush and close with enter and exit on a SocketAsyncTimeout, so a call that outlives
 * the timeout surfaces as its timeout exception. Any other kind copies buffer segments straight
 * into an OutputStream, checking a Timeout before each chunk. target and delegate change meaning
 * with kind, and each method casts them to match.
 */
package unnamed;

import okio.Timeout;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements ByteSink {
    /**
     * For kind 0, target is the SocketAsyncTimeout and delegate the inner TimeoutSink; otherwise
     * target is the OutputStream and delegate the Timeout.
     */
    public final int kind;
    public final Object delegate;
    public final Object target;

    public TimeoutSink(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.delegate = obj2;
    }

    @Override
    public final void close() throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SocketAsyncTimeout socketAsyncTimeout = (SocketAsyncTimeout) obj;
                TimeoutSink timeoutSink = (TimeoutSink) this.delegate;
                // enter starts timing the call; exit stops it and reports whether the timeout
                // fired meanwhile.
                socketAsyncTimeout.enter();
                try {
                    try {
                        timeoutSink.close();
                    } catch (IOException e) {
                        // An IOException raised after the timeout fired is replaced by
                        // newTimeoutException(e); otherwise the original is rethrown.
                        throw socketAsyncTimeout.exit() ? socketAsyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    socketAsyncTimeout.exit();
                    throw th;
                }
                // The call succeeded, but the timeout fired while it ran, so a timeout exception
                // with no cause is thrown.
                if (socketAsyncTimeout.exit()) {
                    throw socketAsyncTimeout.newTimeoutException(null);
                }
                return;
            default:
                ((OutputStream) obj).close();
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SocketAsyncTimeout socketAsyncTimeout = (SocketAsyncTimeout) obj;
                TimeoutSink timeoutSink = (TimeoutSink) this.delegate;
                // Same enter and exit bracketing as close, around the inner flush.
                socketAsyncTimeout.enter();
                try {
                    try {
                        timeoutSink.flush();
                    } catch (IOException e) {
                        throw socketAsyncTimeout.exit() ? socketAsyncTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    socketAsyncTimeout.exit();
                    throw th;
                }
                if (socketAsyncTimeout.exit()) {
                    throw socketAsyncTimeout.newTimeoutException(null);
                }
                return;
            default:
                ((OutputStream) obj).flush();
                return;
        }
    }

    @Override
    public final Timeout timeout() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return (SocketAsyncTimeout) obj;
            default:
                // The plain kind reports the Timeout it checks between chunks.
                return (Timeout) this.delegate;
        }
    }

    public final String toString() {
        int i = this.kind;
        Object obj = this.delegate;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0 shows the wrapped sink; the other kind shows the stream.
                return "AsyncTimeout.sink(" + ((TimeoutSink) obj) + ")";
            default:
                return "sink(" + ((OutputStream) obj2) + ")";
        }
    }

    @Override
    public final void write2(Buffer2 buffer2, long j) throws IOException {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.delegate;
        buffer2.getClass();
        switch (i) {
            case 0:
                // Rejects a count larger than the buffer size before any bytes move.
                SupportUtils.checkOffsetCount(buffer2.size, 0L, j);
                while (j > 0) {
                    // Gather whole segments until about 64 KiB or the requested count is reached.
                    Segment segment = buffer2.head;
                    segment.getClass();
                    long j2 = 0;
                    // Example with 8192-byte segments: for j = 100000, eight segments reach 65536
                    // and the loop stops there; for j = 20000, the sum reaches 24576, which is at
                    // least j, so j2 is cut to 20000.
                    while (j2 < 65536) {
                        j2 += segment.limit - segment.pos;
                        if (j2 >= j) {
                            j2 = j;
                            break;
                        }
                        segment = segment.next;
                        segment.getClass();
                    }
                    SocketAsyncTimeout socketAsyncTimeout = (SocketAsyncTimeout) obj;
                    TimeoutSink timeoutSink = (TimeoutSink) obj2;
                    socketAsyncTimeout.enter();
                    try {
                        try {
                            // The inner sink consumes j2 bytes from the buffer, so the next pass
                            // starts again from the new head.
                            timeoutSink.write2(buffer2, j2);
                        } catch (IOException e) {
                            throw socketAsyncTimeout.exit() ? socketAsyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        socketAsyncTimeout.exit();
                        throw th;
                    }
                    if (socketAsyncTimeout.exit()) {
                        throw socketAsyncTimeout.newTimeoutException(null);
                    }
                    j -= j2;
                }
                return;
            default:
                SupportUtils.checkOffsetCount(buffer2.size, 0L, j);
                while (j > 0) {
                    ((Timeout) obj2).throwIfReached();
                    Segment segment2 = buffer2.head;
                    segment2.getClass();
                    // At most the rest of the head segment is written; with pos 100, limit 8192
                    // and j = 5000, 5000 bytes go out.
                    int min = (int) Math.min(j, segment2.limit - segment2.pos);
                    ((OutputStream) obj).write(segment2.data, segment2.pos, min);
                    int i5 = segment2.pos + min;
                    segment2.pos = i5;
                    long j3 = min;
                    j -= j3;
                    buffer2.size -= j3;
                    // A fully consumed head segment is unlinked and recycled, and the next segment
                    // becomes the head.
                    if (i5 == segment2.limit) {
                        buffer2.head = segment2.pop();
                        BufferPool.recycle(segment2);
                    }
                }
                return;
        }
    }
}
