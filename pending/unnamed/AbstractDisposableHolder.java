/*
 * Keeps a single RxJava Disposable in an atomic slot so that a subclass acting as a ResultObserver
 * can also be cancelled as a Disposable. onSubscribe fills the slot once, dispose puts the shared
 * DISPOSED marker in it, and isDisposed checks for that marker.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableHolder implements ResultObserver, Disposable {

    public final AtomicReference disposable = new AtomicReference();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Class<?> cls = getClass();
        Checks.requireNonNull(disposable, "next is null");
        AtomicReference atomicReference = this.disposable;
        // When the slot is already taken, the incoming disposable is disposed at once. A double
        // subscription is reported only if the slot does not hold DISPOSED, so a subscription that
        // arrives after dispose() is dropped without a report.
        if (!atomicReference.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (atomicReference.get() != DisposableHelper.DISPOSED) {
                Preconditions2.reportDoubleSubscription(cls);
            }
        }
    }
}
