package unnamed;

public abstract class SuspendNames {
    /**
     * Fully qualified name kotlin.suspend, created once when the class loads.
     */
    public static final FieldPath SUSPEND_PACKAGE = new FieldPath("kotlin.suspend");

    static {
        new CallableRef(BuiltinNames.BASE_PACKAGE, ClassLoaderHolder.identifier("suspend"));
    }
}
