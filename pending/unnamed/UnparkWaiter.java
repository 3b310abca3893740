/*
 * Holds a target thread and a dispatcher; on an event it unparks that thread, but only when the
 * event arrives on some other thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkWaiter extends ExceptionHandlerBase {
    public final Thread waitingThread;
    public final LoopDispatcher callback;

    public UnparkWaiter(TaskContext parentContext, Thread waitingThread, LoopDispatcher callback) {
        super(parentContext, true);
        this.waitingThread = waitingThread;
        this.callback = callback;
    }

    // Wakes the waiting thread unless it is the one completing.
    @Override
    public final void onEvent(Object state) {
        Thread current = Thread.currentThread();
        Thread waiting = waitingThread;
        // Unparking the current thread would only leave a permit that makes its next park return
        // at once, so that case is skipped.
        if (!ObjectChecks.areEqual(current, waiting)) {
            LockSupport.unpark(waiting);
        }
    }
}
