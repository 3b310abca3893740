/*
 * Passes at most the given number of items from upstream to downstream, then completes and
 * disposes upstream. The done flag stops further delivery once the limit, an error or completion
 * has been seen. dispose and isDisposed delegate to the upstream stored by onSubscribe, so they
 * need onSubscribe to have run first.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class TakeObserver implements ResultObserver, Disposable {
    
    public final ResultObserver downstream;
    public long remaining;
    public Disposable upstream;
    public boolean done;

    public TakeObserver(final ResultObserver downstream, final long remaining) {
        this.downstream = downstream;
        this.remaining = remaining;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(final Throwable t) {
        if (this.done) {
            // A terminal error arriving after done is not sent downstream; it goes to
            // Preconditions.onError instead.
            Preconditions.onError(t);
        }
        else {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(t);
        }
    }

    @Override
    public final void onNext(final Object o) {
        if (this.done) {
            return;
        }
        final long remaining = this.remaining;
        // Tracing a limit of 2: the first item drops remaining to 1 and is forwarded. The second
        // drops it to 0, is forwarded, and then triggers onComplete.
        final boolean b = (this.remaining = remaining - 1L) == 0L;
        if (remaining > 0L) {
            this.downstream.onNext(o);
            if (b) {
                this.onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(final Disposable upstream) {
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            final long remaining = this.remaining;
            final ResultObserver downstream = this.downstream;
            // A limit of 0 finishes at once. Upstream is disposed, and downstream gets an empty
            // disposable and onComplete without ever receiving this observer.
            if (remaining == 0L) {
                this.done = true;
                upstream.dispose();
                EmptyDisposable.complete(downstream);
            }
            else {
                downstream.onSubscribe(this);
            }
        }
    }
}
