/*
 * Represents a cancelled continuation as an exceptional completion that also carries a resumed
 * flag, which is changed atomically through the shared field updater.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends ExceptionalCompletion {
    private volatile int _resumed$volatile;
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            CancelledContinuation.class, "_resumed$volatile");

    public CancelledContinuation(CoroutineContinuation continuation,
                                        Throwable cause, boolean handled) {
        // A null cause is replaced by a CancellationException whose message embeds the
        // continuation's string form, while handled is passed through unchanged.
        super(handled, cause == null ? (Throwable) (new CancellationException("Continuation " + continuation + " was cancelled normally")) : cause);
        this._resumed$volatile = 0;
    }

}
