/*
 * Disposes every handle in a fixed array of DisposableEntry objects when an error is reported
 * through the ErrorHandler callback.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements ErrorHandler {
    public final DisposableEntry[] handles;

    public DisposeHandlersOnCancel(DisposableEntry[] disposableEntryArr) {
        this.handles = disposableEntryArr;
    }

    @Override
    public final void onError(Throwable th) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }

    public final void disposeAll() {
        for (DisposableEntry disposableEntry : this.handles) {
            Disposable2 disposable2 = disposableEntry.handle;

            if (disposable2 == null) {
                // An entry whose handle was never set aborts the loop with an exception, so
                // entries after it are not disposed.
                ObjectsUtil.throwUninitializedProperty("handle");

                throw null;
            }

            disposable2.dispose();
        }

    }
}
