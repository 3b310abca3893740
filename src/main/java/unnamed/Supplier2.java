/*
 * Single-method supplier contract that returns an untyped value on each call.
 */
package unnamed;

public interface Supplier2 {
    Object get();
}
