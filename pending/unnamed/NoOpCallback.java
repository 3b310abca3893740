package unnamed;

/**
 * The class has no state, so the single INSTANCE can be shared.
 */
public final class NoOpCallback implements SimpleCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
