/*
 * Adapts Writer output to Android debug logging under the tag FragmentManager. Characters collect
 * in a buffer, and each newline, flush or close emits the buffered text as one Log.d line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogWriter() {
        this.tag = "FragmentManager";
    }

    /**
     * Clearing the buffer after logging stops the same text from being emitted twice; an empty
     * buffer logs nothing.
     */
    public final void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder stringBuilder = this.buffer;
            stringBuilder.delete(0, stringBuilder.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] chars, int n, int n2) {
        // Newlines are never stored; they only trigger emission, so an empty line logs nothing and
        // text after the last newline waits for flush or close.
        for (int i = 0; i < n2; i++) {
            char c = chars[n + i];
            if (c == '\n') {
                flushBuffer();
                continue;
            }
            this.buffer.append(c);
        }
    }
}
