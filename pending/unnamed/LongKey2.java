package unnamed;

public final class LongKey2 extends ConstantValue {
    public final long value;

    public LongKey2(long j) {
        this.value = j;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend only on value, so keys holding the same long are
        // interchangeable.
        return (obj instanceof LongKey2) && this.value == ((LongKey2) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
