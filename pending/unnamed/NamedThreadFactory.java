/*
 * Creates threads through the platform default factory. Each task is wrapped in an IndexedRunnable
 * that is given this factory, which makes the priority and StrictMode policy fields reachable from
 * it. Every thread is named with the prefix and a running counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String prefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * Shared by all calls to newThread; getAndIncrement keeps the numbers unique under concurrent
     * calls, starting at 0.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.prefix = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        IndexedRunnable task = new IndexedRunnable(27, this, runnable);
        ThreadFactory threadFactory = defaultFactory;
        Thread newThread = threadFactory.newThread(task);
        String str = this.prefix;
        Locale locale = Locale.ROOT;
        long andIncrement = this.threadCount.getAndIncrement();
        // For example, the prefix "Io" yields "Io Thread #0", then "Io Thread #1".
        newThread.setName(str + " Thread #" + andIncrement);
        return newThread;
    }
}
