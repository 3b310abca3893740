/*
 * Operator that wraps a child Subscriber in an ObserveOnSubscriber bound to the scheduler and
 * buffer size. The child gets a producer wrapping that subscriber, and takes on the worker and the
 * new subscriber as its own subscriptions.
 */
package unnamed;

public final class ObserveOnOperator implements BaseEventSource {
    public final RxSchedulerBase scheduler;
    public final int bufferSize;

    public ObserveOnOperator(RxSchedulerBase scheduler, int bufferSize) {
        this.scheduler = scheduler;
        // A zero or negative size falls back to Defaults.DEFAULT_BUFFER_SIZE.
        if (bufferSize <= 0) {
            bufferSize = Defaults.DEFAULT_BUFFER_SIZE;
        }
        this.bufferSize = bufferSize;
    }

    @Override
    public Object call(Object obj) {
        Subscriber child = (Subscriber) obj;
        int bufferSize = this.bufferSize;
        RxSchedulerBase scheduler = this.scheduler;
        ObserveOnSubscriber operator = new ObserveOnSubscriber(scheduler, child, bufferSize);
        FossilBlockDropListener fossilBlockDropListener = new FossilBlockDropListener(operator, 27);
        Subscriber busSubscriber = operator.child;
        busSubscriber.setProducer(fossilBlockDropListener);
        busSubscriber.add(operator.worker);
        busSubscriber.subscriptions.add(operator);
        return operator;
    }
}
