/*
 * Wraps a short literal: equality and hash depend only on the stored value, and newInstance gives
 * an UnsignedShort holding it.
 */
package unnamed;

public final class ShortValue extends LiteralValue {
    public final short value;

    @Override
    public final Object newInstance() {
        return new UnsignedShort(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other ShortValue with the same short is equal.
            return (obj instanceof ShortValue) && this.value == ((ShortValue) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public ShortValue(short s) {
        this.value = s;
    }
}
