/*
 * Ties a task queue to a lifecycle. On construction it either cancels the given job at once or
 * registers an observer built from this binding and the job. dispose takes that observer off the
 * lifecycle, then marks the queue paused and drains it. Both the destroyed branch and any later
 * caller go through dispose.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

public final class LifecycleBinding {
    public final RequestManager lifecycle;
    public final Lifecycle.State minState;
    public final StateObserver observer;
    public final TaskQueue target;

    public LifecycleBinding(RequestManager lifecycle, Lifecycle.State minState, TaskQueue target, Awaitable parentJob) {
        // These getClass calls serve only as null checks, throwing NullPointerException before any
        // field is assigned.
        lifecycle.getClass();
        minState.getClass();
        target.getClass();
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.target = target;
        // The observer must be assigned before the destroyed check, because dispose in that branch
        // reads this.observer.
        this.observer = new StateObserver(0, this, parentJob);
        // An already destroyed lifecycle cancels the job at once
        if (((androidx.lifecycle.QmvHKK) lifecycle).HgGgK == Lifecycle.State.DESTROYED) {
            parentJob.cancel(null);
            this.dispose();
        } else {
            lifecycle.addObserver(this.observer);
        }
    }

    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
        TaskQueue taskQueue = this.target;
        // The paused flag is set before drain is called, so the drain runs against a queue already
        // marked paused.
        taskQueue.paused = true;
        taskQueue.drain();
    }
}
