package unnamed;

/**
 * Immutable holder for one int, fixed at construction.
 */
public final class ValueWrapper2 {
    public final int value;

    public ValueWrapper2(int value) {
        this.value = value;
    }
}
