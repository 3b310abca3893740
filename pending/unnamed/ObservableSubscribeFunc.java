/*
 * Wraps the incoming Subscriber in a SubscriberEmitter and installs a TaggedDispatcher over that
 * emitter as the subscriber's producer. It then adds the emitter to the subscriber's subscriptions
 * and returns it.
 */
package unnamed;

public final class ObservableSubscribeFunc implements BaseEventSource {
    @Override
    public final Object call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        SubscriberEmitter emitter = new SubscriberEmitter(subscriber);
        subscriber.setProducer(new TaggedDispatcher(28, this, emitter));
        subscriber.subscriptions.add(emitter);
        return emitter;
    }
}
