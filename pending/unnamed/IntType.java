package unnamed;

public final class IntType extends MustReturnRule {
    /**
     * Shared instance named "Int" using the default lookup.
     */
    public static final IntType INT = new IntType("Int", LookupName.DEFAULT_LOOKUP);

    public IntType(String str, Callback10 callback) {
        super(str, callback);
    }
}
