/*
 * Tracks demand from a downstream consumer and hands it to a DemandRequester once one is set.
 * Before a producer arrives, request adds counts into requested; setProducer then passes that
 * total on, or unbounded demand if nothing was requested. A child built with a parent and the
 * sharing flag reuses the parent's SubscriptionGroup, so unsubscribing either one unsubscribes
 * both.
 */
package unnamed;

public abstract class Subscriber implements Observer, Subscription2 {
    public DemandRequester producer;
    // Long.MIN_VALUE means nothing has been requested yet
    public long requested = Long.MIN_VALUE;
    public final Subscriber parent;
    public final SubscriptionGroup subscriptions;

    public Subscriber() {
        this(null, false);
    }

    public Subscriber(Subscriber subscriber, boolean z) {
        this.parent = subscriber;
        // The group is shared only when z is true and a parent exists; otherwise each subscriber
        // gets its own group.
        this.subscriptions = (!z || subscriber == null) ? new SubscriptionGroup() : subscriber.subscriptions;
    }

    public final void request(long j) {
        if (j >= 0) {
            DemandRequester demandRequester;
            synchronized (this) {
                // Whether to buffer or forward is decided under the lock, but the forwarding call
                // itself runs outside it.
                demandRequester = this.producer;
                if (demandRequester == null) {
                    long j2 = this.requested;
                    if (j2 == Long.MIN_VALUE) {
                        this.requested = j;
                    } else {
                        // Counts add up while no producer is set, e.g. requested 5 followed by
                        // request(3) stores 8.
                        long j3 = j2 + j;
                        // saturate on overflow
                        if (j3 < 0) {
                            j3 = Long.MAX_VALUE;
                        }
                        this.requested = j3;
                    }
                    return;
                }
            }
            demandRequester.request(j);
            return;
        }
        // A negative count is only logged; requested and producer stay unchanged.
        Logger2.error(FeedCompiler.concat("number requested cannot be negative: ", j));
    }

    public void onStart() {
    }

    public final void add(Subscription2 subscription2) {
        this.subscriptions.add(subscription2);
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.unsubscribed;
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }

    public void setProducer(DemandRequester demandRequester) {
        long j;
        boolean z;
        synchronized (this) {
            j = this.requested;
            this.producer = demandRequester;
            // Demand is handed upward only when a parent exists and this subscriber recorded no
            // request of its own.
            z = this.parent != null && j == Long.MIN_VALUE;
        }
        if (z) {
            this.parent.setProducer(demandRequester);
            return;
        }
        if (j == Long.MIN_VALUE) {
            // No request before the producer arrived is treated as unbounded demand.
            demandRequester.request(Long.MAX_VALUE);
        } else {
            demandRequester.request(j);
        }
    }
}
