/*
 * Passes a single result or error straight to a downstream listener and stores the upstream
 * disposable in a shared AtomicReference. The switchId changes only how that disposable is stored:
 * id 1 uses DisposableHelper.setOnce and any other id uses replace. Success and error are
 * forwarded the same way for every id.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeObserver implements SingleListener {
    public final int switchId;
    public final SingleListener downstream;
    public final AtomicReference resource;

    /**
     * Fixes switchId to 1, so this form always stores the disposable with setOnce.
     */
    public ResumeObserver(SingleListener singleListener, AtomicReference atomicReference) {
        this.switchId = 1;
        this.downstream = singleListener;
        this.resource = atomicReference;
    }

    @Override
    public final void onError(Throwable th) {
        // Every branch forwards identically; only onSubscribe behaves differently per id.
        switch (this.switchId) {
            case 0:
                SingleListener singleListener = this.downstream;
                singleListener.onError(th);
                return;
            case 1:
                SingleListener singleListener2 = this.downstream;
                singleListener2.onError(th);
                return;
            case 2:
                SingleListener singleListener3 = this.downstream;
                singleListener3.onError(th);
                return;
            default:
                SingleListener singleListener4 = this.downstream;
                singleListener4.onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(NgK disposable) {
        switch (this.switchId) {
            case 0:
                // replace swaps in the new disposable without disposing the previous one, and if
                // the reference was already disposed the new one is disposed at once.
                DisposableHelper.replace(this.resource, disposable);
                return;
            case 1:
                // setOnce accepts only the first disposable; a second one is disposed and reported
                // as a protocol violation instead of being stored.
                DisposableHelper.setOnce(this.resource, disposable);
                return;
            case 2:
                DisposableHelper.replace(this.resource, disposable);
                return;
            default:
                DisposableHelper.replace(this.resource, disposable);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.switchId) {
            case 0:
                SingleListener singleListener = this.downstream;
                singleListener.onSuccess(obj);
                return;
            case 1:
                SingleListener singleListener2 = this.downstream;
                singleListener2.onSuccess(obj);
                return;
            case 2:
                SingleListener singleListener3 = this.downstream;
                singleListener3.onSuccess(obj);
                return;
            default:
                SingleListener singleListener4 = this.downstream;
                singleListener4.onSuccess(obj);
                return;
        }
    }

    /**
     * Takes the id explicitly, so any id other than 1 makes onSubscribe use replace.
     */
    public ResumeObserver(AtomicReference atomicReference, SingleListener singleListener, int i) {
        this.switchId = i;
        this.resource = atomicReference;
        this.downstream = singleListener;
    }
}
