package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Callback with three entry points: subscription, success value and error: an RxJava SingleObserver,
 * so a Single's subscribe takes it.
 */
public interface SingleListener<T> extends io.reactivex.SingleObserver<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable subscriptionHandle);

    void onSuccess(T obj);
}
