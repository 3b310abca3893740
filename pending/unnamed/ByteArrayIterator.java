/*
 * Walks the bytes of a ByteArrayHolder from index 0 and yields each one as a boxed Byte through
 * next(). Removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator {
    public final ByteArrayHolder source;
    public int position;
    public final int length;

    public ByteArrayIterator(ByteArrayHolder source) {
        this.source = source;
        this.position = 0;
        // The length is read once here, so hasNext keeps comparing against the array's size at
        // construction time.
        this.length = source.bytes.length;
    }

    public final byte nextByte() {
        try {
            // Reading past the end is reported through Exceptions.fail with the exception's
            // message, and 0 is returned only if that call returns.
            return source.bytes[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            Exceptions.fail(e.getMessage());
            return 0;
        }
    }

    @Override
    public final boolean hasNext() {
        return position < length;
    }

    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
