/*
 * Reader whose close and read both throw AssertionError, so any use of it fails at once.
 */
package unnamed;

import java.io.Reader;

public final class ThrowingReader extends Reader {
    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        throw new AssertionError();
    }

    @Override // java.io.Reader
    public final int read(char[] buffer, int i, int i2) {
        throw new AssertionError();
    }
}
