/*
 * Kotlin Function1 from Object to Object that redeclares invoke with that signature.
 */
package unnamed;

public interface ItemFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
