package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Completion handler that invokes its callback at most once.
 */
public final class OnceCompletionHandler extends AbstractCoroutineJob {
    // The field is looked up by name, so its name must match the string below.
    public static final AtomicIntegerFieldUpdater _invoked$FU =
            AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked$volatile");

    public final Function1 handler;
    /**
     * 0 means the handler has not run; 1 means it already has.
     */
    private volatile int _invoked$volatile;

    public OnceCompletionHandler(Function1 handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // The compare-and-set from 0 to 1 lets only the first cancellation reach the handler, even
        // under concurrent calls.
        if (_invoked$FU.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }

    @Override
    public final boolean isCancelled() {
        return true;
    }
}
