/*
 * Callback with a single action that takes no arguments and returns nothing.
 */
package unnamed;

public interface VoidCallback {
    void execute();
}
