package unnamed;

import java.util.Arrays;

/**
 * A growable byte buffer.
 */
public final class ByteArrayWriter extends BuilderGuard {
    
    @Override
    public int size() {
        return count;
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        if (buffer.length < minCapacity) {
            int oldCapacity = buffer.length;
            // Doubles the capacity, or uses minCapacity if that is larger. For example, 8 and 20
            // give 20. A doubled size that overflows to negative also falls back to minCapacity.
            int newCapacity = oldCapacity << 1;
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            buffer = Arrays.copyOf(buffer, newCapacity);
        }
    }

    /**
     * The number of valid bytes in the buffer.
     */
    public int count;

    /**
     * The buffer where data is stored.
     */
    public byte[] buffer;
    
    @Override
    public Object toByteString() {
        // Copies only the first count bytes, not the spare capacity.
        return new ImmutableBytes(Arrays.copyOf(buffer, count));
    }
}
