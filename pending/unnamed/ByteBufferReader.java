/*
 * Reads bytes one at a time from a wrapped ByteBuffer and moves its position forward. Two
 * single-byte reads make an unsigned 16-bit value. A skip moves forward by at most four bytes.
 * fetch rewinds to the start and returns the same buffer object.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements BufferRewinder, BinaryInputReader {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer, int mode) {
        switch (mode) {
            case 1:
                // Mode 1 reads multi-byte values as big-endian.
                this.buffer = buffer;
                buffer.order(ByteOrder.BIG_ENDIAN);
                return;
            default:
                this.buffer = buffer;
                return;
        }
    }

    @Override
    public long readInt64() {
        ByteBuffer byteBuffer = this.buffer;
        // The skip is clamped to what remains, so with 3 bytes left the position moves by 3 and 3
        // is returned; the result is the count skipped, not data read.
        int skipped = (int) Math.min(byteBuffer.remaining(), 4);
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public int getUInt16() {
        // Java evaluates left to right, so the first byte becomes the high half: bytes 0x12 then
        // 0x34 give 0x1200 | 0x34 = 0x1234, and the masks strip each signed byte's sign extension.
        return ((readInt32() << 8) & 65280) | (readInt32() & 255);
    }

    @Override
    public int readInt32() {
        ByteBuffer byteBuffer = this.buffer;
        // An empty buffer yields -1; otherwise get() returns a signed byte in -128..127.
        if (byteBuffer.remaining() < 1) {
            return -1;
        }
        return byteBuffer.get();
    }

    @Override
    public Object fetch() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }
}
