package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A ScheduledExecutorBase built on the given thread factory, with a mutable timestamp that starts
 * at 0.
 */
public final class ScheduledExecutor extends ScheduledExecutorBase {
    public long timestamp = 0;

    public ScheduledExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
