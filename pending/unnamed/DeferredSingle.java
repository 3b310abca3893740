package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Kind 0 subscribes to a countdown source through a wrapper, 1 creates the single only at
 * subscription, and any other value signals a stored error.
 */
public final class DeferredSingle extends Single {
    public final int kind;
    public final Object source;

    public DeferredSingle(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleListener observer) {
        int kind = this.kind;
        Object source = this.source;
        
        switch (kind) {
            case 0:
                ((CountdownObservable) source).subscribe(new ObserverWrapper(observer, 1));
                return;
            case 1:
                {
                    GameEventMarker single;
                    // Exceptions from the callable reach the observer as an error after fatal ones
                    // are rethrown.
                    try {
                        single = (GameEventMarker) ((CallableSource) source).call();
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        EmptyDisposable.error(th, observer);
                        return;
                    }
                    ((Single) single).subscribe(observer);
                    return;
                }
            default:
                {
                    Throwable th;
                    try {
                        // If reading the stored error fails, for example on a cast, that failure
                        // is sent instead.
                        th = (Throwable) ((ErrorHolder) source).error;
                    } catch (Throwable th2) {
                        th = th2;
                        Exceptions.throwIfFatal(th);
                    }
                    EmptyDisposable.error(th, observer);
                    return;
                }
        }
    }
}
