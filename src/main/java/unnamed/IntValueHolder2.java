/*
 * Immutable holder for a single int, set at construction.
 */
package unnamed;

public final class IntValueHolder2 {
    public final int value;

    public IntValueHolder2(int value) {
        this.value = value;
    }
}
