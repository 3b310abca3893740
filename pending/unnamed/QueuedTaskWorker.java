/*
 * Runs scheduled tasks in a priority queue on the thread that finds the worker idle. enqueue adds
 * a TimedTask; if no other call is draining, it polls and runs tasks until wip drops back to zero.
 * Nested or concurrent calls only add their task and leave it to the active drain. Delayed tasks
 * are wrapped in a SleepingTask with their due time. dispose only sets a flag, which the next
 * drain step acts on.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueuedTaskWorker extends TaskWorker {
    public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicInteger counter = new AtomicInteger();
    public volatile boolean disposed;

    @Override
    public final TaskHandle schedule(Runnable run) {
        return enqueue(run, System.currentTimeMillis());
    }

    public final TaskHandle enqueue(Runnable run, long execTime) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // counter gives each task a distinct increasing number, passed along with execTime.
        TimedTask newState = new TimedTask(run, execTime, counter.incrementAndGet());
        queue.add(newState);
        if (wip.getAndIncrement() == 0) {
            int missed = 1;
            do {
                // A dispose during draining drops every task still queued.
                if (disposed) {
                    queue.clear();
                    return EmptyDisposable.INSTANCE;
                }
                TimedTask polled = (TimedTask) queue.poll();
                if (polled == null) {
                    missed = wip.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!polled.disposed) {
                    polled.runnable.run();
                }
            } while (true);
        }
        // Reached only when another call is draining, so the caller gets a handle to its pending
        // task; a drain that runs inline returns EmptyDisposable instead.
        return io.reactivex.disposables.GvNgvgH.GvNgvgH(new DispatchRunnable3(24, this, newState));
    }

    @Override
    public final TaskHandle scheduleDelayed(Runnable run, long time, TimeUnit unit) {
        long now = System.currentTimeMillis();
        // Due time in epoch milliseconds; for example, 2 seconds becomes now + 2000.
        long execTime = unit.toMillis(time) + now;
        return enqueue(new SleepingTask(run, this, execTime), execTime);
    }

    @Override
    public final void dispose() {
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
