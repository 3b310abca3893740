/*
 * Callback interface with a single action that takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback4 {
    void execute();
}
