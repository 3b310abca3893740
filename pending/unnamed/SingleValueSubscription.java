/*
 * Subscription that delivers its one value and then completion to the subscriber on the first
 * request for a positive count; cancel does nothing.
 */
package unnamed;

public final class SingleValueSubscription implements ReactiveSubscription {
    public final StreamSubscriber subscriber;
    public boolean requested;
    public final Object value;

    public SingleValueSubscription(Object value, StreamSubscriber subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public final void request(long n) {
        if (n > 0L && !requested) {
            // Setting the flag before onNext means a request made from inside onNext, or any later
            // one, emits nothing more.
            this.requested = true;
            Object value = this.value;
            StreamSubscriber subscriber = this.subscriber;
            subscriber.onNext(value);
            subscriber.onComplete();
        }
    }

    @Override
    public final void cancel() {
    }
}
