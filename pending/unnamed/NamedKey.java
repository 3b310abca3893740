/*
 * Key whose instances all compare equal and share one hash code, whatever their name.
 */
package unnamed;

import java.util.Arrays;

public final class NamedKey implements Key {
    public final String name;

    public NamedKey(String name) { this.name = name; }

    @Override
    public final boolean equals(Object other) { return other instanceof NamedKey; }

    @Override
    public final int hashCode() { return Arrays.hashCode(new Object[]{NamedKey.class}); }
}
