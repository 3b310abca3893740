/*
 * An empty interface declaring no methods; implementing it adds only a type.
 */
package unnamed;

public interface MarkerInterface2 {
}
