/*
 * Forwards onNext, onError and onComplete unchanged to downstream, while onSubscribe stores the
 * incoming Disposable in a reference supplied by the caller. Whoever holds that AtomicReference
 * can therefore dispose the current upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper3 implements ResultObserver {
    public final ResultObserver downstream;
    public final AtomicReference upstream;

    public ObserverWrapper3(ResultObserver resultObserver, AtomicReference atomicReference) {
        this.downstream = resultObserver;
        this.upstream = atomicReference;
    }

    @Override // unnamed.ResultObserver
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override // unnamed.ResultObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // unnamed.ResultObserver
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override // unnamed.ResultObserver
    public final void onSubscribe(Disposable disposable) {
        // DisposableHelper.replace swaps in the new Disposable without disposing the one it
        // replaces.
        DisposableHelper.replace(this.upstream, disposable);
    }
}
