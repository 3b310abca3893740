/*
 * Immutable wrapper around a single boolean value fixed at construction.
 */
package unnamed;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean z) {
        this.value = z;
    }
}
