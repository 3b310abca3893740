/*
 * Exposes a single untyped value through getValue2.
 */
package unnamed;

public interface ValueSupplier {
    Object getValue2();
}
