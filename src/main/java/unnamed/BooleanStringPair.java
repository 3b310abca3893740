/*
 * Pairs a success flag with a message; both are final and set once in the constructor.
 */
package unnamed;

public final class BooleanStringPair {
    public final boolean success;
    public final String message;

    public BooleanStringPair(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
