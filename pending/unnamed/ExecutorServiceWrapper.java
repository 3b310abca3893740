/*
 * Exposes a ThreadPoolExecutor through the ExecutorService interface and as an AutoCloseable, so
 * it can be used in try-with-resources. Every ExecutorService method, and toString, forwards
 * unchanged to the wrapped executor; close is the one call routed elsewhere, handing the wrapper
 * itself to ExecutorCloser. Shutdown, termination and queued-task state all live in the wrapped
 * executor, so calls made through this wrapper and calls made directly on the executor see the
 * same state.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService, AutoCloseable {
    public static volatile int activeCount;
    /**
     * The executor that receives every forwarded call; it is final and set once, so one wrapper
     * never switches pools.
     */
    public final ThreadPoolExecutor executor;

    public ExecutorServiceWrapper(ThreadPoolExecutor threadPoolExecutor) {
        this.executor = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(j, timeUnit);
    }

    @Override
    public final void close() {
        // close does not shut the pool down here; that is left to ExecutorCloser, which receives
        // the wrapper rather than the raw executor.
        ExecutorCloser.close(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the tasks still queued in the executor that never started running, as
        // ThreadPoolExecutor.shutdownNow does.
        return this.executor.shutdownNow();
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException if no task finishes successfully before the given timeout
        // elapses.
        return this.executor.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final <T> Future<T> submit(Runnable runnable, T t) {
        // The returned future yields the supplied value t once the runnable completes normally.
        return this.executor.submit(runnable, t);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        return this.executor.submit(callable);
    }
}
