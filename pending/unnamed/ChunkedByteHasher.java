package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Buffers little-endian input and passes it to processChunk in blocks of blockSize bytes. A tail
 * shorter than one block goes to processRemaining when the hash is taken.
 */
public abstract class ChunkedByteHasher extends GameConfigRepository {
    public final ByteBuffer buffer;
    public final int chunkSize, blockSize;

    public ChunkedByteHasher(int chunkSize) {
        Checks.checkArgument(chunkSize % chunkSize == 0);

        // extra space for longs that span across chunk boundaries
        this.buffer = ByteBuffer.allocate(chunkSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = chunkSize;
        // blockSize always equals chunkSize here, so a block and a chunk are the same size.
        this.blockSize = chunkSize;
    }

    public abstract void processChunk(ByteBuffer chunk);
    public abstract void processRemaining(ByteBuffer bb);
    public abstract HashCode makeHash();


    /* IMPLEMENTATION */

    // invariant: buffer's position is always < chunkSize at the end of a function
    public final void processFullChunks() {
        ByteBuffer buffer = this.buffer;
        // Switches to reading from the start of the buffered bytes. Each processChunk call must
        // advance the position, or this loop never ends.
        buffer.flip();
        while (buffer.remaining() >= blockSize) processChunk(buffer);
        // Moves the unprocessed tail to the front and returns to writing mode, leaving fewer than
        // blockSize bytes buffered.
        buffer.compact();
    }

    public final void flushIfAlmostFull() {
        // Keeps at least 8 bytes free, so the next putLong, putInt or putChar cannot overflow the
        // buffer.
        if (buffer.remaining() < 8) processFullChunks();
    }

    public final void putBuffer(ByteBuffer input) {
        // Input that fits in the free space is copied whole, with no chunk split.
        if (input.remaining() <= buffer.remaining()) {
            /* prefer to use `put(ByteBuffer)` */
            buffer.put(input);
            /* flush if fewer than 8 bytes of space are left */
            flushIfAlmostFull();
            return;
        }

        /* fill up the current chunk */
        int todo = chunkSize - buffer.position();
        // Completes the buffered chunk byte by byte, so whole chunks can then be read straight
        // from the input.
        for (int i = 0; i < todo; ++i) buffer.put(input.get());

        /* process the buffered chunk, then whole chunks straight from the input */
        processFullChunks();
        while (input.remaining() >= blockSize) processChunk(input);

        // put remaining tail
        buffer.put(input);
    }


    /* LIBRARY API */

    @Override
    public final HashCode hash() {
        // Flushes whole chunks first, so processRemaining only ever sees fewer than blockSize
        // bytes.
        processFullChunks();

        ByteBuffer buffer = this.buffer;
        buffer.flip();
        if (buffer.remaining() > 0) {
            processRemaining(buffer);
            // Marks the tail as consumed.
            buffer.position(buffer.limit());
        }
        return makeHash();
    }

    @Override
    public final HashBuilder putBytes(int off, int len, byte[] bytes) {
        // The array is wrapped, not copied. Little-endian order makes multi-byte reads in
        // processChunk match the put methods.
        putBuffer( ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN) );
        return this;
    }

    @Override
    public final HashBuilder putBufferLittleEndian(ByteBuffer buf) {
        // read the input as little-endian and restore its original order afterwards
        ByteOrder initial = buf.order();
        try {
            buf.order(ByteOrder.LITTLE_ENDIAN);
            putBuffer(buf);
        } finally {
            // Restores the caller's byte order even if putBuffer throws.
            buf.order(initial);
        }
        return this;
    }

    @Override
    public final HashBuilder putChar(char c) {
        buffer.putChar(c);
        flushIfAlmostFull();
        return this;
    }

    @Override
    public final HashBuilder putInt(int i) {
        buffer.putInt(i);
        flushIfAlmostFull();
        return this;
    }

    @Override
    public final HashBuilder putLong(long l) {
        buffer.putLong(l);
        flushIfAlmostFull();
        return this;
    }

    @Override
    public final DataSink putIntToSink(int i) {
        putInt(i);
        return this;
    }

    @Override
    public final DataSink putLongToSink(long l) {
        putLong(l);
        return this;
    }
}
