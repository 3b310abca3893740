/*
 * Forwards subscription state and unsubscribing to one SequentialSubscription, which
 * setSubscription updates.
 */
package unnamed;

import rx.internal.subscriptions.SequentialSubscription;

public final class SubscriptionHolder implements Subscription2 {
   public final SequentialSubscription subscription = new SequentialSubscription();

   public final void setSubscription(Subscription2 next) {
      // A null argument only logs an error and leaves the current subscription in place.
      if (next != null) {
         this.subscription.update(next);
      } else {
         Logger2.error("Subscription can not be null");
      }

   }

   @Override
   public final boolean isUnsubscribed() {
      return this.subscription.isUnsubscribed();
   }

   @Override
   public final void unsubscribe() {
      this.subscription.unsubscribe();
   }
}
