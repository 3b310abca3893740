package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Callback with three entry points: subscription, success value and error: an RxJava 2
 * SingleObserver, so a Single can be subscribed with it.
 */
public interface SingleListener extends io.reactivex.SingleObserver<Object> {
    void onError(Throwable th);

    void onSubscribe(Disposable subscriptionHandle);

    void onSuccess(Object obj);
}
