/*
 * Holds no state or behaviour; it exists only as a type.
 */
package unnamed;

public final class EmptyHolder28 {
}
