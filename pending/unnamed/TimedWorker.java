/*
 * RxJava-style worker that borrows a CountedThreadPool from a WorkerPool when created and hands it
 * back when disposed. Scheduled tasks run on the borrowed worker and are tracked in a
 * CompositeDisposable, so disposing cancels them. When the pool's holder is shut down, the shared
 * closed worker is used instead.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimedWorker extends Scheduler {
    public final WorkerPool pool;

    public final CountedThreadPool poolWorker;

    public final CompositeDisposable tasks;

    public final AtomicBoolean disposed = new AtomicBoolean();

    public TimedWorker(WorkerPool pool) {
        this.pool = pool;
        this.tasks = new CompositeDisposable();
        CountedThreadPool worker;
        if (pool.holder.shutdown) {
            worker = Sentinels.CLOSED_WORKER;
        } else {
            // Reuse a cached worker if one is available, otherwise create a new one
            while (true) {
                // poll can still return null if another thread takes the last worker between
                // isEmpty and poll, so the loop tries again.
                if (!pool.queue.isEmpty()) {
                    worker = (CountedThreadPool) pool.queue.poll();
                    if (worker != null) {
                        break;
                    }
                } else {
                    // A new worker is added to the holder before use.
                    worker = new CountedThreadPool(pool.capacity);
                    pool.holder.add(worker);
                    break;
                }
            }
        }

        this.poolWorker = worker;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        boolean tasksDisposed = this.tasks.disposed;
        Disposable result;
        // After disposal, scheduling returns EmptyDisposable and does not run the runnable.
        if (tasksDisposed) {
            result = EmptyDisposable.INSTANCE;
        } else {
            result = this.poolWorker.scheduleActual(runnable, delay, unit, this.tasks);
        }

        return result;
    }

    @Override
    public final void dispose() {
        AtomicBoolean disposed = this.disposed;
        // compareAndSet lets only the first dispose call cancel tasks and return the worker, so it
        // is not queued twice.
        boolean first = disposed.compareAndSet(false, true);
        if (first) {
            this.tasks.dispose();
            WorkerPool pool = this.pool;
            // Return the worker to the pool with its expiration time
            long expiration = System.nanoTime() + pool.keepAliveNanos;
            CountedThreadPool worker = this.poolWorker;
            worker.value = expiration;
            pool.queue.offer(worker);
        }

    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
