package unnamed;

/**
 * Mutable holder for a single int, starting at 0, changed through shared references.
 */
public final class IntValueHolder {
    public int value = 0;
}
