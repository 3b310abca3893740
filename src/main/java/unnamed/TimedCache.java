package unnamed;

/**
 * What CallbackDispatcher7 mode 23 holds: values kept for ttlMs milliseconds after they are put.
 */
public final class TimedCache {
    public final long ttlMs;

    public TimedCache(long ttlMs) {
        this.ttlMs = ttlMs;
    }
}
