/*
 * Adapts either a DataBuffer or a FileOutputStream to the OutputStream API; kind records which
 * constructor ran, and every method switches on it to cast writer back to that target.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
    // 0 wraps a DataBuffer, 1 wraps a FileOutputStream
    public final int kind;
    public final Object writer;

    public OutputStreamAdapter(DataBuffer buffer) {
        super();
        this.kind = 0;
        this.writer = buffer;
    }

    public OutputStreamAdapter(FileOutputStream fos) {
        super();
        this.kind = 1;
        this.writer = fos;
    }

    private final void unusedHook() {
    }

    private final void unusedCheck() {
    }

    private final void unusedReset() {
    }

    @Override
    public final void close() {
        // Close reads kind and does nothing else, so neither target is closed through this
        // adapter.
        int kind = this.kind;
    }

    @Override
    public final void flush() throws IOException {
        // Kind 0 returns without flushing; any other kind is flushed as a FileOutputStream.
        switch (this.kind) {
            case 0:
                return;

            default:
                ((FileOutputStream) this.writer).flush();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // For kind 0 the text is the buffer's own string followed by ".outputStream()".
                return ((DataBuffer) this.writer) + ".outputStream()";

            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] data, int offset, int len) throws IOException {
        int kind = this.kind;

        switch (kind) {
            case 0:
                ((DataBuffer) this.writer).write(data, offset, len);
                break;

            default:
                ((FileOutputStream) this.writer).write(data, offset, len);
        }
    }

    @Override
    public final void write(int oneByte) throws IOException {
        int kind = this.kind;

        // Kind 0 passes the int to DataBuffer.writeByte and returns; every other kind falls
        // through to the file write below.
        switch (kind) {
            case 0:
                ((DataBuffer) this.writer).writeByte(oneByte);
                return;
        }

        ((FileOutputStream) this.writer).write(oneByte);
    }

    @Override
    public void write(byte[] b) throws IOException {
        // Kind 1 writes the whole array to the file directly; kind 0 goes through
        // OutputStream.write(byte[]), which calls write(b, 0, b.length) and so reaches
        // DataBuffer.write.
        switch (this.kind) {
            case 1:
                ((FileOutputStream) this.writer).write(b);
                break;
            default:
                super.write(b);
        }

    }
}
