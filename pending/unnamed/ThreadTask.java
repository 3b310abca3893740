/*
 * Rx action that, when called, subscribes the holder's source to a wrapper around the subscriber,
 * passing in this task and the thread the call runs on.
 */
package unnamed;

import rx.functions.Action0;

public final class ThreadTask implements Action0 {
    public final Subscriber callback;
    public final RxAction holder;
    public final Scheduler scheduler;

    public ThreadTask(RxAction rxAction, Subscriber callback, Scheduler scheduler) {
        this.holder = rxAction;
        this.callback = callback;
        this.scheduler = scheduler;
    }

    @Override
    public final void call() {
        Thread currentThread = Thread.currentThread();
        // source is read as Object and cast to SourceObservable only at subscribe time, so any
        // other type throws ClassCastException there.
        Object holder = this.holder.source;
        Subscriber source = this.callback;
        SubscriberWrapper wrapper = new SubscriberWrapper(this, source, currentThread);
        ((SourceObservable) holder).subscribe(wrapper);
    }
}
