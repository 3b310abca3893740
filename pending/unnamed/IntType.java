/*
 * A MustReturnRule variant with one shared INT instance, built from the name "Int" and
 * LookupName.DEFAULT_LOOKUP.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntType extends MustReturnRule {
    public static final IntType INT = new IntType("Int", LookupName.DEFAULT_LOOKUP);

    public IntType(String str, Function1 callback) {
        super(str, callback);
    }
}
