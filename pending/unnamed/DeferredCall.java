/*
 * Runnable that captures two Listener3 targets, a delay and a retry flag, and on run hands them
 * unchanged to its owning Dispatcher2's dispatch method, with null as the final argument.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final Listener3 firstTarget;
    public final Listener3 secondTarget;
    public final long delayMillis;
    public final boolean retry;
    public final Dispatcher2 owner;

    public DeferredCall(Dispatcher2 owner, Listener3 firstTarget, Listener3 secondTarget, long delayMillis, boolean retry) {
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.delayMillis = delayMillis;
        this.retry = retry;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean retry = this.retry;
        owner.dispatch(firstTarget, secondTarget, delayMillis, retry, null);
    }
}
