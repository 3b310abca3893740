/*
 * Kotlin function type taking two arguments and returning one result.
 */
package unnamed;

import kotlin.Function;

public interface BinaryCallback extends Function {
    Object invoke(Object obj, Object obj2);
}
