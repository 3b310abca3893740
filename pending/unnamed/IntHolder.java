package unnamed;

/**
 * Immutable holder; the value is fixed at construction.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
