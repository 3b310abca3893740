package unnamed;

/**
 * An int box: fixed at construction, or starting at 0 (the Java field default) when built empty and
 * set later.
 */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int i) {
        this.value = i;
    }
}
