/*
 * Static helpers that never return normally: each throws either an IllegalArgumentException with a
 * message or a NoSuchElementException with or without one.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Throws the exceptions of failed argument and iteration checks. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwEmpty(String message) {
        throw new NoSuchElementException(message);
    }
}
