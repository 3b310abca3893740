/*
 * Subclasses ScheduledExecutorWorker, passing the thread factory through, and adds one public long
 * counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CountedThreadPool extends ScheduledExecutorWorker {
    public long count = 0;

    public CountedThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
