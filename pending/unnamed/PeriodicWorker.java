/*
 * Runs actions on a ScheduledExecutor borrowed from a PeriodicTaskScheduler's pool and later hands
 * that executor back. The constructor picks the executor once: the shutdown worker if the parent
 * is already unsubscribed, otherwise an idle one polled from the parent queue, or a new one
 * registered with the parent. Each scheduled action is tracked in this worker's own subscriptions,
 * so unsubscribing cancels what is pending. call() stamps the executor with an expiry of now plus
 * periodNanos and offers it back to the parent queue.
 */
package unnamed;

import rx.functions.Action0;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.internal.schedulers.ScheduledAction;

public final class PeriodicWorker extends AbstractSubscription implements Action0 {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final PeriodicTaskScheduler parent;
    public final AtomicBoolean unsubscribed;
    public final ScheduledExecutor scheduledAction;

    public PeriodicWorker(PeriodicTaskScheduler parent) {
        this.parent = parent;
        unsubscribed = new AtomicBoolean();
        ScheduledExecutor worker;
        // A shut-down parent gets the shared shutdown worker, so no new executor or thread is
        // created after the parent is unsubscribed.
        if (parent.subscriptions.unsubscribed) {
            worker = CachedThreadScheduler.SHUTDOWN_WORKER;
        } else {
            // reuse an idle worker from the pool, or create a new one when the pool is empty
            while (true) {
                // The queue can be emptied by another thread between isEmpty and poll, so poll may
                // return null; the loop then tries again instead of failing.
                if (!parent.queue.isEmpty()) {
                    final ScheduledExecutor res = (ScheduledExecutor) parent.queue.poll();
                    if (res != null) {
                        worker = res;
                        break;
                    }
                } else {
                    final ScheduledExecutor res = new ScheduledExecutor(parent.threadFactory);
                    // The new executor is added to the parent's subscriptions so unsubscribing the
                    // parent also reaches it.
                    parent.subscriptions.add(res);
                    worker = res;
                    break;
                }
            }
        }
        this.scheduledAction = worker;
    }

    @Override
    public Subscription2 schedule(final Action0 action) {
        return scheduleDelayed(action, 0, null);
    }

    @Override
    public Subscription2 scheduleDelayed(final Action0 action, final long delay,final TimeUnit unit) {
        // Once this worker is unsubscribed, nothing is submitted and the shared unsubscribed token
        // is returned.
        if (subscriptions.unsubscribed) {
            // don't schedule, we are unsubscribed
            return TextBinder.UNSUBSCRIBED;
        }
        final ScheduledAction s = scheduledAction.submit(new GuardedAction(this, action),
                            delay, unit);
        subscriptions.add(s);
        // Linking the action to subscriptions in both directions lets a finished action remove
        // itself, while unsubscribing the worker still cancels it.
        s.addParent(subscriptions);
        return s;
    }

    @Override
    public void call() {
        final PeriodicTaskScheduler parent = this.parent;
        // Expiry is measured on the System.nanoTime clock, so anything reading counter must
        // compare against nanoTime, not wall-clock time.
        final long t = System.nanoTime() + parent.periodNanos;
        final ScheduledExecutor scheduledAction = this.scheduledAction;
        scheduledAction.counter = t;
        parent.queue.offer(scheduledAction);
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.unsubscribed;
    }

    @Override
    public void unsubscribe() {
        // compareAndSet lets only the first of several concurrent unsubscribe calls release the
        // executor.
        if (unsubscribed.compareAndSet(false, true)) {
            // hand the worker back to the pool only once
            scheduledAction.release(this);
        }
        // Runs on every call, cancelling any actions still pending on this worker.
        subscriptions.unsubscribe();
    }
}
