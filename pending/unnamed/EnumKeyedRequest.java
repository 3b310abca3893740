/*
 * Pairs the Name passed to the superclass with an enum value kept in mode.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumKeyedRequest extends ClassSourceBase {
    public final Enum mode;

    public EnumKeyedRequest(Name classLoader, Enum key) {
        super(classLoader);
        this.mode = key;
    }
}
