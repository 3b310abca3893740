/*
 * Presents a sequence of ByteBuffers, taken from an iterator, as one InputStream. nextBuffer loads
 * each buffer and caches either its backing array and offset or its native address. Both read
 * methods read from that cache and call advancePosition, which loads the next buffer as soon as
 * the current one reaches its limit. The stream keeps its own position field, so reads never move
 * a buffer's position. End of stream is reached when bufferIndex equals bufferCount.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public Iterator buffers;
    public ByteBuffer buffer;
    public int bufferIndex;
    public int bufferCount;
    public boolean hasArray;
    public byte[] array;
    public int arrayOffset;
    public long address;
    public int position;

    /**
     * bufferIndex is incremented before the iterator is checked, so it counts every attempt,
     * including the last one that finds no buffer.
     */
    public final boolean nextBuffer() {
        bufferIndex++;
        Iterator iterator = this.buffers;
        if (!iterator.hasNext()) {
            return false;
        }
        ByteBuffer byteBuffer = (ByteBuffer) iterator.next();
        this.buffer = byteBuffer;
        // Reading starts at the buffer's current position, not at index zero.
        this.position = byteBuffer.position();
        if (this.buffer.hasArray()) {
            this.hasArray = true;
            this.array = this.buffer.array();
            this.arrayOffset = this.buffer.arrayOffset();
            return true;
        }
        this.hasArray = false;
        ByteBuffer byteBuffer2 = this.buffer;
        // Buffers without a backing array are read through their native address.
        this.address = Memory.accessor.readAddress(Memory.addressField, byteBuffer2);
        this.array = null;
        return true;
    }

    public final void advancePosition(int i) {
        int i2 = this.position + i;
        this.position = i2;
        // For example, position 8 plus 4 reaching limit 12 loads the next buffer at once, so a
        // later read never starts on a drained buffer.
        if (i2 == this.buffer.limit()) {
            nextBuffer();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i2, int i3) {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        int limit = this.buffer.limit();
        int i4 = this.position;
        int i5 = limit - i4;
        // Only the bytes left in the current buffer are copied, so a request that spans buffers
        // returns a short count: asking for 10 with 4 left returns 4.
        if (i3 > i5) {
            i3 = i5;
        }
        if (this.hasArray) {
            System.arraycopy(this.array, i4 + this.arrayOffset, bArr, i2, i3);
            advancePosition(i3);
            return i3;
        }
        // For a buffer with no array, its position is moved for the bulk get and then set back, so
        // the buffer's own position stays the same.
        int position = this.buffer.position();
        this.buffer.position(this.position);
        this.buffer.get(bArr, i2, i3);
        this.buffer.position(position);
        advancePosition(i3);
        return i3;
    }

    @Override // java.io.InputStream
    public final int read() {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        if (this.hasArray) {
            // Masking with 0xff gives a value from 0 to 255, so a byte stored as -1 cannot be
            // mistaken for the end-of-stream result.
            int i3 = this.array[this.position + this.arrayOffset] & 0xff;
            advancePosition(1);
            return i3;
        }
        long j2 = this.address + this.position;
        int i3 = Memory.accessor.getByte(j2) & 0xff;
        advancePosition(1);
        return i3;
    }
}
