/*
 * A Single whose subscribeActual acts by kind; for kind 1 it obtains the real single by calling
 * the CallableSource at subscription time and subscribes the observer to that.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Kind 1 creates the single only at subscription (the other kinds, RxJava's own sources, are in
 * DeferredSingleInternals.java.txt).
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
    public final void subscribeActual(io.reactivex.SingleObserver observer) {
        int kind = this.kind;
        Object source = this.source;
        
        switch (kind) {
            case 1:
                {
                    GameEventMarker single;
                    // Each subscription calls the source again, so every observer gets a freshly
                    // built single.
                    try {
                        single = (GameEventMarker) ((CallableSource) source).call();
                    } catch (Throwable th) {
                        // throwIfFatal rethrows fatal errors such as VirtualMachineError; any
                        // other failure reaches the observer as onSubscribe with an empty
                        // disposable followed by onError.
                        Exceptions.throwIfFatal(th);
                        EmptyDisposable.error(th, observer);
                        return;
                    }
                    ((Single) single).subscribe(observer);
                    return;
                }
        }
    }
}
