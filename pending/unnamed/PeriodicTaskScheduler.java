/*
 * Keeps a concurrent queue and a subscription group, and, when a time unit is given, a one-thread
 * scheduled executor that runs a task bound to this object at a fixed delay. shutdown() cancels
 * that schedule, stops the executor and always releases the subscriptions.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import rx.internal.util.RxThreadFactory;

public final class PeriodicTaskScheduler {
    public final ConcurrentLinkedQueue queue;
    public final ScheduledFuture<?> future;
    public final long periodNanos;
    public final ScheduledExecutorService executor;
    public final SubscriptionGroup subscriptions;
    public final ThreadFactory threadFactory;

    public PeriodicTaskScheduler(RxThreadFactory threadFactory, long j, TimeUnit timeUnit) {
        ScheduledFuture<?> scheduledFuture;
        ScheduledExecutorService scheduledExecutorService;
        this.threadFactory = threadFactory;
        // The period is kept in nanoseconds, so 2 seconds become 2,000,000,000; with no time unit
        // it stays 0 and nothing is scheduled.
        this.periodNanos = timeUnit != null ? timeUnit.toNanos(j) : 0;
        this.queue = new ConcurrentLinkedQueue();
        this.subscriptions = new SubscriptionGroup();
        if (timeUnit != null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1, new ThreadFactoryWrapper(threadFactory, 0));
            ExecutorPolicies.tryEnableCancelPolicy(scheduledExecutorService);
            // The first run waits one full period, and each later run starts one period after the
            // previous run ends.
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(new ImmersionBarTask(this, 7), this.periodNanos, this.periodNanos, TimeUnit.NANOSECONDS);
        } else {
            scheduledExecutorService = null;
            scheduledFuture = null;
        }
        this.executor = scheduledExecutorService;
        this.future = scheduledFuture;
    }

    public final void shutdown() {
        // Both the future and the executor can be null when no time unit was given, hence the
        // checks.
        try {
            ScheduledFuture<?> scheduledFuture = this.future;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(true);
            }
            ExecutorService executorService = this.executor;
            if (executorService != null) {
                executorService.shutdownNow();
            }
        } finally {
            // Placed in finally so the subscriptions are released even if cancelling or stopping
            // the executor throws.
            this.subscriptions.unsubscribe();
        }
    }
}
