/*
 * Declares a single reset() method with no arguments or result.
 */
package unnamed;

public interface Resettable2 {
    void reset();
}
