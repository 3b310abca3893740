/*
 * Receives a stream's events: the subscription, each item, an error, or completion.
 */
package unnamed;

public interface StreamSubscriber {
   void onSubscribe(ReactiveSubscription subscription);
   void onNext(Object data);
   void onError(Throwable error);
   void onComplete();
}
