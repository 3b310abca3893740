/*
 * Single-method interface whose execute returns an untyped result to its caller.
 */
package unnamed;

public interface LoadListener {
    Object execute();
}
