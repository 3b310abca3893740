/*
 * Wraps a Runnable so it can be cancelled, in one of two kinds picked by the constructor used.
 * Kind 0 pairs the task with an Android Handler, and disposing removes this wrapper from the
 * handler's queue. Kind 1 pairs it with a Scheduler, disposing also disposes that scheduler, and
 * run skips the task once disposed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;
import android.os.Handler;

public final class DisposableTask2 implements Runnable, Disposable {
    public final int kind;
    public final Object target;
    public final Runnable task;
    /**
     * Volatile, so a dispose on one thread is seen by run or isDisposed on another.
     */
    public volatile boolean disposed;

    public DisposableTask2(Handler handler, Runnable task) {
        this.kind = 0;
        this.target = handler;
        this.task = task;
    }

    public DisposableTask2(Runnable task, Scheduler scheduler) {
        this.kind = 1;
        this.task = task;
        this.target = scheduler;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((Handler) target).removeCallbacks(this);
                disposed = true;
                break;
            default:
                disposed = true;
                ((Scheduler) target).dispose();
                break;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (kind) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 runs the task without checking disposed and passes any throwable to
                // Preconditions.onError instead of rethrowing it.
                try {
                    task.run();
                } catch (Throwable t) {
                    Preconditions.onError(t);
                }
                break;
            default:
                if (!disposed) {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        // Fatal errors are rethrown here before the scheduler is disposed; others
                        // dispose it and are rethrown through HgGgK.
                        Exceptions.throwIfFatal(t);
                        ((Scheduler) target).dispose();
                        throw io.reactivex.internal.util.GvNgvgH.HgGgK(t);
                    }
                }
                break;
        }
    }
}
