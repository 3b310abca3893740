/*
 * A FutureTask over a DispatchCallable that runs listeners, each with its own executor, when the
 * task finishes. addListener and done both lock listenerList. Before completion, listeners are
 * pushed onto a linked stack of TaggedTriple nodes. done marks the list executed, detaches the
 * stack, reverses it and dispatches each listener through SafeExecutor.executeListener. A listener
 * added after completion is dispatched at once. The timed get caps very large timeouts before
 * delegating.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link FutureTask} that runs its registered listeners once it completes.
 */
public final class ListenableFutureTask extends FutureTask implements CallableTask {
    /**
     * Holds the executed flag and the stack head; its monitor guards both, so a listener is either
     * queued before done detaches the stack or run directly, never both.
     */
    public final SafeExecutor listenerList = new SafeExecutor();

    public ListenableFutureTask(DispatchCallable dispatchCallable) {
        super(dispatchCallable);
    }

    @Override
    public final void addListener(Runnable listener, Executor exec) {
        SafeExecutor list = listenerList;
        // The executor is checked before locking, so a null executor fails even after completion.
        Checks.checkNotNull(exec, "Executor was null.");
        synchronized (list) {
            // The flag is read and the node pushed under one lock, so done cannot detach the stack
            // between the check and the push.
            if (!list.executed) {
                list.listeners = new TaggedTriple(listener, 8, exec, list.listeners);
                return;
            }
        }
        // Reached only when done has already run; the listener is dispatched on the caller's
        // thread of control, outside the lock.
        SafeExecutor.executeListener(listener, exec);
    }

    @Override
    public final void done() {
        SafeExecutor list = listenerList;
        TaggedTriple head;
        TaggedTriple reversed;
        synchronized (list) {
            // done runs its listeners at most once; later calls return here.
            if (list.executed) {
                return;
            }
            list.executed = true;
            head = list.listeners;
            reversed = null;
            // The stack is detached inside the lock, so the listeners run outside it and a
            // listener that calls addListener cannot deadlock.
            list.listeners = null;
        }
        // Reverse the stack so the listeners run in the order they were added
        TaggedTriple next;
        for (; head != null; head = next) {
            // Pushing built the stack newest first; relinking each third field reverses it, so
            // listeners added A, B, C run as A, B, C.
            next = (TaggedTriple) head.third;
            head.third = reversed;
            reversed = head;
        }
        for (; reversed != null; reversed = (TaggedTriple) reversed.third) {
            SafeExecutor.executeListener((Runnable) reversed.first, (Executor) reversed.second);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing, so huge inputs
        // still compare correctly against the cap.
        long toNanos = unit.toNanos(timeout);
        // Caps the timeout at the largest duration that is passed on
        if (toNanos <= 2147483647999999999L) {
            return super.get(timeout, unit);
        }

        // Reached only above the cap, so the min always yields the cap; for example a timeout of
        // Long.MAX_VALUE seconds waits for the cap in nanoseconds.
        return super.get(Math.min(toNanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
}
