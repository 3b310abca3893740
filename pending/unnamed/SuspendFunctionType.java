/*
 * Key type whose shared SUSPEND_FUNCTION instance pairs the root path from FieldPathHolder with
 * the name KSuspendFunction.
 */
package unnamed;

public final class SuspendFunctionType extends PrefixedKey {

    public static final SuspendFunctionType SUSPEND_FUNCTION;

    static {
        SUSPEND_FUNCTION = new SuspendFunctionType(FieldPathHolder.rootPath, "KSuspendFunction");
    }

    public SuspendFunctionType(FieldPath fieldPath, String str) {
        super(fieldPath, str);
    }
}
