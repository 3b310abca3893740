/*
 * Holds the kotlin.suspend path; the static block builds a suspend reference and discards it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class SuspendNames {
    public static final FieldPath SUSPEND_PACKAGE = new FieldPath("kotlin.suspend");

    static {
        new CallableRef(BuiltinNames.BASE_PACKAGE, Name.identifier("suspend"));
    }
}
