/*
 * Sets the Subscriber's producer: a ConnectivitySubscriber while FeatureFlags2.enabled is false,
 * otherwise RxJava's SingleProducer, each built from the subscriber and an empty string.
 */
package unnamed;

import rx.internal.producers.SingleProducer;

public final class ProducerSetter implements MarkerContract {
   @Override
   public final void call(Object value) {
      Subscriber subscriber = (Subscriber)value;
      if (!FeatureFlags2.enabled) {
         subscriber.setProducer(new ConnectivitySubscriber(subscriber, ""));
      } else {
         subscriber.setProducer(new SingleProducer<>(subscriber, ""));
      }

   }
}
