/*
 * Shares one RandomAccessFile with the sources opened from it, and closes the file only when the
 * handle has been closed and openStreamCount is zero. The ReentrantLock guards closed and
 * openStreamCount, while reads of the file itself are done under the instance monitor. Once
 * closed, newSource and size throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    public boolean closed;
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Counts the sources created and not yet released; while it is nonzero, close marks the handle
     * closed but leaves the file open.
     */
    public int openStreamCount;

    public FileHandle(RandomAccessFile file) {
        this.file = file;
    }

    /**
     * Counts the new source before returning it, so a close racing with this call cannot shut the
     * file under it; j is handed to the source unchanged.
     */
    public final FileHandleSource newSource(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                this.openStreamCount++;
                return new FileHandleSource(this, j);
            }
            throw new IllegalStateException("closed");
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                return;
            }
            // The flag is set before the count is checked, so no new source can be made even when
            // the real close is put off.
            this.closed = true;
            // The file stays open while sources created from it are still in use.
            if (this.openStreamCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Only the first close that finds no open sources gets here, so the file is closed at most
        // once on this path.
        synchronized (this) {
            try {
                this.file.close();
            } catch (IOException e) {
                // close declares no checked exception, so the IOException is rethrown unchecked.
                throw sneakyThrow(e);
            }
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        // The closed check is made under the lock, but the length is read under the monitor, like
        // other access to the file.
        synchronized (this) {
            return this.file.length();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
