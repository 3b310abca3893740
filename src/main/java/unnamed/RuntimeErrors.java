package unnamed;

/** Throws IllegalStateException for callers that report a broken state in one call. */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
