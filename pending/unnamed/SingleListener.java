package unnamed;

/**
 * Callback with three entry points: subscription, success value and error.
 */
public interface SingleListener {
    void onError(Throwable th);

    void onSubscribe(SubscriptionHandle subscriptionHandle);

    void onSuccess(Object obj);
}
