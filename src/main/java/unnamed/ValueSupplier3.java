/*
 * Interface whose single method get returns an Object.
 */
package unnamed;

public interface ValueSupplier3 {
    Object get();
}
