/*
 * Declares one action that takes no arguments and returns nothing.
 */
package unnamed;

public interface Action2 {
    void run();
}
