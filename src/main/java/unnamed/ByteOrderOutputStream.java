/*
 * Writes ints and shorts as raw bytes in the order held by byteOrder, a public field that can
 * change between calls. Every write goes straight to the wrapped stream kept in out.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderOutputStream extends FilterOutputStream {
    public ByteOrder byteOrder;
    public final OutputStream out;

    public ByteOrderOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.out = out;
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int i) throws IOException {
        this.out.write(i);
    }

    public final void writeInt(int i) throws IOException {
        // Little-endian puts the low byte first, so 0x12345678 becomes 78 56 34 12, while
        // big-endian writes 12 34 56 78. A null byteOrder matches neither branch and writes
        // nothing.
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write(i & 255);
            this.out.write((i >>> 8) & 255);
            this.out.write((i >>> 16) & 255);
            this.out.write((i >>> 24) & 255);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((i >>> 24) & 255);
            this.out.write((i >>> 16) & 255);
            this.out.write((i >>> 8) & 255);
            this.out.write(i & 255);
        }
    }

    public final void writeShort(short s) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short is widened with its sign and masking with 255 keeps one byte, so (short)
            // 0xFFFE writes FE then FF here.
            this.out.write(s & 255);
            this.out.write((s >>> 8) & 255);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((s >>> 8) & 255);
            this.out.write(s & 255);
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        // Passes the array in one call instead of FilterOutputStream's default, which writes it
        // one byte at a time.
        this.out.write(bArr);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }
}
