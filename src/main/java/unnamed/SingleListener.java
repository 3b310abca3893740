package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Callback with three entry points: subscription, success value and error.
 */
public interface SingleListener {
    void onError(Throwable th);

    void onSubscribe(Disposable subscriptionHandle);

    void onSuccess(Object obj);
}
