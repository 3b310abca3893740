package unnamed;

/**
 * Argument checks, and whether the app runs debuggable (set by ApplicationApp from its config).
 */
public final class Checks {
    public static boolean debugEnabled;

    private Checks() {
    }

    /** The value, or a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
