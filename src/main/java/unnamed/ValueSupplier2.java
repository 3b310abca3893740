/*
 * Interface with one no-argument method that returns an Object.
 */
package unnamed;

public interface ValueSupplier2 {
    Object apply();
}
