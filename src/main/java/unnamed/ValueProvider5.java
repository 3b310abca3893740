/*
 * Declares a single-method contract that supplies an int value on demand.
 */
package unnamed;

public interface ValueProvider5 {
    int getValue();
}
