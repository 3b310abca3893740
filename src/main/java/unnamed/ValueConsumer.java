package unnamed;

/**
 * Single-method callback taking one value of any type, usable as a lambda.
 */
public interface ValueConsumer {
    void onValue(Object value);
}
