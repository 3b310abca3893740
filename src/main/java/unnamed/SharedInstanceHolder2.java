/*
 * Holds one instance created when the class loads, kept in a static field.
 */
package unnamed;

public final class SharedInstanceHolder2 {
    public static final SharedInstanceHolder2 instance = new SharedInstanceHolder2();
}
