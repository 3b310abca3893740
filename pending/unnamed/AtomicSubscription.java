/*
 * Subscription that runs an Action0 at most once when unsubscribed. The action sits in an
 * AtomicReference that gets swapped for the shared UNSUBSCRIBED sentinel, and isUnsubscribed just
 * checks for that sentinel.
 */
package unnamed;

import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscription implements Subscription2 {
    public static final NoOpCallback3 UNSUBSCRIBED = new NoOpCallback3(1);
    public final AtomicReference actionRef;

    public AtomicSubscription(Action0 action) {
        this.actionRef = new AtomicReference<>(action);
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.actionRef.get() == UNSUBSCRIBED;
    }

    @Override
    public final void unsubscribe() {
        Action0 action;
        AtomicReference atomicReference = this.actionRef;
        Action0 action2 = (Action0) atomicReference.get();
        NoOpCallback3 noOpCallback3 = UNSUBSCRIBED;
        // The plain get is a cheap early exit. getAndSet makes sure only one of several concurrent
        // callers receives the action. A null action, or one that was already swapped, is skipped.
        if (action2 == noOpCallback3 || (action = (Action0) atomicReference.getAndSet(noOpCallback3)) == null || action == noOpCallback3) {
            return;
        }
        action.call();
    }
}
