/*
 * Disposable whose dispose does nothing and which reports false from isDisposed even after
 * dispose.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class EmptyDisposable2 implements Disposable {
    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }
}
