/*
 * Lets a cancellation interrupt the thread that built this object, using a lock-free state
 * machine. State 0 is working, 1 finished, 2 interrupting and 3 interrupted. The first call to win
 * the compare-and-set from state 0 decides the outcome. onCancelled interrupts the thread, and
 * release disposes the stored handle. Neither can undo the other.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleSubscription extends AbstractCoroutineJob {
    public static final AtomicIntegerFieldUpdater stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleSubscription.class, "_state$volatile");

    /**
     * Captured at construction, so onCancelled interrupts the thread that created this object, not
     * the thread that cancels.
     */
    public final Thread thread = Thread.currentThread();

    private volatile int _state$volatile = 0; // 0: working, 1: finished, 2: interrupting, 3: interrupted
    public Disposable2 disposable;

    /**
     * Always throws, so a state outside 0 to 3 stops the loop at once.
     */
    public static void failIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    public final void release() {
        do {
            // The state is read again on every pass, so a failed compare-and-set simply retries
            // against the new value.
            int s = stateUpdater.get(this);
            switch (s) {
                case 0: {
                    if (stateUpdater.compareAndSet(this, s, 1)) {
                        // The handle is read only after winning 0 to 1, so a cancel that arrives
                        // later finds state 1 and never interrupts.
                        Disposable2 d = disposable;
                        if (d != null) d.dispose();
                        return;
                    }
                    break;
                }
                case 3:
                    // Clears the calling thread's interrupt flag. It only removes the interrupt
                    // that cancellation set when release runs on the thread that was captured.
                    Thread.interrupted();
                    return;
                // Spins until onCancelled moves the state from 2 to 3, so release never returns
                // before the interrupt has been delivered.
                case 2:
                    // another thread is delivering the interrupt; wait for it to finish
                    break;
                default:
                    failIllegalState(s);
                    throw null;
            }
        } while (true);
    }

    @Override
    public final boolean isCancelled() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        do {
            int s = stateUpdater.get(this);
            switch (s) {
                case 0: {
                    if (stateUpdater.compareAndSet(this, s, 2)) {
                        Thread thread = this.thread;
                        thread.interrupt();
                        // Set only after interrupt() returns, so release keeps spinning in state 2
                        // until the interrupt is certain to have happened.
                        stateUpdater.set(this, 3);
                        return;
                    }
                    break;
                }
                case 1:
                case 2:
                case 3:
                    return;
                default:
                    failIllegalState(s);
                    throw null;
            }
        } while (true);
    }
}
