/*
 * Immutable key that wraps one jsonName string. Two keys are equal when EqualityUtils.areEqual
 * accepts their names. EMPTY is the shared instance whose name is null.
 */
package unnamed;

import java.util.Arrays;

public final class NamedKey2 implements ApiConstants {
    public static final NamedKey2 EMPTY;
    static {
        EMPTY = new NamedKey2((String) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedKey2)) {
            return false;
        }
        return EqualityUtils.areEqual(jsonName, ((NamedKey2) obj).jsonName);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the name's hash code. A null name
        // gives 31.
        return Arrays.hashCode(new Object[]{jsonName});
    }

    public final String jsonName;

    public NamedKey2(String jsonName) {
        this.jsonName = jsonName;
    }
}
