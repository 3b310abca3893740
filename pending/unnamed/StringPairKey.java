/*
 * Two-string key whose equality compares both strings with ObjectsUtil.equal, whose hash combines
 * them with a factor of 31, and whose key() joins them first-then-second.
 */
package unnamed;

public final class StringPairKey extends AtomicReferenceOps {
    public final String second;
    public final String first;

    public StringPairKey(String str, String str2) {
        super(9);
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        StringPairKey other;
        if (this != obj) {
            if (obj instanceof StringPairKey) {
                other = (StringPairKey) obj;
            } else {
                return false;
            }
        } else {
            return true;
        }
        if (ObjectsUtil.equal(this.first, other.first) && ObjectsUtil.equal(this.second, other.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches the equals fields: first "a" (97) and second "b" (98) give 97 * 31 + 98 = 3105.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String key() {
        // Plain concatenation, so ("ab", "c") and ("a", "bc") yield the same key "abc" while
        // equals reports them different.
        return this.first + this.second;
    }
}
