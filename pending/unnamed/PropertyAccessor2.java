/*
 * Reads a property for a receiver, plus its delegate and getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PropertyAccessor2
extends Member2,
Function1 {
    public Object get(Object receiver);

    public Object getDelegate(Object receiver);

    public PropertyGetter getGetter();
}
