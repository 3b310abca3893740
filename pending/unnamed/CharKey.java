/*
 * A ValueKey wrapping one char: getValue boxes it, and equality and hash go by the char alone, so
 * two keys built from 'a' match.
 */
package unnamed;

public final class CharKey extends ValueKey {

    public final char value;

    public CharKey(char c) {
        this.value = c;
    }

    @Override
    public final Object getValue() {
        return Character.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CharKey) {
                return this.value == ((CharKey) obj).value;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.value);
    }
}
