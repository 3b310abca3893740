/*
 * Wraps a Runnable so that each run is tied to a Scheduler's lifetime. run records the executing
 * thread, runs the task, then disposes in a finally block and clears the recorded thread. The
 * wrapper keeps no disposed flag of its own, so isDisposed reports the scheduler's state.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class DisposableTask implements Disposable, Runnable {
    public Thread runner;
    public final Runnable task;
    public final Scheduler delegate;

    public DisposableTask(Runnable runnable, Scheduler scheduler) {
        super();
        this.task = runnable;
        this.delegate = scheduler;
    }

    // Disposing from the running thread shuts the executor down instead of interrupting it.
    @Override public final void dispose() {
        if (this.runner == Thread.currentThread() && (this.delegate instanceof ScheduledExecutorWorker)) {
            ScheduledExecutorWorker executorWorker = (ScheduledExecutorWorker) this.delegate;
            // When the worker is already marked disposed, a second dispose from the running thread
            // skips the repeat shutdown.
            if (!executorWorker.disposed) {
                executorWorker.disposed = true;
                executorWorker.executor.shutdown();
            }
        }
        else {
            this.delegate.dispose();
        }
    }

    @Override public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        }
        finally {
            // This runs before runner is cleared, so dispose still sees the current thread and
            // takes the shutdown path; the finally block makes it run even when the task throws.
            this.dispose();
            this.runner = null;
        }
    }
}
