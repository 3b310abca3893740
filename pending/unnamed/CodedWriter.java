package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Protobuf-style encoder over either a fixed array (out is null, and filling it throws) or a
 * stream that is drained whenever the buffer fills.
 */
public final class CodedWriter {

    public final OutputStream out;
    public final byte[] buffer;
    public final int limit;
    /**
     * Next free index in buffer, kept within 0..limit.
     */
    public int position;

    /**
     * Create a writer that fills the given {@code byte} array up to {@code limit}
     * bytes; writing past that throws.
     */
    public CodedWriter(final byte[] buffer, final int limit)
    {
        this.out = null;
        this.buffer = buffer;
        this.position = 0;
        this.limit = limit;
    }

    /**
     * Create a writer that writes to the given {@link java.io.OutputStream}
     * through a buffer of the given size.
     */
    public static CodedWriter newInstance(final OutputStream output,
                                          final int bufferSize) {
        return new CodedWriter(output, new byte[bufferSize]);
    }

    /**
     * Write an {@code int32} field to the stream.
     */
    public final void writeInt32(final int fieldNumber, final int value) throws IOException
    {
        // Wire type 0 is varint.
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    /**
     * Compute the number of bytes that would be needed to encode an
     * {@code int32} field, including tag.
     */
    public static int computeInt32Size(final int fieldNumber, final int value)
    {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    /**
     * Compute the number of bytes that would be needed to encode a
     * {@code message} field, including tag.
     */
    public static int computeMessageSize(final int fieldNumber,
                                         final vmmxmvTHv value)
    {
        // Tag plus length prefix plus body; e.g. field 1 with a 300-byte body gives 1 + 2 + 300 =
        // 303.
        final int tagSize = computeTagSize(fieldNumber);
        final int serializedSize = value.getSerializedSize();
        return computeUInt32SizeNoTag(serializedSize) + serializedSize + tagSize;
    }

    /**
     * Compute the number of bytes that would be needed to encode a
     * {@code uint32} field, including tag.
     */
    public static int computeUInt32Size(final int fieldNumber, final int value)
    {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    /**
     * Compute the number of bytes that would be needed to encode a tag.
     */
    public static int computeTagSize(final int fieldNumber) {
        // The wire type fills the low 3 bits, which never change the varint length, so they are
        // left at zero; e.g. fields 1 to 15 take one byte and field 16 takes two.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    /**
     * Write a varint-encoded {@code uint64} value to the stream.
     */
    public final void writeUInt64NoTag(long value) throws IOException {
        while (true) {
            // Each byte carries 7 bits, low group first, with the high bit set while more follow;
            // e.g. 300 encodes as 0xAC 0x02.
            if ((value & ~0x7FL) == 0) {
                writeRawByte((int) value);
                return;
            } else {
                writeRawByte(((int) value & 0x7F) | 0x80);
                // The unsigned shift makes negative values end; a negative long takes 10 bytes.
                value >>>= 7;
            }
        }
    }

    /**
     * Write a varint-encoded {@code uint32} value to the stream.
     */
    public final void writeUInt32NoTag(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                writeRawByte(value);
                return;
            } else {
                writeRawByte((value & 0x7F) | 0x80);
                // The unsigned shift makes negative values end; a negative int takes 5 bytes here.
                value >>>= 7;
            }
        }
    }

    /**
     * Write a {@code uint32} field to the stream.
     */
    public final void writeUInt32(final int fieldNumber, final int value) throws IOException
    {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    /**
     * Flushes the stream and forces any buffered bytes to be written.  This
     * does not flush the underlying OutputStream.
     */
    public final void flush() throws IOException {
        // Array-backed writers have nothing to drain, so flush does nothing for them instead of
        // throwing.
        if (out != null) {
            flushBuffer();
        }
    }

    public final void flushBuffer() throws IOException {
        if (out == null) {
            // We're writing to a single buffer.
            throw new CodedOutputStream.OutOfSpaceException();
        }

        out.write(buffer, 0, position);
        // After draining, the buffer is reused from index 0.
        position = 0;
    }

    public final void writeFixed32NoTag(int value) throws IOException
    {
        // Little-endian: low byte first.
        writeRawByte((value) & 0xFF);
        writeRawByte((value >> 8) & 0xFF);
        writeRawByte((value >> 16) & 0xFF);
        writeRawByte((value >> 24) & 0xFF);
    }

    /**
     * Write a single byte.
     */
    public final void writeRawByte(final int value) throws IOException
    {
        byte b = (byte) value;
        // The buffer is drained only when full, just before it would overflow.
        if (position == limit) {
            flushBuffer();
        }

        buffer[position++] = b;
    }

    /**
     * Write a field tag.
     *
     * @param fieldNumber The field's number.
     * @param wireType    The field's wire type.
     */
    public final void writeTag(final int fieldNumber, final int wireType) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public final void writeRawBytes(final byte[] value) throws IOException {
        final int length = value.length;
        // Fast path when the whole array fits.
        if (limit - position >= length) {
            // We have room in the current buffer.
            System.arraycopy(value, 0, buffer, position, length);
            position += length;
        } else {
            // Write extends past current buffer.  Fill the rest of this buffer and
            // flush.
            final int bytesWritten = limit - position;
            System.arraycopy(value, 0, buffer, position, bytesWritten);
            final int remaining = length - bytesWritten;
            // position is set to limit so flushBuffer writes out the whole filled buffer.
            position = limit;
            flushBuffer();

            // Now deal with the rest.
            if (remaining <= limit) {
                // Fits in new buffer.
                System.arraycopy(value, bytesWritten, buffer, 0, remaining);
                // A tail no larger than one buffer stays buffered; a larger tail goes straight to
                // out.
                position = remaining;
            } else {
                // Write is very big.  Let's do it all at once.
                out.write(value, bytesWritten, remaining);
            }
        }
    }

    /**
     * Write the raw contents of a byte string to the stream.
     */
    public final void writeByteString(final ListNode value) throws IOException {
        // Same split as writeRawBytes, copying from a ListNode: fill, drain, then buffer or stream
        // the remainder.
        final int size = value.size();
        final int spaceLeft = limit - position;
        if (spaceLeft >= size) {
            value.copyTo(buffer, 0, position, size);
            position += size;
            return;
        }
        value.copyTo(buffer, 0, position, spaceLeft);
        final int remaining = size - spaceLeft;
        position = limit;
        flushBuffer();
        if (remaining <= limit) {
            // copyTo takes source offset, target offset and length, in the same order as the other
            // calls here.
            value.copyTo(buffer, spaceLeft, 0, remaining);
            position = remaining;
        } else {
            // If a check fails, BoundsErrors.fail is called and the tail is not written.
            if (spaceLeft < 0) {
                BoundsErrors.fail("Source offset < 0: " + spaceLeft);
                return;
            }
            if (remaining < 0) {
                BoundsErrors.fail("Length < 0: " + remaining);
                return;
            }
            final int end = spaceLeft + remaining;
            if (end > value.size()) {
                BoundsErrors.fail("Source end offset exceeded: " + end);
                return;
            }
            // A zero-length tail is skipped.
            if (remaining > 0) {
                value.writeTo(out, spaceLeft, remaining);
            }
        }
    }

    /**
     * Write a {@code message} field to the stream.
     */
    public final void writeMessage(final int fieldNumber, final vmmxmvTHv value) throws IOException
    {
        writeTag(fieldNumber, 2);
        // The length prefix must equal what writeTo emits, or readers misframe every field that
        // follows.
        writeUInt32NoTag(value.getSerializedSize());
        value.writeTo(this);
    }

    /**
     * Write an {@code int32} value; negative values are sign-extended.
     */
    public final void writeInt32NoTag(final int value) throws IOException {
        // A negative int32 is widened to 64 bits and always costs 10 bytes, which
        // computeInt32SizeNoTag matches.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Must sign-extend.
            writeUInt64NoTag(value);
        }
    }

    /**
     * Compute the number of bytes that would be needed to encode an
     * {@code int32} field.
     */
    public static int computeInt32SizeNoTag(final int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        } else {
            // Must sign-extend.
            return 10;
        }
    }

    /**
     * Compute the number of bytes that would be needed to encode a
     * {@code uint32} field.
     */
    public static int computeUInt32SizeNoTag(final int value)
    {
        // Each branch checks that the bits above 7·n are clear; e.g. 127 gives 1, 128 gives 2, and
        // any negative value gives 5.
        if ((value & (0xffffffff << 7)) == 0) {
            return 1;
        } else if ((value & (0xffffffff << 14)) == 0) {
            return 2;
        } else if ((value & (0xffffffff << 21)) == 0) {
            return 3;
        } else if ((value & (0xffffffff << 28)) == 0) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Compute the number of bytes that would be needed to encode a
     * {@code uint64} field.
     */
    public static int computeUInt64SizeNoTag(long value) {
        // Same scheme over 64 bits; a value with the top bit set needs 10 bytes.
        if ((~0x7FL & value) == 0) {
            return 1;
        }
        if ((~0x3FFFL & value) == 0) {
            return 2;
        }
        if ((~0x1FFFFFL & value) == 0) {
            return 3;
        }
        if ((~0xFFFFFFFL & value) == 0) {
            return 4;
        }
        if ((~0x7FFFFFFFFL & value) == 0) {
            return 5;
        }
        if ((~0x3FFFFFFFFFFL & value) == 0) {
            return 6;
        }
        if ((~0x1FFFFFFFFFFFFL & value) == 0) {
            return 7;
        }
        if ((~0xFFFFFFFFFFFFFFL & value) == 0) {
            return 8;
        }
        if ((~0x7FFFFFFFFFFFFFFFL & value) == 0) {
            return 9;
        }
        return 10;
    }

    public final void writeFixed64NoTag(long value) throws IOException {
        // Little-endian, 8 bytes.
        writeRawByte((int) value & 0xFF);
        writeRawByte((int) (value >> 8) & 0xFF);
        writeRawByte((int) (value >> 16) & 0xFF);
        writeRawByte((int) (value >> 24) & 0xFF);
        writeRawByte((int) (value >> 32) & 0xFF);
        writeRawByte((int) (value >> 40) & 0xFF);
        writeRawByte((int) (value >> 48) & 0xFF);
        writeRawByte((int) (value >> 56) & 0xFF);
    }

    /**
     * Stream-backed writer; the whole array is usable before each drain.
     */
    public CodedWriter(final OutputStream out, final byte[] buffer) {
        this.out = out;
        this.buffer = buffer;
        this.position = 0;
        this.limit = buffer.length;
    }

}
