/*
 * One action whose call(Object) links the given subscriber to a stored source in one of five ways
 * picked by kind, with argument and source holding different types in each case. The kind must
 * match how the object was built, since each case casts both fields.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import rx.internal.producers.SingleProducer;

public final class RxAction implements MarkerContract {
    public final int kind;
    public final Object argument;
    public final Object source;

    public RxAction(SourceObservable sourceObservable, Object obj, int i) {
        this.kind = i;
        this.argument = obj;
        this.source = sourceObservable;
    }

    public RxAction(Object obj, Transformer transformer, int i) {
        this.kind = i;
        this.argument = obj;
        this.source = transformer;
    }

    @Override
    public final void call(Object obj) {
        switch (this.kind) {
            case 0: {
                Subscriber subscriber = (Subscriber) obj;
                Disposable handle = ((rx.subscriptions.GvNgvgH) this.argument).GvNgvgH();
                Subscriber wrapper = new SubscriberWrapper(subscriber, handle);
                wrapper.subscriptions.add(handle);
                ((rx.subjects.GvNgvgH) this.source).subscribe(wrapper);
                return;
            }
            case 1: {
                Observer observer = (Subscriber) obj;
                // Errors while applying the transformer go to the original observer through the
                // outer catch, while errors from onStart or the downstream call go to the
                // transformed subscriber; throwIfFatal rethrows fatal errors in both places before
                // onError is tried.
                try {
                    Transformer transformer = (BaseEventSource) this.source;
                    RxPlugins.INSTANCE.getHook().getClass();
                    Subscriber subscriber = (Subscriber) transformer.call(observer);
                    try {
                        subscriber.onStart();
                        ((MarkerContract) this.argument).call(subscriber);
                    } catch (Throwable th) {
                        rx.exceptions.Exceptions.throwIfFatal(th);
                        subscriber.onError(th);
                    }
                } catch (Throwable th) {
                    rx.exceptions.Exceptions.throwIfFatal(th);
                    observer.onError(th);
                }
                return;
            }
            case 2: {
                Subscriber subscriber = (Subscriber) obj;
                MappingSubscriber wrapper = new MappingSubscriber(subscriber, (Transformer) this.source);
                subscriber.subscriptions.add(wrapper);
                ((SourceObservable) this.argument).subscribe(wrapper);
                return;
            }
            case 3: {
                Subscriber subscriber = (Subscriber) obj;
                SchedulerWorker worker = ((RxSchedulerBase) this.argument).createWorker();
                // The worker is added to the subscriber's subscriptions before the task is
                // scheduled, so it is already held there by the time the ThreadTask runs.
                subscriber.subscriptions.add(worker);
                worker.schedule(new ThreadTask(this, subscriber, worker));
                return;
            }
            default: {
                Subscriber subscriber = (Subscriber) obj;
                // The transformer is applied to the key of the FeatureFlags2 source; when the
                // result is itself a FeatureFlags2, its key is handed to a producer set on the
                // subscriber instead of a subscription, SingleProducer when FeatureFlags2.enabled
                // is true and ConnectivitySubscriber otherwise.
                SourceObservable observable = (SourceObservable) ((Transformer) this.argument).call(((FeatureFlags2) this.source).key);
                if (observable instanceof FeatureFlags2) {
                    String value = ((FeatureFlags2) observable).key;
                    subscriber.setProducer(FeatureFlags2.enabled ? new SingleProducer<>(subscriber, value) : new ConnectivitySubscriber(subscriber, value));
                } else {
                    observable.subscribe(new ForwardingSubscriber(subscriber, subscriber));
                }
                return;
            }
        }
    }
}
