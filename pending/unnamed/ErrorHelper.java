package unnamed;

/**
 * Throws the errors of the view bindings and argument checks: a missing required view is a
 * NullPointerException, a bad argument an IllegalArgumentException.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
