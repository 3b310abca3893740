/*
 * Declares a Kotlin function type taking three objects and returning an object.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction extends Function
{
    Object invoke(Object a, Object b, Object c);
}
