/*
 * Takes two untyped arguments and returns an untyped result.
 */
package unnamed;

public interface BinaryFunction {
    Object apply(Object p1, Object p2);
}
