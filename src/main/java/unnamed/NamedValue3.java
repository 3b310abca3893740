package unnamed;

/**
 * Holds one string, fixed at construction. Null is stored as given.
 */
public final class NamedValue3 extends AbstractTask {
    public final String value;

    public NamedValue3(String str) {
        this.value = str;
    }
}
