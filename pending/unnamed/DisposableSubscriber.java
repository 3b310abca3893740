/*
 * Base subscriber that keeps one upstream subscription in an atomic reference. It asks for
 * unbounded demand when subscribed and cancels through that same reference on dispose.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber
        implements PredicateBase, Disposable {

    public final AtomicReference subscription = new AtomicReference<>();

    @Override
    public final boolean isDisposed() {
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final void onSubscribe(final ReactiveSubscription next) {
        Class<?> subscriberClass = getClass();

        Checks.requireNonNull(next, "next is null");
        AtomicReference<ReactiveSubscription> s = subscription;
        // Only the first subscription is kept. A later one is cancelled, and it is reported as a
        // double subscription unless dispose had already marked the holder cancelled.
        if (!s.compareAndSet(null, next)) {
            next.cancel();
            if (s.get() != SubscriptionHelper.CANCELLED) {
                Preconditions2.reportDoubleSubscription(subscriberClass);
            }
            return;
        }

        s.get().request(Long.MAX_VALUE);
    }
}
