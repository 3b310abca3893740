/*
 * Immutable pair of two non-null strings that serves as a key. It renders as first:second, and
 * equality and hashing both use the two parts, so two instances built from equal strings are
 * interchangeable.
 */
package unnamed;

public final class CompositeKey extends AtomicReferenceOps {
    public final String first;
    public final String second;

    public CompositeKey(String first, String second) {
        super(9);
        // Calling getClass throws NullPointerException on a null argument, so neither field can
        // ever hold null.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final String asKey() {
        // For first "a" and second "b" the key is "a:b". The pairs ("a:b", "c") and ("a", "b:c")
        // both give "a:b:c" even though they are not equal.
        return first + ":" + second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CompositeKey)) {
            return false;
        } else {
            CompositeKey other = (CompositeKey) o;
            if (!ObjectsUtil.areEqual(first, other.first)) {
                return false;
            } else if (!ObjectsUtil.areEqual(second, other.second)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over the same two fields that equals compares,
        // so equal keys always hash alike.
        int result = this.first.hashCode();
        byte prime = 31;
        result = prime * result + this.second.hashCode();
        return result;
    }
}
