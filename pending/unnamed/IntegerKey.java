/*
 * Key wrapping one int, whose create() builds a new UInt from it; two keys are equal exactly when
 * their ints match.
 */
package unnamed;

public final class IntegerKey extends ValueKey {
    public final int value;

    public IntegerKey(int value) {
        this.value = value;
    }

    @Override
    public final Object create() {
        return new UInt(this.value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegerKey)) {
            return false;
        }
        return this.value == ((IntegerKey) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The int itself is the hash, which keeps it consistent with equals.
        return this.value;
    }
}
