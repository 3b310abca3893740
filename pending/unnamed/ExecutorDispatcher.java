/*
 * Runs coroutine work on a plain Executor. dispatch hands each block to the executor, and on
 * rejection cancels the context and reruns the block on the default dispatcher. Delays and
 * timeouts are scheduled on the executor when it is a ScheduledExecutorService; otherwise, or when
 * scheduling is rejected, they go to FallbackDelayExecutor. close shuts the executor down if it is
 * an ExecutorService. Equality and hashing follow the executor's identity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;


import kotlinx.coroutines.Dispatchers;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends BaseCloseableResource implements DelaySupport {
    public final Executor executor;

    public ExecutorDispatcher(Executor exec) {
        this.executor = exec;
        // With remove-on-cancel set, a cancelled delayed task leaves the pool's queue at once
        // rather than staying there until its delay expires.
        if (this.executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor)this.executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable run) {
        try {
            this.executor.execute(run);
        }
        catch (RejectedExecutionException ex) {
            // On rejection, a CancellationException carrying the rejection as its cause goes to
            // the context. The block is still handed to Dispatchers.getDefault(), so it is not
            // dropped.
            final CancellationException cancel = new CancellationException("The task was rejected");
            cancel.initCause(ex);
            kotlinx.coroutines.GvNgvgH.QmvHKK(context, cancel);
            DispatcherBase dispatcher = DispatchersHolder.sharedDispatcher;
            Dispatchers.getDefault().dispatch(context, run);
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long delayTime, ContinuationWrapper continuation) {
        // Only a ScheduledExecutorService can time the delay itself; any other executor leaves
        // executorService null and the delay goes to FallbackDelayExecutor.
        final Executor executor = this.executor;
        ScheduledExecutorService executorService;
        if (executor instanceof ScheduledExecutorService) {
            executorService = (ScheduledExecutorService)executor;
        }
        else {
            executorService = null;
        }
        ScheduledFuture<?> fileSchedule = null;
        if (executorService != null) {
            final DispatchRunnable3 run = new DispatchRunnable3(this, 21, continuation, false);
            final CoroutineContext context = continuation.context;
            try {
                fileSchedule = executorService.schedule(run, delayTime, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException ex) {
                final CancellationException cancel = new CancellationException("The task was rejected");
                cancel.initCause(ex);
                kotlinx.coroutines.GvNgvgH.QmvHKK(context, cancel);
            }
        }
        // The future goes to a CancelFutureHandler, which the continuation invokes if it is
        // cancelled.
        if (fileSchedule != null) {
            continuation.invokeOnCancellation(new CancelFutureHandler(fileSchedule, 0));
        }
        else {
            FallbackDelayExecutor.INSTANCE.scheduleResumeAfterDelay(delayTime, continuation);
        }
    }

    /**
     * Uses the same executor test and rejection handling as the delay above, but returns a handle:
     * a ScheduledFutureHandle around the future, or whatever the fallback returns.
     */
    @Override
    public final Disposable2 scheduleInvokeOnTimeout(long delayTime, Runnable run, CoroutineContext context) {
        final Executor executor = this.executor;
        ScheduledExecutorService executorService;
        if (executor instanceof ScheduledExecutorService) {
            executorService = (ScheduledExecutorService)executor;
        } else {
            executorService = null;
        }
        ScheduledFuture<?> fileSchedule = null;
        if (executorService != null) {
            try {
                fileSchedule = executorService.schedule(run, delayTime, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException ex) {
                final CancellationException cancel = new CancellationException("The task was rejected");
                cancel.initCause(ex);
                kotlinx.coroutines.GvNgvgH.QmvHKK(context, cancel);
            }
        }
        if (fileSchedule != null) {
            return new ScheduledFutureHandle(fileSchedule);
        }
        return FallbackDelayExecutor.INSTANCE.scheduleInvokeOnTimeout(delayTime, run, context);
    }

    @Override
    public final void close() {
        // Executors that are not an ExecutorService are left running. shutdown stops new tasks
        // from being accepted, but tasks already queued still run.
        final Executor executor = this.executor;
        ExecutorService executorService;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService)executor;
        }
        else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Reference comparison on the executor matches identityHashCode below, so two dispatchers
        // over one executor are equal even if that executor overrides equals.
        return o instanceof ExecutorDispatcher && ((ExecutorDispatcher)o).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
