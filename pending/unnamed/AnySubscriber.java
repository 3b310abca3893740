/*
 * Reduces a stream of items to one Boolean set on the producer: TRUE only if completion comes
 * before any item, otherwise FALSE. Each path sets done first, so nothing acts after the result or
 * error is settled, and later errors go to CommonUtils.reportError.
 */
package unnamed;

import rx.internal.producers.SingleDelayedProducer;

public final class AnySubscriber extends Subscriber {
    public final AnyOperator predicate;
    public final SingleDelayedProducer producer2;
    public final Subscriber child;
    public boolean done;
    public boolean matched;

    public AnySubscriber(AnyOperator predicate, SingleDelayedProducer producer, Subscriber child) {
        this.predicate = predicate;
        this.producer2 = producer;
        this.child = child;
    }

    @Override
    public final void onCompleted() {
        if (!done) {
            done = true;
            if (matched) {
                producer2.setValue(Boolean.FALSE);
            } else {
                producer2.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (!this.done) {
            this.done = true;
            this.child.onError(e);
            return;
        }
        CommonUtils.reportError(e);
    }

    @Override
    public final void onNext(Object obj) {
        if (!done) {
            // Set before the predicate runs, so even rejected items make completion report FALSE;
            // for example, one item that fails the predicate and then completion gives FALSE.
            this.matched = true;

            boolean result;
            try {
                result = (Boolean) predicate.predicate.call(obj);
            } catch (Throwable e) {
                ObjectsUtil.throwOrReport(e, this, obj);
                return;
            }
            // A passing item settles FALSE at once; done then blocks later items and completion,
            // and unsubscribe stops further delivery.
            if (result) {
                this.done = true;
                this.producer2.setValue(Boolean.FALSE);
                unsubscribe();
            }
        }
    }
}
