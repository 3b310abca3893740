/*
 * Keeps one shared SharedValue, created once when the class initialises.
 */
package unnamed;

public abstract class SharedHolder {
    public static final SharedValue INSTANCE;

    static {
        INSTANCE = new SharedValue();
    }
}
