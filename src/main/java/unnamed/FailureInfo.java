/*
 * Bundles a message, an IOException cause and an integer code into one record whose final fields
 * are set once.
 */
package unnamed;

import java.io.IOException;

/**
 * Immutable value holder: (message, causeException, errorCode).
 */
public final class FailureInfo {
    public final String message;
    public final IOException cause;
    public final int code;

    public FailureInfo(final String message, final IOException cause, final int code) {
        this.message = message;
        this.cause = cause;
        this.code = code;
    }
}
