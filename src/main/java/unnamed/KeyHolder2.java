package unnamed;

/**
 * Holds one string, fixed at construction. Null is not rejected.
 */
public final class KeyHolder2 extends PageLoadResult {
    public final String value;

    public KeyHolder2(String value) {
        this.value = value;
    }
}
