/*
 * Growable char buffer in which chars is the storage and length counts the used prefix; toObject
 * returns a copy trimmed to that prefix.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends DoubleListBase {
    public char[] chars;
    public int length;

    @Override
    public final Object toObject() {
        return Arrays.copyOf(this.chars, this.length);
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (this.chars.length < minCapacity) {
            char[] cArr = this.chars;
            // The new size is double the old one, or minCapacity if that is larger: with 16 slots,
            // a request for 20 gives 32 and a request for 40 gives 40.
            int length = cArr.length * 2;
            if (minCapacity >= length) {
                length = minCapacity;
            }
            this.chars = Arrays.copyOf(cArr, length);
        }
    }
}
