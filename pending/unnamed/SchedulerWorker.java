/*
 * Worker that hands runnables to a ScheduledExecutor and records each resulting task in one of two
 * containers: immediate tasks go to directTasks and delayed ones to timedTasks. Both containers
 * are added to tasks, so one dispose on tasks reaches every recorded task. Once disposed, both
 * schedule overloads return EmptyDisposable.INSTANCE without contacting the executor.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class SchedulerWorker extends TaskWorker {

    public final DisposableList tasks;

    /**
     * volatile, so a dispose on one thread is visible to schedule calls made on other threads.
     */
    public volatile boolean disposed;

    public final DisposableSet timedTasks;

    public final ScheduledExecutor executor;

    public final DisposableList directTasks;

    public SchedulerWorker(ScheduledExecutor executor) {
        this.executor = executor;
        this.directTasks = new DisposableList();
        this.timedTasks = new DisposableSet();
        DisposableList set = new DisposableList();
        this.tasks = set;
        set.add(directTasks);
        set.add(timedTasks);
    }

    @Override
    public final TaskDisposable schedule(Runnable run) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // A zero delay in milliseconds routes immediate work through the same executor path as
        // timed work, differing only in the container it is recorded in.
        return executor.scheduleTask(run, 0L, TimeUnit.MILLISECONDS, directTasks);
    }

    @Override
    public final TaskDisposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return executor.scheduleTask(run, delay, unit, timedTasks);
    }

    @Override
    public final void dispose() {
        // Only the first call sets the flag and disposes tasks; on a sequential repeat call the
        // flag is already set, so it does nothing.
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }


    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
