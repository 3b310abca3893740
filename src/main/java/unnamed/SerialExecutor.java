/*
 * Serves one of two roles chosen by the constructor. With a LooperHolder, it buffers items in a
 * deque and hands them one at a time to the holder's extra field, posting work to the main
 * handler, and execute ignores runnables. With an Executor and a SettableFuture, execute forwards
 * each runnable and reports rejection through the future.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    // 0: queue of items for the owner, 1: delegating executor
    public final int mode;
    public final Object owner;
    /**
     * Holds the ArrayDeque or the delegate Executor according to mode, and every cast in this
     * class assumes the pairing the constructor set.
     */
    public final Object queue;

    public SerialExecutor(LooperHolder owner) {
        this.mode = 0;
        this.owner = owner;
        this.queue = (Object)(new ArrayDeque());
    }

    private final void scheduleRunnable(Runnable runnable) {}

    public void drainQueue() {
        LooperHolder paramFormatter = (LooperHolder)this.owner;
        ArrayDeque requestQueue = (ArrayDeque)this.queue;
        requestQueue.size();
        // An empty queue posts DelayedRefresh, and the poll below then yields null, which clears
        // extra and leaves the holder idle.
        if (requestQueue.size() == 0) {
            LooperHolder.mainHandler.post((Runnable)(new DelayedRefresh(paramFormatter, 1)));
        }

        Object processingItem = requestQueue.poll();
        paramFormatter.extra = processingItem;
        if (processingItem != null) {
            requestQueue.size();
            LooperHolder.mainHandler.post((Runnable)(new DispatchTask(5, this, paramFormatter)));
        }

    }

    public synchronized void enqueue(Object item) {
        if (item != null) {
            ((ArrayDeque)this.queue).offer(item);
        }

        ((ArrayDeque)this.queue).size();
        Objects.toString(((LooperHolder)this.owner).extra);
        // Drains only while no item is in progress; otherwise the item waits in the deque until
        // drainQueue runs again.
        if (((LooperHolder)this.owner).extra == null) {
            this.drainQueue();
        }

    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                // A rejection from the delegate is set as the future's exception rather than
                // thrown to the caller of execute.
                try {
                    ((Executor)this.queue).execute(runnable);
                    break;
                } catch (RejectedExecutionException rejectedExecution) {
                    ((com.google.common.util.concurrent.SettableFuture)this.owner).setException((Throwable)rejectedExecution);
                }
            default:
                break;
        }

    }

    public SerialExecutor(Executor delegate, com.google.common.util.concurrent.SettableFuture settableFuture) {
        this.mode = 1;
        this.queue = delegate;
        this.owner = settableFuture;
    }
}
