package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * An adapter that forwards events to a downstream subscriber and exposes
 * the upstream {@link Disposable} to it as a subscription.
 *
 * @param <T> the value type
 */
public final class SubscriberAdapter<T> implements ResultObserver<T>, ReactiveSubscription {

    /** The downstream subscriber. */
    public final StreamSubscriber<T> downstream;

    /** The upstream subscription. */
    public Disposable upstream;

    /**
     * Constructs a SubscriberAdapter instance and wraps the given subscriber.
     *
     * @param subscriber the subscriber instance
     */
    public SubscriberAdapter(StreamSubscriber<T> subscriber) {
        this.downstream = subscriber;
    }

    /**
     * There is no backpressure: every item is forwarded as soon as it arrives.
     */
    @Override
    public final void request(long n) {
        // requests are ignored
    }

    /**
     * upstream is set only in onSubscribe. A cancel before that throws NullPointerException.
     */
    @Override
    public final void cancel() {
        upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // Stored before this is handed downstream, so a cancel made inside downstream.onSubscribe
        // reaches the upstream.
        this.upstream = s;
        downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
