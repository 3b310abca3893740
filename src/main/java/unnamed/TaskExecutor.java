package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * The performance sampler's circuit breaker: the first failure trips it, runs onTrip once (the
 * sampler stops itself there), and from then on the guarded work is skipped.
 */
public final class TaskExecutor {
    public final AtomicBoolean tripped = new AtomicBoolean(false);
    public final Function0<?> onTrip;

    public TaskExecutor(Function0<?> onTrip) {
        this.onTrip = onTrip;
    }

    /** Trips the breaker; only the first call runs onTrip, and what it throws is dropped. */
    public void trip() {
        if (tripped.compareAndSet(false, true)) {
            try {
                onTrip.invoke();
            } catch (Throwable ignored) {
            }
        }
    }
}
