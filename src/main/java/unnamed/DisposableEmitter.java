/*
 * Observable emitter that also takes a cancellable or disposable and reports disposal.
 */
package unnamed;

public interface DisposableEmitter extends io.reactivex.ObservableEmitter {
    void setCancellable(io.reactivex.functions.Cancellable checker);

    void setDisposable(io.reactivex.disposables.Disposable disposable);

    boolean isDisposed();
}
