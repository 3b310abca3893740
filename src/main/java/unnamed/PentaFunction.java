/*
 * Kotlin function type that takes five object arguments and returns an object.
 */
package unnamed;

public interface PentaFunction extends kotlin.Function {

    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
