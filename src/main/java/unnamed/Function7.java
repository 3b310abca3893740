/*
 * A function type that takes seven untyped arguments and returns an Object.
 */
package unnamed;

import kotlin.Function;

public interface Function7 extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
