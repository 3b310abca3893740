/*
 * Wraps a single byte as an encoded value, boxing it on request and comparing instances by that
 * byte alone, so two wrappers of the same byte are equal and hash alike.
 */
package unnamed;

public final class ByteValue extends EncodedValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return Byte.valueOf(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteValue)) {
            return false;
        }
        return this.value == ((ByteValue) obj).value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(this.value);
    }
}
