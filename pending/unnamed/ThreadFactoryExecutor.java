/*
 * Executor variant that only passes the given ThreadFactory to its base class.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends BaseThreadExecutor {
    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
