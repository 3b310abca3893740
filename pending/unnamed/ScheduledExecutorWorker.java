/*
 * Runs tasks on a dedicated single-thread scheduled executor, which is registered with
 * ExecutorRegistry when purging is enabled. schedule and scheduleWithDelay check the disposed flag
 * and then hand off to scheduleActual. scheduleActual wraps the task, lets an optional interceptor
 * veto it, and submits it either at once or after a delay. dispose shuts the executor down, and
 * any later request returns EmptyDisposable.INSTANCE.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends TaskWorker
{
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledExecutorWorker(final ThreadFactory threadFactory) {
        boolean purgeEnabled = ExecutorRegistry.purgeEnabled;
        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1, threadFactory);
        // Only a ScheduledThreadPoolExecutor is registered, and it is stored as both key and value
        // in the registry map.
        if (ExecutorRegistry.purgeEnabled && executorService instanceof ScheduledThreadPoolExecutor) {
            final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)executorService;
            ExecutorRegistry.executors.put(scheduledThreadPoolExecutor, executorService);
        }
        this.executor = executorService;
    }

    @Override
    public final TaskHandle schedule(final Runnable runnable) {
        return this.scheduleWithDelay(runnable, 0L, null);
    }

    public final ScheduledRunnable scheduleActual(final Runnable runnable, long n, final TimeUnit timeUnit, final ScheduleInterceptor delegate) {
        final ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, delegate);
        // When the interceptor declines the wrapped task, the wrapper is returned without ever
        // being submitted.
        if (delegate != null && !delegate.accept(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            Future<?> scheduledFuture;
            // A zero or negative delay submits the task at once and ignores the time unit, which
            // is why schedule can pass a null unit.
            if (n <= 0L) {
                scheduledFuture = this.executor.submit((Callable<Object>)scheduledRunnable);
            }
            else {
                scheduledFuture = this.executor.schedule((Callable<Object>)scheduledRunnable, n, timeUnit);
            }
            scheduledRunnable.setFuture(scheduledFuture);
        }
        catch (RejectedExecutionException ex) {
            if (delegate != null) {
                delegate.onRejected(scheduledRunnable);
            }
            ErrorReporter.reportError(ex);
        }
        return scheduledRunnable;
    }

    @Override
    public final TaskHandle scheduleWithDelay(final Runnable runnable, long n, final TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.scheduleActual(runnable, n, timeUnit, null);
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones, and the volatile flag
            // makes later schedule calls on other threads see the disposal.
            this.executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
