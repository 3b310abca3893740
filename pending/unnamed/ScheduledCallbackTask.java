/*
 * A heap node that carries a nanosecond time, an owner and a callback. The time goes to HeapNode,
 * run passes the owner to the callback, and toString appends the callback.
 */
package unnamed;

public final class ScheduledCallbackTask extends HeapNode {
    public final TaskOwner owner;

    public final ContinuationWrapper callback;

    public ScheduledCallbackTask(TaskOwner owner, long timeNanos, ContinuationWrapper callback) {
        super(timeNanos);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.invoke(owner);
    }

    @Override
    public final String toString() {
        String text = super.toString();
        return text + this.callback;
    }
}
