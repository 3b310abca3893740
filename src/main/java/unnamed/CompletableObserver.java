package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks for a source that carries no value. It signals only subscription, completion or an
 * error.
 */
public interface CompletableObserver {
   void onComplete();

   void onError(Throwable th);

   void onSubscribe(Disposable disposable);
}
