/*
 * Declares a single no-argument run callback that returns nothing.
 */
package unnamed;

public interface ItemSource {
    void run();
}
