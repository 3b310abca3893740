/*
 * Runs a Runnable repeatedly on an ExecutorService, resubmitting itself after each run until it is
 * disposed. Two atomic references hold the outside future given through setFuture and the future
 * of the latest self-submission. dispose swaps a shared sentinel task into both, cancelling
 * whatever they held. Once the sentinel is in, any future that arrives later is cancelled rather
 * than stored. The runner field records the thread executing call, so cancelling never interrupts
 * the thread doing the cancelling.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable2 implements Callable, Disposable {
    /**
     * Sentinel that marks the disposed state; it is compared only by identity.
     */
    public static final FutureTask disposedTask = new FutureTask(ReaderUtils.EMPTY_RUNNABLE, null);
    public final ExecutorService executor;
    public final AtomicReference pendingFuture;
    public final AtomicReference runnerFuture;
    public final Runnable runnable;
    public Thread runner;

    public ScheduledRunnable2(Runnable runnable, ScheduledExecutorService scheduledExecutorService) {
        this.runnable = runnable;
        this.pendingFuture = new AtomicReference();
        this.runnerFuture = new AtomicReference();
        this.executor = scheduledExecutorService;
    }

    @Override
    public final Object call() {
        // Recorded so that cancel calls made from this same thread pass false and do not interrupt
        // it.
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            // Submitting itself again after each run makes the runs follow one another back to
            // back for as long as nothing disposes this task.
            Future submit = this.executor.submit(this);
            AtomicReference atomicReference = this.runnerFuture;
            Future future;
            // Stores the new submission unless dispose has already put the sentinel in; in that
            // case the new submission is cancelled, normally without interrupting, because runner
            // was just set to this thread.
            do {
                future = (Future) atomicReference.get();
                if (future == disposedTask) {
                    submit.cancel(this.runner != Thread.currentThread());
                    break;
                }
            } while (!atomicReference.compareAndSet(future, submit));
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.runner = null;
            Preconditions.reportError(th);
            return null;
        }
    }

    /**
     * Keeps the future from the first scheduling in pendingFuture; if disposal has already
     * happened, the future is cancelled at once instead of being stored.
     */
    public final void setFuture(Future future) {
        AtomicReference atomicReference;
        Future future2;
        do {
            atomicReference = this.pendingFuture;
            future2 = (Future) atomicReference.get();
            if (future2 == disposedTask) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!atomicReference.compareAndSet(future2, future));
    }

    /**
     * Both references get the sentinel even when one was empty, so later setFuture calls and
     * resubmissions see the disposed state; existing futures are interrupted only when dispose is
     * called from a thread other than the runner.
     */
    @Override
    public final void dispose() {
        boolean z;
        AtomicReference atomicReference = this.pendingFuture;
        FutureTask futureTask = disposedTask;
        Future future = (Future) atomicReference.getAndSet(futureTask);
        if (future != null && future != futureTask) {
            future.cancel(this.runner != Thread.currentThread());
        }
        Future future2 = (Future) this.runnerFuture.getAndSet(futureTask);
        if (future2 != null && future2 != futureTask) {
            if (this.runner != Thread.currentThread()) {
                z = true;
            } else {
                z = false;
            }
            future2.cancel(z);
        }
    }

    /**
     * Only pendingFuture is checked; dispose sets both references, so either one would show the
     * state.
     */
    @Override
    public final boolean isDisposed() {
        return this.pendingFuture.get() == disposedTask;
    }
}
