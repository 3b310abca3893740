/*
 * Subscribes a CompletableObserver to the source of this object, cast to Holder, after wrapping it
 * in an ObserverWrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;

public abstract class SubscribableBase implements Marker2 {

    public final void subscribe(CompletableObserver observer) {
        Intrinsics.checkNotNull(observer, "observer is null");

        try {
            ((Holder) this).source.subscribe(new ObserverWrapper(observer));
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Preconditions.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
    }

}
