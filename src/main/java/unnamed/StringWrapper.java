/*
 * TaskPageState subtype carrying one immutable String value, set once at construction.
 */
package unnamed;

public final class StringWrapper extends TaskPageState {

    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }
}
