/*
 * Wraps an Action0 and guards its run with the subscriber, in a way picked by which constructor
 * built it. The ExceptionsHelper constructor sets mode 0, where call runs the action only while
 * the helper's subscriptions are not disposed. The other constructor sets mode 1, where call runs
 * the action and then unsubscribes the subscriber, even if the action throws.
 */
package unnamed;

import rx.functions.Action0;

public final class GuardedAction implements Action0 {
    public final Action0 action;
    public final SubscriptionBase subscriber;
    public final int mode;

    public GuardedAction(Action0 action, SubscriptionBase subscriber) {
        this.mode = 1;
        this.action = action;
        this.subscriber = subscriber;
    }

    @Override
    public final void call() {
        int mode = this.mode;
        switch(mode) {
            case 0:
                ExceptionsHelper helper = (ExceptionsHelper)this.subscriber;
                // Run the action only while the subscriptions are still active
                if (!helper.subscriptions.disposed) {
                    this.action.call();
                }
                return;
            default:
                Subscription2 subscription = this.subscriber;

                try {
                    this.action.call();
                } finally {
                    subscription.unsubscribe();
                }

        }
    }

    public GuardedAction(ExceptionsHelper subscriber, Action0 action) {
        this.mode = 0;
        this.subscriber = subscriber;
        this.action = action;
    }
}
