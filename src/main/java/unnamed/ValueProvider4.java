/*
 * Supplier-like interface whose get returns an untyped Object value.
 */
package unnamed;

public interface ValueProvider4 {
   Object get();
}
