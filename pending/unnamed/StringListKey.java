/*
 * A mutable composite key of two strings and a list, compared and hashed over all three fields
 * with null-tolerant Objects helpers.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class StringListKey {
    public String first;
    public String second;
    public List items;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringListKey)) return false;
        if (!Objects.equals(first, ((StringListKey) other).first)) return false;
        if (!Objects.equals(second, ((StringListKey) other).second)) return false;
        if (!Objects.equals(items, ((StringListKey) other).items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are public and mutable, so changing one after the key is placed in a
        // hash-based collection changes its hash and the entry can no longer be found.
        return Objects.hash(first, second, items);
    }
}
