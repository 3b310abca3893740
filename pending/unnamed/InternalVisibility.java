/*
 * Holds the single shared INTERNAL state, named "internal" with answer false, created once when
 * the class loads.
 */
package unnamed;

public final class InternalVisibility extends ProcessStateBase {
    public static final InternalVisibility INTERNAL;

    static {
        InternalVisibility visibility = new InternalVisibility("internal", false);
        INTERNAL = visibility;
    }

    public InternalVisibility(String name, boolean answer) {
        super(name, answer);
    }
}
