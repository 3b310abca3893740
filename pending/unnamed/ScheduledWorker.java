/*
 * Runs actions on the executor of a worker pool, either at once or after a delay, and tracks each
 * scheduled task. Immediate tasks go into one subscription group and delayed ones into a set. A
 * third group holds both, so unsubscribe and isUnsubscribed act on the whole worker.
 */
package unnamed;

import rx.functions.Action0;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.internal.schedulers.ScheduledAction;

public final class ScheduledWorker extends SchedulerWorker {
    public final ThreadFactoryExecutor workerPool;
    public final SubscriptionSet timedSubscriptions;
    public final SubscriptionGroup immediateSubscriptions;
    public final SubscriptionGroup subscriptions;

    public ScheduledWorker(ThreadFactoryExecutor threadFactoryExecutor) {
        SubscriptionGroup immediate = new SubscriptionGroup();
        this.immediateSubscriptions = immediate;
        SubscriptionSet timed = new SubscriptionSet();
        this.timedSubscriptions = timed;
        SubscriptionGroup both = new SubscriptionGroup();
        // The combined group's list starts with exactly the immediate group and the timed set,
        // which is how one unsubscribe reaches both.
        List twoTuple = Arrays.asList(new Subscription2[]{immediate, timed});
        both.subscriptions = new LinkedList(twoTuple);
        this.subscriptions = both;
        this.workerPool = threadFactoryExecutor;
    }

    @Override // unnamed.SchedulerWorker
    public final Subscription2 schedule(Action0 action) {
        // Once the worker is unsubscribed, new work is refused and the shared UNSUBSCRIBED marker
        // is returned instead of a task.
        if (this.subscriptions.unsubscribed) {
            return TextBinder.UNSUBSCRIBED;
        }
        ExecutorWorker worker = this.workerPool;
        ConditionalAction conditionalAction = new ConditionalAction(this, action, 0);
        SubscriptionGroup immediate = this.immediateSubscriptions;
        // This throws NullPointerException if the pool is null, before any task is built.
        worker.getClass();
        Action0 wrapped = CommonUtils.wrapAction(conditionalAction);
        ScheduledAction scheduledAction = new ScheduledAction(wrapped, immediate);
        // The action is registered with its group before it is submitted, so it is tracked before
        // it can start, and the executor's Future is then attached to the returned action.
        immediate.add(scheduledAction);
        scheduledAction.add(worker.executor.submit(scheduledAction));
        return scheduledAction;
    }

    @Override // unnamed.SchedulerWorker
    public final Subscription2 scheduleWithDelay(Action0 action, long delayTime, TimeUnit unit) {
        if (this.subscriptions.unsubscribed) {
            return TextBinder.UNSUBSCRIBED;
        }
        ExecutorWorker worker = this.workerPool;
        ConditionalAction conditionalAction = new ConditionalAction(this, action, 1);
        SubscriptionSet timed = this.timedSubscriptions;
        worker.getClass();
        Action0 wrapped = CommonUtils.wrapAction(conditionalAction);
        ScheduledAction scheduledAction = new ScheduledAction(wrapped, timed);
        timed.add(scheduledAction);
        // A delay of zero or less skips the delayed scheduling and submits at once; a delay of -5
        // ms, for example, runs just like schedule.
        if (delayTime <= 0) {
            scheduledAction.add(worker.executor.submit(scheduledAction));
            return scheduledAction;
        }
        scheduledAction.add(worker.executor.schedule(scheduledAction, delayTime, unit));
        return scheduledAction;
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.unsubscribed;
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }
}
