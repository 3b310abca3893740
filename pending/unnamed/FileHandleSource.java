/*
 * Reads bytes from a file handle shared with other streams, starting at a given offset and keeping
 * its own position, so sources read independently of the file's seek pointer. Each chunk is read
 * straight into the buffer's writable segment under the handle's monitor. Closing decrements the
 * handle's open-stream count under its lock, and the file itself is closed only when that count
 * reaches zero and the handle is already marked closed.
 */
package unnamed;

import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements ReadableSource {
    /**
     * Set by the first close; any read afterwards fails with a closed-state error.
     */
    public boolean closed;
    public final FileHandle fileHandle;
    /**
     * Offset of the next byte; advanced only by a positive read count, never by -1.
     */
    public long position;

    public FileHandleSource(FileHandle fileHandle, long j) {
        this.fileHandle = fileHandle;
        this.position = j;
    }

    @Override 
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override 
    public final void close() throws IOException {
        FileHandle fileHandle = this.fileHandle;
        // A second close returns here, so each source decrements the shared count at most once.
        if (closed) {
            return;
        }
        closed = true;
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            if (--fileHandle.openStreamCount != 0) {
                return;
            }
            if (!fileHandle.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The file is closed after the lock is released, under the handle's monitor, the same one
        // read holds around seek and read.
        synchronized (fileHandle) {
            fileHandle.file.close();
        }
    }

    @Override 
    public final long read(Buffer2 buffer, long j) {
        try {
            buffer.getClass();
            if (!closed) {
                FileHandle fileHandle = this.fileHandle;
                long j2 = this.position;
                if (j >= 0) {
                    // Exclusive end offset: from position 500 with 1000 bytes wanted, the loop
                    // reads up to offset 1500; a count of 0 skips the loop and returns 0.
                    long j3 = j + j2;
                    long j4 = j2;
                    long result;
                    while (true) {
                        if (j4 < j3) {
                            Segment writableSegment = buffer.writableSegment(1);
                            byte[] bArr = writableSegment.data;
                            int i = writableSegment.limit;
                            // A chunk is capped by the bytes still wanted and the room before
                            // offset 8192; for example, limit 100 with 10000 wanted gives 8092.
                            int min = (int) Math.min(j3 - j4, 8192 - i);
                            int i2;
                            // Seek and read stay under one monitor so another source on the same
                            // file cannot move the pointer between them.
                            synchronized (fileHandle) {
                                bArr.getClass();
                                fileHandle.file.seek(j4);
                                i2 = 0;
                                while (i2 < min) {
                                    int read = fileHandle.file.read(bArr, i + i2, min - i2);
                                    if (read != -1) {
                                        i2 += read;
                                        continue;
                                    }
                                    // End of file with nothing read in this chunk is marked -1; a
                                    // partial chunk keeps its count, and end of file is met again
                                    // on the next pass.
                                    if (i2 == 0) {
                                        i2 = -1;
                                    }
                                    break;
                                }
                            }
                            if (i2 != -1) {
                                writableSegment.limit += i2;
                                long j5 = i2;
                                j4 += j5;
                                buffer.size += j5;
                                continue;
                            }
                            // The segment taken for the failed chunk may be empty; it is unlinked
                            // from the head and recycled so the buffer keeps no empty segment.
                            if (writableSegment.limit == writableSegment.pos) {
                                buffer.head = writableSegment.pop();
                                BufferPool.recycle(writableSegment);
                            }
                            // Returns -1 only when this call read nothing; otherwise the bytes
                            // gathered before end of file are returned.
                            if (j2 == j4) {
                                result = -1;
                                break;
                            }
                        }
                        result = j4 - j2;
                        break;
                    }
                    if (result != -1) {
                        this.position += result;
                    }
                    return result;
                }
                // Negative counts are rejected before the file is touched.
                ArgumentChecks.throwIllegalArgument(StringUtil.concatLong("byteCount < 0: ", j));
                return 0;
            }
            RongLogWriter.throwIllegalState("closed");
            return 0;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
