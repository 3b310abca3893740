package unnamed;

/** Turns whatever a failure was reported as into an unchecked exception that can be thrown. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /**
     * A RuntimeException is returned as it is, any other Throwable is wrapped, and any other value
     * becomes the message of a new RuntimeException.
     */
    public static RuntimeException asRuntimeException(Object failure) {
        if (failure instanceof RuntimeException) {
            return (RuntimeException) failure;
        }
        if (failure instanceof Throwable) {
            return new RuntimeException((Throwable) failure);
        }
        return new RuntimeException(String.valueOf(failure));
    }
}
