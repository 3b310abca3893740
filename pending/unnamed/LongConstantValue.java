/*
 * Holds a long as a ConstantValue and boxes it on getValue; equality and hashing use only the
 * number, so two instances holding 5 are equal.
 */
package unnamed;

public final class LongConstantValue extends ConstantValue {
    public final long value;

    public LongConstantValue(long j) {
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
        // An Integer or any other ConstantValue with the same number is not equal.
        return (obj instanceof LongConstantValue) && this.value == ((LongConstantValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
