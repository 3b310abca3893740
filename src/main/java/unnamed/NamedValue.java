/*
 * Holder of a name, a string value and an int kind, set once in the constructor.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final String value;
    public final int kind;

    public NamedValue(String name, String value, int kind) {
        this.name = name;
        this.value = value;
        this.kind = kind;
    }
}
