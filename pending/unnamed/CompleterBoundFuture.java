/*
 * A future that keeps its state in a DelegateFuture helper and holds its completer only weakly, so
 * the future alone does not keep the completer alive. Listener, get, isDone and toString calls go
 * straight to the helper. Cancel also clears two of the completer's fields and passes null into
 * its GgG field, but only when the completer can still be reached.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterBoundFuture implements CallableTask {
    public final DelegateFuture helper = new DelegateFuture(this);
    public final WeakReference completerRef;

    public CompleterBoundFuture(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        helper.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean interrupt) {
        // The completer is read before cancelling, so the cleanup below acts on the completer as
        // it was when cancel began.
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer =
                (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) completerRef.get();
        boolean cancelled = helper.cancel(interrupt);
        // The cleanup runs only when this call did the cancelling. An already finished future, or
        // a completer that has already been collected, is left alone.
        if (cancelled && completer != null) {
            completer.GvNgvgH = null;
            completer.QmvHKK = null;
            completer.GgG.QTNvgvQ(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return helper.get();
    }

    @Override
    public final boolean isCancelled() {
        // The helper is not asked here: its value field is read directly, and a stored AuthOutcome
        // counts as cancelled.
        return helper.value instanceof AuthOutcome;
    }

    @Override
    public final boolean isDone() {
        return helper.isDone();
    }

    @Override
    public final String toString() {
        return helper.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return helper.get(timeout, unit);
    }
}
